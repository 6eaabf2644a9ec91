/*
 * New mapreduce-API input format for LZO files holding one base64-encoded DeprecatedCSSawLog
 * protobuf per line; the elephant-bird parent does the reading and needs only the message type.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoDeprecatedCSSawLogProtobufB64LineInputFormat extends
        LzoProtobufB64LineInputFormat<DeprecatedCSSawLog> {
    public LzoDeprecatedCSSawLogProtobufB64LineInputFormat() {
        super(new TypeRef<DeprecatedCSSawLog>() {
        });
    }
}
