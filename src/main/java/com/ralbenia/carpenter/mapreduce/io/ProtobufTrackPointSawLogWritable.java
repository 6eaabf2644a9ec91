/*
 * Makes CarpenterLogs.TrackPointSawLog messages usable as Hadoop keys or values by binding
 * elephant-bird's ProtobufWritable to that message type.
 */
package com.ralbenia.carpenter.mapreduce.io;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufTrackPointSawLogWritable extends ProtobufWritable<CarpenterLogs.TrackPointSawLog>
{
    /**
     * Hadoop builds Writables reflectively through this no-argument constructor before filling
     * them from input.
     */
    public ProtobufTrackPointSawLogWritable()
    {
        super(
            new TypeRef<CarpenterLogs.TrackPointSawLog>()
            {
            });
    }

    public ProtobufTrackPointSawLogWritable(CarpenterLogs.TrackPointSawLog log)
    {
        // Wraps a ready message; the anonymous TypeRef subclass keeps its class available despite
        // erasure.
        super(log, new TypeRef<CarpenterLogs.TrackPointSawLog>()
        {
        });
    }
}
