/*
 * Converts serialized LinkedAction protobuf bytes into Pig tuples by fixing elephant-bird's
 * generic converter to that message type.
 */
package com.ralbenia.carpenter.tianqi.pig.piggybank;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.pig.piggybank.ProtobufBytesToTuple;
import com.twitter.elephantbird.util.TypeRef;

public class LinkedActionProtobufBytesToTuple extends
		ProtobufBytesToTuple<TianqiLogs.LinkedAction> {

	public LinkedActionProtobufBytesToTuple() {
		// The empty anonymous subclass keeps the LinkedAction type argument readable at runtime
		// despite generic erasure.
		setTypeRef(new TypeRef<TianqiLogs.LinkedAction>() {
		});
	}
}
