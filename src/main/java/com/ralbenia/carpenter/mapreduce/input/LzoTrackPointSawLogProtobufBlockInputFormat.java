/*
 * New mapreduce-API input format for LZO protobuf block files of TrackPointSawLog messages; the
 * elephant-bird parent does the reading and needs only the message type.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoTrackPointSawLogProtobufBlockInputFormat extends
        LzoProtobufBlockInputFormat<TrackPointSawLog> {
    public LzoTrackPointSawLogProtobufBlockInputFormat() {
        super(new TypeRef<TrackPointSawLog>() {
        });
    }
}
