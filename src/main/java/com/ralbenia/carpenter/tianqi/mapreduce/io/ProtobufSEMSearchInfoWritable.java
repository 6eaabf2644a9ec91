/*
 * Wraps one TianqiLogs.SEMSearchInfo message as a Hadoop Writable, with serialization inherited
 * from ProtobufWritable.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.io;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufSEMSearchInfoWritable extends ProtobufWritable<TianqiLogs.SEMSearchInfo> {

    /**
     * Hadoop builds Writables reflectively through a no-argument constructor and then fills them
     * from the stream.
     */
    public ProtobufSEMSearchInfoWritable() {
        super(new TypeRef<TianqiLogs.SEMSearchInfo>() {
        });
    }

    public ProtobufSEMSearchInfoWritable(TianqiLogs.SEMSearchInfo message) {
        super(message, new TypeRef<TianqiLogs.SEMSearchInfo>() {
        });
    }

}
