/*
 * Wraps one TianqiLogs.Transaction message as a Hadoop Writable, serialized by the
 * ProtobufWritable parent.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.io;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufTransactionWritable extends ProtobufWritable<TianqiLogs.Transaction> {

    /**
     * Hadoop builds Writables reflectively through a no-argument constructor and then fills them
     * from the stream.
     */
    public ProtobufTransactionWritable() {
        super(new TypeRef<TianqiLogs.Transaction>() {
        });
    }

    public ProtobufTransactionWritable(TianqiLogs.Transaction message) {
        super(message, new TypeRef<TianqiLogs.Transaction>() {
        });
    }

}
