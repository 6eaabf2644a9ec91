/*
 * Lets old-API mapred jobs read LZO block files holding ExternalSourceInfo protobuf messages
 * through the elephant-bird base class.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufExternalSourceInfoWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoExternalSourceInfoProtobufBlockInputFormat extends
    DeprecatedLzoProtobufBlockInputFormat<TianqiLogs.ExternalSourceInfo, ProtobufExternalSourceInfoWritable> {
  /**
   * The anonymous TypeRef subclass keeps ExternalSourceInfo visible at runtime, and the writable
   * is paired with it.
   */
  public DeprecatedLzoExternalSourceInfoProtobufBlockInputFormat() {
    setTypeRef(new TypeRef<TianqiLogs.ExternalSourceInfo>() {});
    setProtobufWritable(new ProtobufExternalSourceInfoWritable());
  }
}
