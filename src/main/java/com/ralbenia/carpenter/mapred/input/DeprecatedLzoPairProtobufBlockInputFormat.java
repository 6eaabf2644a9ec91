/*
 * Old mapred-API input format for LZO protobuf block files of Pair messages; the constructor gives
 * the elephant-bird parent the message type and a matching Writable.
 */
package com.ralbenia.carpenter.mapred.input;

import com.ralbenia.carpenter.CarpenterLogs.Pair;
import com.ralbenia.carpenter.mapreduce.io.ProtobufPairWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoPairProtobufBlockInputFormat extends
        DeprecatedLzoProtobufBlockInputFormat<Pair, ProtobufPairWritable> {
    public DeprecatedLzoPairProtobufBlockInputFormat() {
        // The anonymous subclass keeps Pair past erasure.
        setTypeRef(new TypeRef<Pair>() {
        });
        setProtobufWritable(new ProtobufPairWritable());
    }
}
