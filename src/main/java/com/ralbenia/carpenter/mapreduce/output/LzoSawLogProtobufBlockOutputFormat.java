/*
 * Output format that writes SawLog messages to LZO-compressed, block-framed protobuf files.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufBlockOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSawLogProtobufBlockOutputFormat extends
                                                        LzoProtobufBlockOutputFormat<CarpenterLogs.SawLog> {

    public LzoSawLogProtobufBlockOutputFormat() {
        // The type is set at construction because Hadoop creates output formats reflectively with
        // no arguments.
        setTypeRef(new TypeRef<CarpenterLogs.SawLog>() {
        });
    }
}
