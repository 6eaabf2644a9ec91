/*
 * Wraps one TianqiLogs.ECommerceInfo message as a Hadoop Writable, with serialization inherited
 * from ProtobufWritable.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.io;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufECommerceInfoWritable extends ProtobufWritable<TianqiLogs.ECommerceInfo> {

    /**
     * Hadoop builds Writables reflectively through a no-argument constructor and then fills them
     * from the stream.
     */
    public ProtobufECommerceInfoWritable() {
        super(new TypeRef<TianqiLogs.ECommerceInfo>() {
        });
    }

    public ProtobufECommerceInfoWritable(TianqiLogs.ECommerceInfo message) {
        super(message, new TypeRef<TianqiLogs.ECommerceInfo>() {
        });
    }

}
