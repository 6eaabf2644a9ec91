/*
 * Old mapred-API input format for LZO protobuf block files of TrackPointSawLog messages; the
 * constructor configures the elephant-bird parent with the message type and a matching Writable.
 */
package com.ralbenia.carpenter.mapred.input;

import com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog;
import com.ralbenia.carpenter.mapreduce.io.ProtobufTrackPointSawLogWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoTrackPointSawLogProtobufBlockInputFormat extends
        DeprecatedLzoProtobufBlockInputFormat<TrackPointSawLog, ProtobufTrackPointSawLogWritable> {
    public DeprecatedLzoTrackPointSawLogProtobufBlockInputFormat() {
        // An anonymous subclass is needed so the message type survives erasure and can be read by
        // reflection.
        setTypeRef(new TypeRef<TrackPointSawLog>() {
        });
        setProtobufWritable(new ProtobufTrackPointSawLogWritable());
    }
}
