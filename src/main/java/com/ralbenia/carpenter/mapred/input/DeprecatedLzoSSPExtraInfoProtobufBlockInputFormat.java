/*
 * Old mapred-API input format for LZO protobuf block files of SSPExtraInfo messages; the
 * constructor configures the elephant-bird parent with the message type and a matching Writable.
 */
package com.ralbenia.carpenter.mapred.input;

import com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo;
import com.ralbenia.carpenter.mapreduce.io.ProtobufSSPExtraInfoWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoSSPExtraInfoProtobufBlockInputFormat extends
        DeprecatedLzoProtobufBlockInputFormat<SSPExtraInfo, ProtobufSSPExtraInfoWritable> {
    public DeprecatedLzoSSPExtraInfoProtobufBlockInputFormat() {
        // An anonymous subclass is needed so the message type survives erasure.
        setTypeRef(new TypeRef<SSPExtraInfo>() {
        });
        setProtobufWritable(new ProtobufSSPExtraInfoWritable());
    }
}
