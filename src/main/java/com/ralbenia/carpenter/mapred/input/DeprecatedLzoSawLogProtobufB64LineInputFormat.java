/*
 * Old mapred API input format for LZO files of Base64-encoded SawLog protobuf lines, bound to that
 * message type.
 */
package com.ralbenia.carpenter.mapred.input;

import com.ralbenia.carpenter.CarpenterLogs.SawLog;
import com.ralbenia.carpenter.mapreduce.io.ProtobufSawLogWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoSawLogProtobufB64LineInputFormat extends DeprecatedLzoProtobufB64LineInputFormat<SawLog, ProtobufSawLogWritable> {

  public DeprecatedLzoSawLogProtobufB64LineInputFormat() {
    // The anonymous subclass lets SawLog be recovered by reflection despite erasure.
    setTypeRef(new TypeRef<SawLog>(){});
    setProtobufWritable(new ProtobufSawLogWritable());
  }

}
