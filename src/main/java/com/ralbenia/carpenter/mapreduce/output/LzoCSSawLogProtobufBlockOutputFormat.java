/*
 * Output format that writes CSSawLog messages to LZO-compressed, block-framed protobuf files.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufBlockOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoCSSawLogProtobufBlockOutputFormat extends
                                                  LzoProtobufBlockOutputFormat<CarpenterLogs.CSSawLog> {

    public LzoCSSawLogProtobufBlockOutputFormat() {
        // The type is set at construction because Hadoop creates output formats reflectively with
        // no arguments.
        setTypeRef(new TypeRef<CarpenterLogs.CSSawLog>() {
        });
    }
}
