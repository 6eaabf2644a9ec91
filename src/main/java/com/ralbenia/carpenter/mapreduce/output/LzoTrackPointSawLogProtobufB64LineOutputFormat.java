/*
 * Lets a Hadoop job write CarpenterLogs.TrackPointSawLog messages as LZO-compressed text, each
 * message Base64-encoded on its own line.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufB64LineOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoTrackPointSawLogProtobufB64LineOutputFormat extends LzoProtobufB64LineOutputFormat<CarpenterLogs.TrackPointSawLog>
{
    public LzoTrackPointSawLogProtobufB64LineOutputFormat()
    {
        // The anonymous TypeRef subclass records TrackPointSawLog so the writer knows its message
        // class.
        super(
            new TypeRef<CarpenterLogs.TrackPointSawLog>()
            {
            });
    }
}
