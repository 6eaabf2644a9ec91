/*
 * Supplies an elephant-bird LZO block input format for ShoppingItem protobuf records under the old
 * mapred API.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufShoppingItemWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoShoppingItemProtobufBlockInputFormat extends
    DeprecatedLzoProtobufBlockInputFormat<TianqiLogs.ShoppingItem, ProtobufShoppingItemWritable> {
  /**
   * Names ShoppingItem as the record type and ProtobufShoppingItemWritable as the wrapper handed
   * to the base class.
   */
  public DeprecatedLzoShoppingItemProtobufBlockInputFormat() {
    setTypeRef(new TypeRef<TianqiLogs.ShoppingItem>() {});
    setProtobufWritable(new ProtobufShoppingItemWritable());
  }
}
