/*
 * Pig UDF that turns serialized LubanLogs.SawLog bytes into a Pig tuple, with the parsing done by
 * elephant-bird's ProtobufBytesToTuple.
 */
package com.ralbenia.carpenter.luban.pig.piggybank;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.twitter.elephantbird.pig.piggybank.ProtobufBytesToTuple;
import com.twitter.elephantbird.util.TypeRef;

public class SawLogProtobufBytesToTuple extends ProtobufBytesToTuple<LubanLogs.SawLog> {
    public SawLogProtobufBytesToTuple() {
        // The empty anonymous subclass keeps the SawLog type argument past erasure.
        setTypeRef(new TypeRef<LubanLogs.SawLog>() {});
    }
}
