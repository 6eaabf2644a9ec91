package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.mapreduce.input.LzoPairProtobufBlockInputFormat;
import com.twitter.elephantbird.pig.load.LzoProtobufBlockPigLoader;
import com.twitter.elephantbird.util.TypeRef;

import org.apache.hadoop.mapreduce.InputFormat;

public class LzoPairProtobufBlockPigLoader extends
                                                     LzoProtobufBlockPigLoader<CarpenterLogs.Pair> {

    public LzoPairProtobufBlockPigLoader() {
        setTypeRef(new TypeRef<CarpenterLogs.Pair>() {});
    }

    @Override
    public InputFormat getInputFormat() {
        return new LzoPairProtobufBlockInputFormat();
    }
}
