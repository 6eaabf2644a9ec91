/*
 * Old mapred-API input format for LZO protobuf block files of RawLog messages; the constructor
 * gives the elephant-bird parent the message type and a matching Writable.
 */
package com.ralbenia.carpenter.mapred.input;

import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.mapreduce.io.ProtobufRawLogWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoRawLogProtobufBlockInputFormat extends
        DeprecatedLzoProtobufBlockInputFormat<RawLog, ProtobufRawLogWritable> {
    public DeprecatedLzoRawLogProtobufBlockInputFormat() {
        // The anonymous subclass keeps RawLog past erasure.
        setTypeRef(new TypeRef<RawLog>() {
        });
        setProtobufWritable(new ProtobufRawLogWritable());
    }
}
