package com.ralbenia.carpenter.luban.pig.load;

import com.ralbenia.carpenter.luban.LubanLogs.LubanLog;
import com.ralbenia.carpenter.luban.mapreduce.input.LzoLubanLogProtobufBlockInputFormat;
import com.twitter.elephantbird.pig.load.LzoProtobufBlockPigLoader;
import com.twitter.elephantbird.util.TypeRef;

import org.apache.hadoop.mapreduce.InputFormat;

public class LzoLubanLogProtobufBlockPigLoader extends LzoProtobufBlockPigLoader<LubanLog> {
    public LzoLubanLogProtobufBlockPigLoader() {
        // The anonymous subclass keeps LubanLog available at runtime to build the Pig schema.
        setTypeRef(new TypeRef<LubanLog>() {});
    }

    /**
     * Returns a new block input format of the same message type as the loader, so records and
     * schema agree.
     */
    @SuppressWarnings("rawtypes")
    public InputFormat getInputFormat() {
        return new LzoLubanLogProtobufBlockInputFormat();
    }
}
