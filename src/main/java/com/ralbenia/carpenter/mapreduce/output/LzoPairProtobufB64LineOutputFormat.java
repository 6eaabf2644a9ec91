/*
 * Binds elephant-bird's LZO Base64-line protobuf output format to CarpenterLogs.Pair so a job can
 * emit Pair records.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufB64LineOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoPairProtobufB64LineOutputFormat extends LzoProtobufB64LineOutputFormat<CarpenterLogs.Pair>
{

    public LzoPairProtobufB64LineOutputFormat()
    {
        // The anonymous TypeRef subclass keeps Pair as a runtime-visible type argument.
        super(
            new TypeRef<CarpenterLogs.Pair>()
            {
            });
    }
}
