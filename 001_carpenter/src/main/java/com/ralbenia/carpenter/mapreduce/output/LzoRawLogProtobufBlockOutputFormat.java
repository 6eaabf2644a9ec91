package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufBlockOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoRawLogProtobufBlockOutputFormat extends
                                                      LzoProtobufBlockOutputFormat<CarpenterLogs.RawLog> {

    public LzoRawLogProtobufBlockOutputFormat() {
        // The trailing braces form an anonymous subclass, so RawLog remains readable at runtime
        // for block output.
        setTypeRef(new TypeRef<CarpenterLogs.RawLog>() {});
    }
}
