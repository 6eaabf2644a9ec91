/*
 * Binds the LZO block protobuf input format to LubanLog, passing the message type through an
 * anonymous TypeRef subclass that keeps it at runtime.
 */
package com.ralbenia.carpenter.luban.mapreduce.input;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoLubanLogProtobufBlockInputFormat extends LzoProtobufBlockInputFormat<LubanLogs.LubanLog> {

    public LzoLubanLogProtobufBlockInputFormat() {
        super(new TypeRef<LubanLogs.LubanLog>() {
        });
    }

}
