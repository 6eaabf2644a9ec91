/*
 * Writes SawLog protobuf messages as base64-encoded lines in LZO-compressed output, the message
 * type fixed by an anonymous TypeRef subclass.
 */
package com.ralbenia.carpenter.luban.mapreduce.output;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufB64LineOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSawLogProtobufB64LineOutputFormat extends
        LzoProtobufB64LineOutputFormat<LubanLogs.SawLog> {

    public LzoSawLogProtobufB64LineOutputFormat() {
        super(new TypeRef<LubanLogs.SawLog>() {
        });
    }

}
