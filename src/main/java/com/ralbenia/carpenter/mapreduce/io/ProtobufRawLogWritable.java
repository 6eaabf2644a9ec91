/*
 * Wraps CarpenterLogs.RawLog messages in elephant-bird's ProtobufWritable so Hadoop jobs can pass
 * them between stages.
 */
package com.ralbenia.carpenter.mapreduce.io;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufRawLogWritable extends ProtobufWritable<CarpenterLogs.RawLog>
{
    public ProtobufRawLogWritable()
    {
        // The empty anonymous subclass keeps RawLog visible at runtime as the TypeRef's generic
        // argument.
        super(
            new TypeRef<CarpenterLogs.RawLog>()
            {
            });
    }

    /**
     * Wraps an already built RawLog, still passing a TypeRef so the message class is known.
     */
    public ProtobufRawLogWritable(CarpenterLogs.RawLog log)
    {
        super(log, new TypeRef<CarpenterLogs.RawLog>()
        {
        });
    }
}
