/*
 * Binds the LZO base64-line protobuf input format to SawLog, with the message type captured at
 * runtime by an anonymous TypeRef subclass.
 */
package com.ralbenia.carpenter.luban.mapreduce.input;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSawLogProtobufB64LineInputFormat extends LzoProtobufB64LineInputFormat<LubanLogs.SawLog> {

    public LzoSawLogProtobufB64LineInputFormat() {
        super(new TypeRef<LubanLogs.SawLog>() {
        });
    }

}
