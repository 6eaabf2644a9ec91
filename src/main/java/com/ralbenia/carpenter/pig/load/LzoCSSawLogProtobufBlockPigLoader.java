package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.mapreduce.input.LzoCSSawLogProtobufBlockInputFormat;
import com.twitter.elephantbird.pig.load.LzoProtobufBlockPigLoader;

import org.apache.hadoop.mapreduce.InputFormat;

public class LzoCSSawLogProtobufBlockPigLoader extends LzoProtobufBlockPigLoader<CarpenterLogs.CSSawLog> {

    /**
     * Pig builds loaders through the no-arg constructor, so the message type is fixed here, not
     * passed in.
     */
    public LzoCSSawLogProtobufBlockPigLoader() {
        super(CarpenterLogs.CSSawLog.class.getName());
    }

    @Override
    public InputFormat getInputFormat() {
        // Framing and message type must match the class above: block files of CSSawLog, not
        // Base64 lines.
        return new LzoCSSawLogProtobufBlockInputFormat();
    }
}
