/*
 * New mapreduce-API input format for LZO protobuf block files of SSPExtraInfo messages; the
 * elephant-bird parent needs only the message type.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSSPExtraInfoProtobufBlockInputFormat extends
        LzoProtobufBlockInputFormat<SSPExtraInfo> {
    public LzoSSPExtraInfoProtobufBlockInputFormat() {
        super(new TypeRef<SSPExtraInfo>() {
        });
    }
}
