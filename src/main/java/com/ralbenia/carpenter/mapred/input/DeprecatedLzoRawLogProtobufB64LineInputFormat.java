/*
 * Old mapred API input format for LZO files of Base64-encoded RawLog protobuf lines, bound to that
 * message type.
 */
package com.ralbenia.carpenter.mapred.input;

import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.mapreduce.io.ProtobufRawLogWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoRawLogProtobufB64LineInputFormat extends DeprecatedLzoProtobufB64LineInputFormat<RawLog, ProtobufRawLogWritable> {

  public DeprecatedLzoRawLogProtobufB64LineInputFormat() {
    // The anonymous subclass lets RawLog be recovered by reflection despite erasure.
    setTypeRef(new TypeRef<RawLog>(){});
    setProtobufWritable(new ProtobufRawLogWritable());
  }

}
