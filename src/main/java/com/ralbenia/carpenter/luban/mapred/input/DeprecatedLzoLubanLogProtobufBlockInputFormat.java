/*
 * Lets the older mapred API read LZO block files of LubanLog protobuf records, by setting both the
 * message type and the writable that each record is delivered in before anything is read.
 */
package com.ralbenia.carpenter.luban.mapred.input;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.luban.mapreduce.io.ProtobufLubanLogWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoLubanLogProtobufBlockInputFormat extends
        DeprecatedLzoProtobufBlockInputFormat<LubanLogs.LubanLog, ProtobufLubanLogWritable> {

    public DeprecatedLzoLubanLogProtobufBlockInputFormat() {
        setTypeRef(new TypeRef<LubanLogs.LubanLog>() {
        });
        setProtobufWritable(new ProtobufLubanLogWritable());
    }

}
