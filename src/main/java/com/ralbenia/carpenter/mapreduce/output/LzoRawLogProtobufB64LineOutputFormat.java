/*
 * Emits CarpenterLogs.RawLog messages as LZO-compressed output, each message Base64-encoded on its
 * own line.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufB64LineOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoRawLogProtobufB64LineOutputFormat extends LzoProtobufB64LineOutputFormat<CarpenterLogs.RawLog>
{

    public LzoRawLogProtobufB64LineOutputFormat()
    {
        // The empty anonymous TypeRef subclass carries RawLog past erasure.
        super(
            new TypeRef<CarpenterLogs.RawLog>()
            {
            });
    }
}
