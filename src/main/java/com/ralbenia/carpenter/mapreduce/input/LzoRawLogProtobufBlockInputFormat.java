/*
 * New mapreduce-API input format for LZO protobuf block files of RawLog messages; the
 * elephant-bird parent needs only the message type.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoRawLogProtobufBlockInputFormat extends
        LzoProtobufBlockInputFormat<RawLog> {
    public LzoRawLogProtobufBlockInputFormat() {
        super(new TypeRef<RawLog>() {
        });
    }
}
