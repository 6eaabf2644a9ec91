/*
 * Wraps one TianqiLogs.LinkedAction message as a Hadoop Writable, serialized by the
 * ProtobufWritable parent.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.io;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufLinkedActionWritable extends ProtobufWritable<TianqiLogs.LinkedAction> {

    /**
     * Hadoop builds Writables reflectively through a no-argument constructor and then fills them
     * from the stream.
     */
    public ProtobufLinkedActionWritable() {
        super(new TypeRef<TianqiLogs.LinkedAction>() {
        });
    }

    public ProtobufLinkedActionWritable(TianqiLogs.LinkedAction message) {
        super(message, new TypeRef<TianqiLogs.LinkedAction>() {
        });
    }

}
