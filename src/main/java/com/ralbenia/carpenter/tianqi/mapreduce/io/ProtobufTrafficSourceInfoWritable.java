/*
 * Wraps one TianqiLogs.TrafficSourceInfo message as a Hadoop Writable, with serialization
 * inherited from ProtobufWritable.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.io;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufTrafficSourceInfoWritable extends ProtobufWritable<TianqiLogs.TrafficSourceInfo> {

    /**
     * Hadoop builds Writables reflectively through a no-argument constructor and then fills them
     * from the stream.
     */
    public ProtobufTrafficSourceInfoWritable() {
        super(new TypeRef<TianqiLogs.TrafficSourceInfo>() {
        });
    }

    public ProtobufTrafficSourceInfoWritable(TianqiLogs.TrafficSourceInfo message) {
        super(message, new TypeRef<TianqiLogs.TrafficSourceInfo>() {
        });
    }

}
