/*
 * Newer mapreduce API input format reading LZO Base64 protobuf lines as SawLog, handing the type
 * to its parent.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.SawLog;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSawLogProtobufB64LineInputFormat extends LzoProtobufB64LineInputFormat<SawLog> {

  public LzoSawLogProtobufB64LineInputFormat() {
    // The anonymous TypeRef subclass keeps SawLog readable at runtime.
    super(new TypeRef<SawLog>(){});
  }

}
