/*
 * Newer mapreduce API input format reading LZO protobuf block files as CSSawLog, handing the type
 * to its parent.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.CSSawLog;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoCSSawLogProtobufBlockInputFormat extends LzoProtobufBlockInputFormat<CSSawLog> {

  public LzoCSSawLogProtobufBlockInputFormat() {
    // The anonymous TypeRef subclass keeps CSSawLog readable at runtime.
    super(new TypeRef<CSSawLog>(){});
  }

}
