package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufB64LineOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoRawLogProtobufB64LineOutputFormat extends
                                                        LzoProtobufB64LineOutputFormat<CarpenterLogs.RawLog> {

    public LzoRawLogProtobufB64LineOutputFormat() {
        // The trailing braces form an anonymous subclass, so RawLog remains readable at runtime
        // for Base64-line output.
        setTypeRef(new TypeRef<CarpenterLogs.RawLog>() {});
    }
}
