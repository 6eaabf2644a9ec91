/*
 * Wraps one TianqiLogs.User message as a Hadoop Writable, serialized by the ProtobufWritable
 * parent.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.io;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufUserWritable extends ProtobufWritable<TianqiLogs.User> {

    /**
     * Hadoop builds Writables reflectively through a no-argument constructor and then fills them
     * from its stream.
     */
    public ProtobufUserWritable() {
        super(new TypeRef<TianqiLogs.User>() {
        });
    }

    public ProtobufUserWritable(TianqiLogs.User message) {
        super(message, new TypeRef<TianqiLogs.User>() {
        });
    }

}
