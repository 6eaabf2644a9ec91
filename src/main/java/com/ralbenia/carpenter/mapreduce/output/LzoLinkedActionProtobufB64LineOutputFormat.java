/*
 * Sends CarpenterLogs.LinkedAction messages to job output as LZO-compressed files with one
 * Base64-encoded message per line.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufB64LineOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoLinkedActionProtobufB64LineOutputFormat extends LzoProtobufB64LineOutputFormat<CarpenterLogs.LinkedAction>
{
    public LzoLinkedActionProtobufB64LineOutputFormat()
    {
        // The anonymous TypeRef subclass supplies the LinkedAction type that erasure would hide.
        super(
            new TypeRef<CarpenterLogs.LinkedAction>()
            {
            });
    }
}
