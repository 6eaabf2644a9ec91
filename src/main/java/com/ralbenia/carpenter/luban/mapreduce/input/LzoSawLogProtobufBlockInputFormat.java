/*
 * Reads LZO block files of SawLog protobuf messages, naming the type through an anonymous TypeRef
 * subclass that keeps it at runtime.
 */
package com.ralbenia.carpenter.luban.mapreduce.input;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSawLogProtobufBlockInputFormat extends LzoProtobufBlockInputFormat<LubanLogs.SawLog> {

    public LzoSawLogProtobufBlockInputFormat() {
        super(new TypeRef<LubanLogs.SawLog>() {
        });
    }

}
