/*
 * Lets a Hadoop job write CarpenterLogs.TrackPointSawLog messages in elephant-bird's
 * LZO-compressed protobuf block format.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufBlockOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoTrackPointSawLogProtobufBlockOutputFormat extends LzoProtobufBlockOutputFormat<CarpenterLogs.TrackPointSawLog>
{
    public LzoTrackPointSawLogProtobufBlockOutputFormat()
    {
        // An empty TypeRef subclass keeps the TrackPointSawLog type past erasure, as Hadoop calls
        // this constructor without arguments.
        super(
            new TypeRef<CarpenterLogs.TrackPointSawLog>()
            {
            });
    }
}
