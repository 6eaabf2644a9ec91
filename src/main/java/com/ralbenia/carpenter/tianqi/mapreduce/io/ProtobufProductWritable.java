/*
 * Wraps one TianqiLogs.Product message as a Hadoop Writable, serialized by the ProtobufWritable
 * parent.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.io;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufProductWritable extends ProtobufWritable<TianqiLogs.Product> {

    /**
     * Hadoop builds Writables reflectively through a no-argument constructor and then fills them
     * from the stream.
     */
    public ProtobufProductWritable() {
        super(new TypeRef<TianqiLogs.Product>() {
        });
    }

    public ProtobufProductWritable(TianqiLogs.Product message) {
        super(message, new TypeRef<TianqiLogs.Product>() {
        });
    }

}
