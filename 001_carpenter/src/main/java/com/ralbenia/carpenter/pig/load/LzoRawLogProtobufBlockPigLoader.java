package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.mapreduce.input.LzoRawLogProtobufBlockInputFormat;
import com.twitter.elephantbird.pig.load.LzoProtobufBlockPigLoader;
import com.twitter.elephantbird.util.TypeRef;

import org.apache.hadoop.mapreduce.InputFormat;

public class LzoRawLogProtobufBlockPigLoader extends
                                                     LzoProtobufBlockPigLoader<CarpenterLogs.RawLog> {

    /**
     * Pig builds loaders through the no-arg constructor, so the RawLog type is fixed here, not
     * passed in.
     */
    public LzoRawLogProtobufBlockPigLoader() {
        setTypeRef(new TypeRef<CarpenterLogs.RawLog>() {});
    }

    @Override
    public InputFormat getInputFormat() {
        // Framing and message type must match the TypeRef above: block files of RawLog, not Base64
        // lines.
        return new LzoRawLogProtobufBlockInputFormat();
    }
}
