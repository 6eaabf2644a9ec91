/*
 * Pig function that decodes TrafficSourceInfo protobuf bytes into a tuple; the constructor
 * registers the message type with an anonymous TypeRef subclass before any use.
 */
package com.ralbenia.carpenter.tianqi.pig.piggybank;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.pig.piggybank.ProtobufBytesToTuple;
import com.twitter.elephantbird.util.TypeRef;

public class TrafficSourceInfoProtobufBytesToTuple extends ProtobufBytesToTuple<TianqiLogs.TrafficSourceInfo> {

    public TrafficSourceInfoProtobufBytesToTuple() {
        setTypeRef(new TypeRef<TianqiLogs.TrafficSourceInfo>(){});
    }
}
