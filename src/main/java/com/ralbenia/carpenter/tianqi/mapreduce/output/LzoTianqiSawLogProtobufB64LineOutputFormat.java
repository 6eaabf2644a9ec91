/*
 * Writes TianqiSawLog protobufs as base64 lines into LZO-compressed files, with encoding and
 * compression done by the elephant-bird parent class.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.output;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufB64LineOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoTianqiSawLogProtobufB64LineOutputFormat extends
        LzoProtobufB64LineOutputFormat<TianqiLogs.TianqiSawLog> {

    public LzoTianqiSawLogProtobufB64LineOutputFormat() {
        // The anonymous subclass keeps the message type available at runtime.
        super(new TypeRef<TianqiLogs.TianqiSawLog>() {
        });
    }

}
