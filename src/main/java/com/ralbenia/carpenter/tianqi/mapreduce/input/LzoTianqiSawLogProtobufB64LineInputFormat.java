/*
 * Reads LZO-compressed text in which each line is one base64-encoded TianqiSawLog protobuf, with
 * decoding left to the elephant-bird parent class.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoTianqiSawLogProtobufB64LineInputFormat extends LzoProtobufB64LineInputFormat<TianqiLogs.TianqiSawLog> {

    public LzoTianqiSawLogProtobufB64LineInputFormat() {
        // The anonymous TypeRef subclass keeps the message type visible at runtime.
        super(new TypeRef<TianqiLogs.TianqiSawLog>() {
        });
    }

}
