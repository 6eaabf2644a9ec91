/*
 * Hadoop Writable that carries one SawLog protobuf message so MapReduce jobs can pass it as a key
 * or value.
 */
package com.ralbenia.carpenter.mapreduce.io;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufSawLogWritable extends ProtobufWritable<CarpenterLogs.SawLog> {

    public ProtobufSawLogWritable() {
        super(new TypeRef<CarpenterLogs.SawLog>() {
        });
    }

    /**
     * Wraps an existing message; the anonymous TypeRef records SawLog for erased generics.
     */
    public ProtobufSawLogWritable(CarpenterLogs.SawLog sawLog) {
        super(sawLog, new TypeRef<CarpenterLogs.SawLog>() {
        });
    }
}
