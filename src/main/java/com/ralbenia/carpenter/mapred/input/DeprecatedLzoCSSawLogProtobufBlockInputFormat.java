/*
 * Old mapred API input format for LZO protobuf block files holding CSSawLog messages, bound to
 * that message type.
 */
package com.ralbenia.carpenter.mapred.input;

import com.ralbenia.carpenter.CarpenterLogs.CSSawLog;
import com.ralbenia.carpenter.mapreduce.io.ProtobufCSSawLogWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoCSSawLogProtobufBlockInputFormat extends DeprecatedLzoProtobufBlockInputFormat<CSSawLog, ProtobufCSSawLogWritable> {

  public DeprecatedLzoCSSawLogProtobufBlockInputFormat() {
    // The anonymous subclass lets CSSawLog be recovered by reflection despite erasure.
    setTypeRef(new TypeRef<CSSawLog>(){});
    setProtobufWritable(new ProtobufCSSawLogWritable());
  }

}
