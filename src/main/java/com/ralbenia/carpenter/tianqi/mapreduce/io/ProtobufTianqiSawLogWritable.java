/*
 * Wraps one TianqiLogs.TianqiSawLog message as a Hadoop Writable, serialized by the
 * ProtobufWritable parent.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.io;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufTianqiSawLogWritable extends ProtobufWritable<TianqiLogs.TianqiSawLog> {

    /**
     * Hadoop builds Writables reflectively through a no-argument constructor and then fills them
     * from the stream.
     */
    public ProtobufTianqiSawLogWritable() {
        super(new TypeRef<TianqiLogs.TianqiSawLog>() {
        });
    }

    public ProtobufTianqiSawLogWritable(TianqiLogs.TianqiSawLog message) {
        super(message, new TypeRef<TianqiLogs.TianqiSawLog>() {
        });
    }

}
