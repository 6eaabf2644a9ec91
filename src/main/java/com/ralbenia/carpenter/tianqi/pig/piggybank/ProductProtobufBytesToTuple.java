/*
 * Pig function that converts Product protobuf bytes to a tuple; the constructor's anonymous
 * TypeRef subclass carries the message type to the base class.
 */
package com.ralbenia.carpenter.tianqi.pig.piggybank;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.pig.piggybank.ProtobufBytesToTuple;
import com.twitter.elephantbird.util.TypeRef;

public class ProductProtobufBytesToTuple extends ProtobufBytesToTuple<TianqiLogs.Product> {

    public ProductProtobufBytesToTuple() {
        setTypeRef(new TypeRef<TianqiLogs.Product>(){});
    }
}
