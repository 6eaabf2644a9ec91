package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufBlockOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoPairProtobufBlockOutputFormat extends
                                                      LzoProtobufBlockOutputFormat<CarpenterLogs.Pair> {

    public LzoPairProtobufBlockOutputFormat() {
        // The trailing braces form an anonymous subclass, so Pair remains readable at runtime for
        // block output.
        setTypeRef(new TypeRef<CarpenterLogs.Pair>() {});
    }
}
