/*
 * Writes LubanLog protobuf messages into LZO-compressed block files, with the message type fixed
 * through an anonymous TypeRef subclass.
 */
package com.ralbenia.carpenter.luban.mapreduce.output;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufBlockOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoLubanLogProtobufBlockOutputFormat extends
        LzoProtobufBlockOutputFormat<LubanLogs.LubanLog> {

    public LzoLubanLogProtobufBlockOutputFormat() {
        super(new TypeRef<LubanLogs.LubanLog>() {
        });
    }

}
