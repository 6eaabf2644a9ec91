/*
 * Binds elephant-bird's LZO protobuf block output format to CarpenterLogs.Pair for writing job
 * results.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufBlockOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoPairProtobufBlockOutputFormat extends LzoProtobufBlockOutputFormat<CarpenterLogs.Pair>
{

    public LzoPairProtobufBlockOutputFormat()
    {
        // The TypeRef subclass tells the writer which message class to expect.
        super(
            new TypeRef<CarpenterLogs.Pair>()
            {
            });
    }
}
