/*
 * Pig function that decodes SEMSearchInfo protobuf bytes into a tuple, with the message class
 * supplied through an anonymous TypeRef subclass in the constructor.
 */
package com.ralbenia.carpenter.tianqi.pig.piggybank;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.pig.piggybank.ProtobufBytesToTuple;
import com.twitter.elephantbird.util.TypeRef;

public class SEMSearchInfoProtobufBytesToTuple extends ProtobufBytesToTuple<TianqiLogs.SEMSearchInfo> {

    public SEMSearchInfoProtobufBytesToTuple() {
        setTypeRef(new TypeRef<TianqiLogs.SEMSearchInfo>(){});
    }
}
