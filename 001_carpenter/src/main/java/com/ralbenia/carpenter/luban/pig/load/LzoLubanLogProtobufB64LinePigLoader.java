package com.ralbenia.carpenter.luban.pig.load;

import com.ralbenia.carpenter.luban.LubanLogs.LubanLog;
import com.ralbenia.carpenter.luban.mapreduce.input.LzoLubanLogProtobufB64LineInputFormat;
import com.twitter.elephantbird.pig.load.LzoProtobufB64LinePigLoader;
import com.twitter.elephantbird.util.TypeRef;

import org.apache.hadoop.mapreduce.InputFormat;

public class LzoLubanLogProtobufB64LinePigLoader extends LzoProtobufB64LinePigLoader<LubanLog> {
    public LzoLubanLogProtobufB64LinePigLoader() {
        // The anonymous subclass keeps LubanLog available at runtime to build the Pig schema.
        setTypeRef(new TypeRef<LubanLog>() {});
    }

    /**
     * Returns a new input format of the same message type as the loader, so records and schema
     * agree.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public InputFormat getInputFormat() {
        return new LzoLubanLogProtobufB64LineInputFormat();
    }
}
