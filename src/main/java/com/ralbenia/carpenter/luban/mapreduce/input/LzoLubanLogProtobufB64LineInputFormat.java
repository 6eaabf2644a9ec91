/*
 * Binds the LZO base64-line protobuf input format to LubanLog; the empty anonymous TypeRef
 * subclass carries the message type at runtime.
 */
package com.ralbenia.carpenter.luban.mapreduce.input;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoLubanLogProtobufB64LineInputFormat extends LzoProtobufB64LineInputFormat<LubanLogs.LubanLog> {

    public LzoLubanLogProtobufB64LineInputFormat() {
        super(new TypeRef<LubanLogs.LubanLog>() {
        });
    }

}
