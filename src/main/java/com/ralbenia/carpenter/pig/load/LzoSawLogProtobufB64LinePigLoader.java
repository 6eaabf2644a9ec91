package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.mapreduce.input.LzoSawLogProtobufB64LineInputFormat;
import com.twitter.elephantbird.pig.load.LzoProtobufB64LinePigLoader;

import org.apache.hadoop.mapreduce.InputFormat;

public class LzoSawLogProtobufB64LinePigLoader extends
                                                       LzoProtobufB64LinePigLoader<CarpenterLogs.SawLog> {

    /**
     * Pig builds loaders through the no-arg constructor, so the SawLog type is fixed here, not
     * passed in.
     */
    public LzoSawLogProtobufB64LinePigLoader() {
        super(CarpenterLogs.SawLog.class.getName());
    }

    @Override
    public InputFormat getInputFormat() {
        // Framing and message type must match the class above: Base64 lines of SawLog, not
        // block-framed files.
        return new LzoSawLogProtobufB64LineInputFormat();
    }
}
