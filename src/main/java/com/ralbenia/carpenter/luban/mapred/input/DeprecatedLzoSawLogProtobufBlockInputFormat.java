/*
 * Lets the older mapred API read LZO block files of SawLog protobuf records, setting the message
 * type and the writable wrapper in the constructor so they are in place before any record is read.
 */
package com.ralbenia.carpenter.luban.mapred.input;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.luban.mapreduce.io.ProtobufSawLogWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoSawLogProtobufBlockInputFormat extends
        DeprecatedLzoProtobufBlockInputFormat<LubanLogs.SawLog, ProtobufSawLogWritable> {

    public DeprecatedLzoSawLogProtobufBlockInputFormat() {
        setTypeRef(new TypeRef<LubanLogs.SawLog>() {
        });
        setProtobufWritable(new ProtobufSawLogWritable());
    }

}
