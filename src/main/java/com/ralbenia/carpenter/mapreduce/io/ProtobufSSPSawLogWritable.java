/*
 * Adapts CarpenterLogs.SSPSawLog messages to Hadoop's Writable interface by extending
 * elephant-bird's ProtobufWritable with that message type.
 */
package com.ralbenia.carpenter.mapreduce.io;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufSSPSawLogWritable extends ProtobufWritable<CarpenterLogs.SSPSawLog>
{
    public ProtobufSSPSawLogWritable()
    {
        // The empty anonymous TypeRef subclass is what carries SSPSawLog past type erasure.
        super(
            new TypeRef<CarpenterLogs.SSPSawLog>()
            {
            });
    }

    /**
     * Wraps a given message, passing the same kind of TypeRef as the empty form.
     */
    public ProtobufSSPSawLogWritable(CarpenterLogs.SSPSawLog log)
    {
        super(log, new TypeRef<CarpenterLogs.SSPSawLog>()
        {
        });
    }
}
