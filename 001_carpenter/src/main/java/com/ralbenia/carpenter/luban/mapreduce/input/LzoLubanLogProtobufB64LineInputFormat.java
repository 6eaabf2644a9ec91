package com.ralbenia.carpenter.luban.mapreduce.input;

import com.ralbenia.carpenter.luban.LubanLogs.LubanLog;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoLubanLogProtobufB64LineInputFormat extends LzoProtobufB64LineInputFormat<LubanLog> {

    public LzoLubanLogProtobufB64LineInputFormat() {
        // The anonymous subclass keeps LubanLog available at runtime for decoding each line.
        setTypeRef(new TypeRef<LubanLog>(){});
    }

}
