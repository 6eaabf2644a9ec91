/*
 * New mapreduce-API input format for LZO files of base64-encoded SSPExtraInfo protobufs, one per
 * line; the parent needs only the type.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSSPExtraInfoProtobufB64LineInputFormat extends
        LzoProtobufB64LineInputFormat<SSPExtraInfo> {
    public LzoSSPExtraInfoProtobufB64LineInputFormat() {
        super(new TypeRef<SSPExtraInfo>() {
        });
    }
}
