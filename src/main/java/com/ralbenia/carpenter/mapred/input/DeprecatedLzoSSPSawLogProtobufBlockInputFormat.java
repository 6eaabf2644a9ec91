/*
 * Old mapred-API input format for LZO protobuf block files of SSPSawLog messages; the constructor
 * configures the elephant-bird parent with the message type and a matching Writable.
 */
package com.ralbenia.carpenter.mapred.input;

import com.ralbenia.carpenter.CarpenterLogs.SSPSawLog;
import com.ralbenia.carpenter.mapreduce.io.ProtobufSSPSawLogWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoSSPSawLogProtobufBlockInputFormat extends
        DeprecatedLzoProtobufBlockInputFormat<SSPSawLog, ProtobufSSPSawLogWritable> {
    public DeprecatedLzoSSPSawLogProtobufBlockInputFormat() {
        // An anonymous subclass keeps SSPSawLog past erasure.
        setTypeRef(new TypeRef<SSPSawLog>() {
        });
        setProtobufWritable(new ProtobufSSPSawLogWritable());
    }
}
