/*
 * Supplies an old-API mapred input format that reads Product protobuf records from LZO block files
 * via elephant-bird.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufProductWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoProductProtobufBlockInputFormat extends
    DeprecatedLzoProtobufBlockInputFormat<TianqiLogs.Product, ProtobufProductWritable> {
  /**
   * Binds the base class to the Product message type and to its matching writable.
   */
  public DeprecatedLzoProductProtobufBlockInputFormat() {
    setTypeRef(new TypeRef<TianqiLogs.Product>() {});
    setProtobufWritable(new ProtobufProductWritable());
  }
}
