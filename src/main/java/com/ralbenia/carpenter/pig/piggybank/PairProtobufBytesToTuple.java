/*
 * Fixes the message type of the protobuf bytes-to-tuple function to Pair through an anonymous
 * TypeRef subclass, whose generic argument stays readable at run time.
 */
package com.ralbenia.carpenter.pig.piggybank;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.pig.piggybank.ProtobufBytesToTuple;
import com.twitter.elephantbird.util.TypeRef;

public class PairProtobufBytesToTuple extends
	ProtobufBytesToTuple<CarpenterLogs.Pair> {

	public PairProtobufBytesToTuple() {
		setTypeRef(new TypeRef<CarpenterLogs.Pair>() {
		});
	}
}
