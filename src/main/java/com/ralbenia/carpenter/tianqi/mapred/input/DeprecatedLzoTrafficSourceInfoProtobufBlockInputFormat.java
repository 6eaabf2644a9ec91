/*
 * Lets old-API mapred jobs read TrafficSourceInfo protobuf messages from LZO block files through
 * the elephant-bird base class.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufTrafficSourceInfoWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoTrafficSourceInfoProtobufBlockInputFormat extends
    DeprecatedLzoProtobufBlockInputFormat<TianqiLogs.TrafficSourceInfo, ProtobufTrafficSourceInfoWritable> {
  /**
   * Tells the base class to decode TrafficSourceInfo messages and wrap them in
   * ProtobufTrafficSourceInfoWritable.
   */
  public DeprecatedLzoTrafficSourceInfoProtobufBlockInputFormat() {
    setTypeRef(new TypeRef<TianqiLogs.TrafficSourceInfo>() {});
    setProtobufWritable(new ProtobufTrafficSourceInfoWritable());
  }
}
