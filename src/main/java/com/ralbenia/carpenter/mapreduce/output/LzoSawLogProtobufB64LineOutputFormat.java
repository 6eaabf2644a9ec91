/*
 * Output format that writes SawLog messages as LZO-compressed Base64 lines, one message per line.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufB64LineOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSawLogProtobufB64LineOutputFormat extends
                                                          LzoProtobufB64LineOutputFormat<CarpenterLogs.SawLog> {

    public LzoSawLogProtobufB64LineOutputFormat() {
        // Hadoop builds output formats through the no-arg constructor, so the message type must be
        // fixed here.
        setTypeRef(new TypeRef<CarpenterLogs.SawLog>() {
        });
    }
}
