/*
 * Provides an old-API mapred input format for LZO block files of ECommerceInfo protobuf records,
 * built on the elephant-bird base class.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufECommerceInfoWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoECommerceInfoProtobufBlockInputFormat extends
    DeprecatedLzoProtobufBlockInputFormat<TianqiLogs.ECommerceInfo, ProtobufECommerceInfoWritable> {
  /**
   * Tells the base class the message type and the writable that wraps each ECommerceInfo record.
   */
  public DeprecatedLzoECommerceInfoProtobufBlockInputFormat() {
    setTypeRef(new TypeRef<TianqiLogs.ECommerceInfo>() {});
    setProtobufWritable(new ProtobufECommerceInfoWritable());
  }
}
