/*
 * Newer mapreduce API input format reading LZO protobuf block files as SawLog, handing the type to
 * its parent.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.SawLog;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSawLogProtobufBlockInputFormat extends LzoProtobufBlockInputFormat<SawLog> {

  public LzoSawLogProtobufBlockInputFormat() {
    // The anonymous TypeRef subclass keeps SawLog readable at runtime.
    super(new TypeRef<SawLog>(){});
  }

}
