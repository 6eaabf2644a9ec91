/*
 * New mapreduce-API input format for LZO protobuf block files of Pair messages; the elephant-bird
 * parent needs only the message type.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.Pair;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoPairProtobufBlockInputFormat extends
        LzoProtobufBlockInputFormat<Pair> {
    public LzoPairProtobufBlockInputFormat() {
        super(new TypeRef<Pair>() {
        });
    }
}
