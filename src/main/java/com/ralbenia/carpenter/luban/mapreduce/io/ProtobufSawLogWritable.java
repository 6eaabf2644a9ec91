/*
 * Hadoop writable for one SawLog message; the no-argument constructor gives an instance with no
 * message, as Hadoop needs when creating writables by reflection, while the other wraps a given
 * one.
 */
package com.ralbenia.carpenter.luban.mapreduce.io;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufSawLogWritable extends ProtobufWritable<LubanLogs.SawLog> {

    public ProtobufSawLogWritable() {
        super(new TypeRef<LubanLogs.SawLog>() {
        });
    }

    public ProtobufSawLogWritable(LubanLogs.SawLog sawLog) {
        super(sawLog, new TypeRef<LubanLogs.SawLog>() {
        });
    }

}
