/*
 * Writes CarpenterLogs.SSPExtraInfo messages as LZO-compressed output with one Base64-encoded
 * message per line.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufB64LineOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSSPExtraInfoProtobufB64LineOutputFormat extends LzoProtobufB64LineOutputFormat<CarpenterLogs.SSPExtraInfo>
{

    public LzoSSPExtraInfoProtobufB64LineOutputFormat()
    {
        // The anonymous TypeRef subclass keeps the SSPExtraInfo type visible at runtime.
        super(
            new TypeRef<CarpenterLogs.SSPExtraInfo>()
            {
            });
    }
}
