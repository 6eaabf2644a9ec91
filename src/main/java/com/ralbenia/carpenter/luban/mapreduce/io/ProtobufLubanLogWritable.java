/*
 * Hadoop writable for one LubanLog message; the no-argument constructor gives an instance with no
 * message, as Hadoop needs when creating writables by reflection, while the other wraps an
 * existing one.
 */
package com.ralbenia.carpenter.luban.mapreduce.io;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufLubanLogWritable extends ProtobufWritable<LubanLogs.LubanLog> {

    public ProtobufLubanLogWritable() {
        super(new TypeRef<LubanLogs.LubanLog>() {
        });
    }

    public ProtobufLubanLogWritable(LubanLogs.LubanLog lubanLog) {
        super(lubanLog, new TypeRef<LubanLogs.LubanLog>() {
        });
    }

}
