/*
 * New mapreduce-API input format for LZO protobuf block files of SSPSawLog messages; the
 * elephant-bird parent needs only the message type.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.SSPSawLog;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSSPSawLogProtobufBlockInputFormat extends
        LzoProtobufBlockInputFormat<SSPSawLog> {
    public LzoSSPSawLogProtobufBlockInputFormat() {
        super(new TypeRef<SSPSawLog>() {
        });
    }
}
