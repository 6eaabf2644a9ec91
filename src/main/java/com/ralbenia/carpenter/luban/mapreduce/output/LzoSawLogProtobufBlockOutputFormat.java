/*
 * Writes SawLog protobuf messages into LZO-compressed block files, with the message type fixed
 * through an anonymous TypeRef subclass.
 */
package com.ralbenia.carpenter.luban.mapreduce.output;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufBlockOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSawLogProtobufBlockOutputFormat extends
        LzoProtobufBlockOutputFormat<LubanLogs.SawLog> {

    public LzoSawLogProtobufBlockOutputFormat() {
        super(new TypeRef<LubanLogs.SawLog>() {
        });
    }

}
