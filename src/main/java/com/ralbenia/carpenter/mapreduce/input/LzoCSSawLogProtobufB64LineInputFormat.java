/*
 * Newer mapreduce API input format reading LZO Base64 protobuf lines as CSSawLog, handing the type
 * to its parent.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.CSSawLog;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

/**
 * The anonymous TypeRef subclass keeps CSSawLog readable at runtime.
 */
public class LzoCSSawLogProtobufB64LineInputFormat extends LzoProtobufB64LineInputFormat<CSSawLog> {

  public LzoCSSawLogProtobufB64LineInputFormat() {
    super(new TypeRef<CSSawLog>(){});
  }

}
