/*
 * Pig function that decodes TianqiSawLog protobuf bytes into a tuple; the anonymous TypeRef
 * subclass is how the base class finds the message type.
 */
package com.ralbenia.carpenter.tianqi.pig.piggybank;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.pig.piggybank.ProtobufBytesToTuple;
import com.twitter.elephantbird.util.TypeRef;

public class TianqiSawLogProtobufBytesToTuple extends ProtobufBytesToTuple<TianqiLogs.TianqiSawLog> {

    public TianqiSawLogProtobufBytesToTuple() {
        setTypeRef(new TypeRef<TianqiLogs.TianqiSawLog>(){});
    }
}
