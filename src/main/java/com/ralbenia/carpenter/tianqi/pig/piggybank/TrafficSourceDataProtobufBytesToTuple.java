/*
 * Converts TrafficSourceData protobuf bytes into a Pig tuple, handing the message type to the base
 * class through an anonymous TypeRef subclass in the constructor.
 */
package com.ralbenia.carpenter.tianqi.pig.piggybank;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.pig.piggybank.ProtobufBytesToTuple;
import com.twitter.elephantbird.util.TypeRef;

public class TrafficSourceDataProtobufBytesToTuple extends ProtobufBytesToTuple<TianqiLogs.TrafficSourceData> {

    public TrafficSourceDataProtobufBytesToTuple() {
        setTypeRef(new TypeRef<TianqiLogs.TrafficSourceData>(){});
    }
}
