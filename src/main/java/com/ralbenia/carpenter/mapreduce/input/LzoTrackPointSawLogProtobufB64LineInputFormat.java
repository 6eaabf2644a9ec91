/*
 * New mapreduce-API input format for LZO files holding one base64-encoded TrackPointSawLog
 * protobuf per line; the elephant-bird parent needs only the message type.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoTrackPointSawLogProtobufB64LineInputFormat extends
        LzoProtobufB64LineInputFormat<TrackPointSawLog> {
    public LzoTrackPointSawLogProtobufB64LineInputFormat() {
        super(new TypeRef<TrackPointSawLog>() {
        });
    }
}
