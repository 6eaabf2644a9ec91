package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.mapreduce.input.LzoRawLogProtobufB64LineInputFormat;
import com.twitter.elephantbird.pig.load.LzoProtobufB64LinePigLoader;
import com.twitter.elephantbird.util.TypeRef;

import org.apache.hadoop.mapreduce.InputFormat;

public class LzoRawLogProtobufB64LinePigLoader extends
                                                       LzoProtobufB64LinePigLoader<CarpenterLogs.RawLog> {

    /**
     * Pig builds loaders through the no-arg constructor, so the RawLog type is fixed here, not
     * passed in.
     */
    public LzoRawLogProtobufB64LinePigLoader() {
        setTypeRef(new TypeRef<CarpenterLogs.RawLog>() {});
    }

    @Override
    public InputFormat getInputFormat() {
        // Framing and message type must match the TypeRef above: Base64 lines of RawLog, not
        // block-framed files.
        return new LzoRawLogProtobufB64LineInputFormat();
    }
}
