/*
 * Wraps one TianqiLogs.SearchInfo message as a Hadoop Writable, serialized by the ProtobufWritable
 * parent.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.io;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufSearchInfoWritable extends ProtobufWritable<TianqiLogs.SearchInfo> {

    /**
     * Hadoop builds Writables reflectively through a no-argument constructor and then fills them
     * from the stream.
     */
    public ProtobufSearchInfoWritable() {
        super(new TypeRef<TianqiLogs.SearchInfo>() {
        });
    }

    public ProtobufSearchInfoWritable(TianqiLogs.SearchInfo message) {
        super(message, new TypeRef<TianqiLogs.SearchInfo>() {
        });
    }

}
