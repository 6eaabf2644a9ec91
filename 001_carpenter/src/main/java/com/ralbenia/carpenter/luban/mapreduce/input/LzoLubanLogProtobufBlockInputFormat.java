package com.ralbenia.carpenter.luban.mapreduce.input;

import com.ralbenia.carpenter.luban.LubanLogs.LubanLog;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoLubanLogProtobufBlockInputFormat extends LzoProtobufBlockInputFormat<LubanLog> {

    public LzoLubanLogProtobufBlockInputFormat() {
        // The anonymous subclass keeps LubanLog available at runtime for decoding each block.
        setTypeRef(new TypeRef<LubanLog>(){});
    }

}
