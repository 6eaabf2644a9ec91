/*
 * Hadoop Writable that carries one CSSawLog protobuf message so MapReduce jobs can pass it as a
 * key or value.
 */
package com.ralbenia.carpenter.mapreduce.io;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufCSSawLogWritable extends ProtobufWritable<CarpenterLogs.CSSawLog> {

    public ProtobufCSSawLogWritable() {
        // The empty anonymous subclass keeps the CSSawLog type argument at runtime despite
        // erasure.
        super(new TypeRef<CarpenterLogs.CSSawLog>() {
        });
    }

    public ProtobufCSSawLogWritable(CarpenterLogs.CSSawLog csSawLog) {
        super(csSawLog, new TypeRef<CarpenterLogs.CSSawLog>() {
        });
    }
}
