/*
 * Wraps one TianqiLogs.ExternalSourceInfo message as a Hadoop Writable, with serialization
 * inherited from ProtobufWritable.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.io;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufExternalSourceInfoWritable extends ProtobufWritable<TianqiLogs.ExternalSourceInfo> {

    /**
     * Hadoop builds Writables reflectively through a no-argument constructor and then fills them
     * from the stream.
     */
    public ProtobufExternalSourceInfoWritable() {
        super(new TypeRef<TianqiLogs.ExternalSourceInfo>() {
        });
    }

    public ProtobufExternalSourceInfoWritable(TianqiLogs.ExternalSourceInfo message) {
        super(message, new TypeRef<TianqiLogs.ExternalSourceInfo>() {
        });
    }

}
