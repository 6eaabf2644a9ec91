/*
 * Old mapred API input format for LZO protobuf block files holding SawLog messages, bound to that
 * message type.
 */
package com.ralbenia.carpenter.mapred.input;

import com.ralbenia.carpenter.CarpenterLogs.SawLog;
import com.ralbenia.carpenter.mapreduce.io.ProtobufSawLogWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoSawLogProtobufBlockInputFormat extends DeprecatedLzoProtobufBlockInputFormat<SawLog, ProtobufSawLogWritable> {

  public DeprecatedLzoSawLogProtobufBlockInputFormat() {
    // The anonymous subclass lets SawLog be recovered by reflection despite erasure.
    setTypeRef(new TypeRef<SawLog>(){});
    setProtobufWritable(new ProtobufSawLogWritable());
  }

}
