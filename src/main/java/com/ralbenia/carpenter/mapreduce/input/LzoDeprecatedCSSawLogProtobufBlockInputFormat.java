/*
 * New mapreduce-API input format for LZO protobuf block files of DeprecatedCSSawLog messages; the
 * elephant-bird parent does the reading and needs only the message type.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoDeprecatedCSSawLogProtobufBlockInputFormat extends
        LzoProtobufBlockInputFormat<DeprecatedCSSawLog> {
    public LzoDeprecatedCSSawLogProtobufBlockInputFormat() {
        super(new TypeRef<DeprecatedCSSawLog>() {
        });
    }
}
