/*
 * Old mapred API input format for LZO files of Base64-encoded CSSawLog protobuf lines, bound to
 * that message type.
 */
package com.ralbenia.carpenter.mapred.input;

import com.ralbenia.carpenter.CarpenterLogs.CSSawLog;
import com.ralbenia.carpenter.mapreduce.io.ProtobufCSSawLogWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoCSSawLogProtobufB64LineInputFormat extends DeprecatedLzoProtobufB64LineInputFormat<CSSawLog, ProtobufCSSawLogWritable> {

  public DeprecatedLzoCSSawLogProtobufB64LineInputFormat() {
    // The anonymous subclass lets CSSawLog be recovered by reflection despite erasure.
    setTypeRef(new TypeRef<CSSawLog>(){});
    setProtobufWritable(new ProtobufCSSawLogWritable());
  }

}
