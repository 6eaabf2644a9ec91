/*
 * Outputs CarpenterLogs.SSPSawLog messages into LZO-compressed files, one Base64-encoded message
 * per line.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufB64LineOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSSPSawLogProtobufB64LineOutputFormat extends LzoProtobufB64LineOutputFormat<CarpenterLogs.SSPSawLog>
{
    public LzoSSPSawLogProtobufB64LineOutputFormat()
    {
        // The anonymous TypeRef subclass gives the parent the SSPSawLog type, which erasure would
        // lose.
        super(
            new TypeRef<CarpenterLogs.SSPSawLog>()
            {
            });
    }
}
