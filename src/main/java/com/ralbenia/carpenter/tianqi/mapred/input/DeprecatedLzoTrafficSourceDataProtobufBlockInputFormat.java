/*
 * Provides an old-API mapred input format for LZO block files of TrafficSourceData protobuf
 * messages, built on elephant-bird.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufTrafficSourceDataWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoTrafficSourceDataProtobufBlockInputFormat extends
    DeprecatedLzoProtobufBlockInputFormat<TianqiLogs.TrafficSourceData, ProtobufTrafficSourceDataWritable> {
  /**
   * The anonymous TypeRef keeps TrafficSourceData known at runtime, and the writable of the same
   * type is paired with it.
   */
  public DeprecatedLzoTrafficSourceDataProtobufBlockInputFormat() {
    setTypeRef(new TypeRef<TianqiLogs.TrafficSourceData>() {});
    setProtobufWritable(new ProtobufTrafficSourceDataWritable());
  }
}
