package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.mapreduce.input.LzoSawLogProtobufBlockInputFormat;
import com.twitter.elephantbird.pig.load.LzoProtobufBlockPigLoader;

import org.apache.hadoop.mapreduce.InputFormat;

public class LzoSawLogProtobufBlockPigLoader extends LzoProtobufBlockPigLoader<CarpenterLogs.SawLog> {

    /**
     * Pig builds loaders through the no-arg constructor, so SawLog is fixed here, not passed in.
     */
    public LzoSawLogProtobufBlockPigLoader() {
        super(CarpenterLogs.SawLog.class.getName());
    }

    @Override
    public InputFormat getInputFormat() {
        // Framing and message type must match the class above: block files of SawLog, not Base64
        // lines.
        return new LzoSawLogProtobufBlockInputFormat();
    }
}
