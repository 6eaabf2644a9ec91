/*
 * Provides an old-API mapred input format that reads SearchInfo protobuf messages out of LZO block
 * files.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufSearchInfoWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoSearchInfoProtobufBlockInputFormat extends
    DeprecatedLzoProtobufBlockInputFormat<TianqiLogs.SearchInfo, ProtobufSearchInfoWritable> {
  /**
   * Fixes SearchInfo as the message type and pairs it with its own writable for the base class.
   */
  public DeprecatedLzoSearchInfoProtobufBlockInputFormat() {
    setTypeRef(new TypeRef<TianqiLogs.SearchInfo>() {});
    setProtobufWritable(new ProtobufSearchInfoWritable());
  }
}
