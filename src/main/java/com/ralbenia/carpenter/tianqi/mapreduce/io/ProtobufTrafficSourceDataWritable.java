/*
 * Wraps one TianqiLogs.TrafficSourceData message as a Hadoop Writable, with serialization
 * inherited from ProtobufWritable.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.io;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufTrafficSourceDataWritable extends ProtobufWritable<TianqiLogs.TrafficSourceData> {

    /**
     * Hadoop builds Writables reflectively through a no-argument constructor and then fills them
     * from the stream.
     */
    public ProtobufTrafficSourceDataWritable() {
        super(new TypeRef<TianqiLogs.TrafficSourceData>() {
        });
    }

    public ProtobufTrafficSourceDataWritable(TianqiLogs.TrafficSourceData message) {
        super(message, new TypeRef<TianqiLogs.TrafficSourceData>() {
        });
    }

}
