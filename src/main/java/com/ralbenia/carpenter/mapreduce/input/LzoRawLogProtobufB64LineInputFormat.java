/*
 * New mapreduce-API input format for LZO files of base64-encoded RawLog protobufs, one per line;
 * the parent needs only the type.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoRawLogProtobufB64LineInputFormat extends
        LzoProtobufB64LineInputFormat<RawLog> {
    public LzoRawLogProtobufB64LineInputFormat() {
        super(new TypeRef<RawLog>() {
        });
    }
}
