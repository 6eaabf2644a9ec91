package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.mapreduce.input.LzoPairProtobufB64LineInputFormat;
import com.twitter.elephantbird.pig.load.LzoProtobufB64LinePigLoader;
import com.twitter.elephantbird.util.TypeRef;

import org.apache.hadoop.mapreduce.InputFormat;

public class LzoPairProtobufB64LinePigLoader extends
                                                       LzoProtobufB64LinePigLoader<CarpenterLogs.Pair> {

    /**
     * Pig builds loaders through the no-arg constructor, so the Pair type is fixed here, not
     * passed in.
     */
    public LzoPairProtobufB64LinePigLoader() {
        setTypeRef(new TypeRef<CarpenterLogs.Pair>() {});
    }

    @Override
    public InputFormat getInputFormat() {
        // Framing and message type must match the TypeRef above: Base64 lines of Pair, not block
        // files.
        return new LzoPairProtobufB64LineInputFormat();
    }
}
