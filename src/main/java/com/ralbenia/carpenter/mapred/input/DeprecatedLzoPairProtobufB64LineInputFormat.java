/*
 * Old mapred API input format for LZO files of Base64-encoded Pair protobuf lines, bound to that
 * message type.
 */
package com.ralbenia.carpenter.mapred.input;

import com.ralbenia.carpenter.CarpenterLogs.Pair;
import com.ralbenia.carpenter.mapreduce.io.ProtobufPairWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoPairProtobufB64LineInputFormat extends DeprecatedLzoProtobufB64LineInputFormat<Pair, ProtobufPairWritable> {

  public DeprecatedLzoPairProtobufB64LineInputFormat() {
    // The anonymous subclass lets Pair be recovered by reflection despite erasure.
    setTypeRef(new TypeRef<Pair>(){});
    setProtobufWritable(new ProtobufPairWritable());
  }

}
