package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufB64LineOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoPairProtobufB64LineOutputFormat extends
                                                        LzoProtobufB64LineOutputFormat<CarpenterLogs.Pair> {

    public LzoPairProtobufB64LineOutputFormat() {
        // The trailing braces form an anonymous subclass, so Pair remains readable at runtime for
        // Base64-line output.
        setTypeRef(new TypeRef<CarpenterLogs.Pair>() {});
    }
}
