package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.mapreduce.input.LzoCSSawLogProtobufB64LineInputFormat;
import com.twitter.elephantbird.pig.load.LzoProtobufB64LinePigLoader;

import org.apache.hadoop.mapreduce.InputFormat;

public class LzoCSSawLogProtobufB64LinePigLoader extends LzoProtobufB64LinePigLoader<CarpenterLogs.CSSawLog> {

    /**
     * Pig builds loaders through the no-arg constructor, so the message type is fixed here, not
     * passed in.
     */
    public LzoCSSawLogProtobufB64LinePigLoader() {
        super(CarpenterLogs.CSSawLog.class.getName());
    }

    @Override
    public InputFormat getInputFormat() {
        // Framing and message type must match the class above: Base64 lines of CSSawLog, not
        // block files.
        return new LzoCSSawLogProtobufB64LineInputFormat();
    }
}
