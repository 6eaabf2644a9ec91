/*
 * New mapreduce-API input format for LZO files of base64-encoded SSPSawLog protobufs, one per
 * line; the parent needs only the type.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.SSPSawLog;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSSPSawLogProtobufB64LineInputFormat extends
        LzoProtobufB64LineInputFormat<SSPSawLog> {
    public LzoSSPSawLogProtobufB64LineInputFormat() {
        super(new TypeRef<SSPSawLog>() {
        });
    }
}
