/*
 * Adapts the elephant-bird LZO protobuf block input format to SEMSearchInfo records for the old
 * mapred API.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufSEMSearchInfoWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoSEMSearchInfoProtobufBlockInputFormat extends
    DeprecatedLzoProtobufBlockInputFormat<TianqiLogs.SEMSearchInfo, ProtobufSEMSearchInfoWritable> {
  /**
   * Registers the SEMSearchInfo type through an anonymous TypeRef, together with the writable that
   * carries each record.
   */
  public DeprecatedLzoSEMSearchInfoProtobufBlockInputFormat() {
    setTypeRef(new TypeRef<TianqiLogs.SEMSearchInfo>() {});
    setProtobufWritable(new ProtobufSEMSearchInfoWritable());
  }
}
