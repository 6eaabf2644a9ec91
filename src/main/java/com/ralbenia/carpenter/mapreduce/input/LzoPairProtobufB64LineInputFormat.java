/*
 * New mapreduce-API input format for LZO files of base64-encoded Pair protobufs, one per line; the
 * parent needs only the type.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.Pair;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoPairProtobufB64LineInputFormat extends
        LzoProtobufB64LineInputFormat<Pair> {
    public LzoPairProtobufB64LineInputFormat() {
        super(new TypeRef<Pair>() {
        });
    }
}
