/*
 * Old mapred-API input format for LZO protobuf block files of DeprecatedCSSawLog messages; the
 * constructor configures the elephant-bird parent with the message type and a matching Writable.
 */
package com.ralbenia.carpenter.mapred.input;

import com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog;
import com.ralbenia.carpenter.mapreduce.io.ProtobufDeprecatedCSSawLogWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoDeprecatedCSSawLogProtobufBlockInputFormat extends
        DeprecatedLzoProtobufBlockInputFormat<DeprecatedCSSawLog, ProtobufDeprecatedCSSawLogWritable> {
    public DeprecatedLzoDeprecatedCSSawLogProtobufBlockInputFormat() {
        // An anonymous subclass is needed so the message type survives erasure and can be read by
        // reflection.
        setTypeRef(new TypeRef<DeprecatedCSSawLog>() {
        });
        setProtobufWritable(new ProtobufDeprecatedCSSawLogWritable());
    }
}
