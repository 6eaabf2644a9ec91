/*
 * Lets old-API mapred jobs read ShoppingCartAction protobuf messages stored in LZO block files via
 * elephant-bird.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufShoppingCartActionWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoShoppingCartActionProtobufBlockInputFormat extends
    DeprecatedLzoProtobufBlockInputFormat<TianqiLogs.ShoppingCartAction, ProtobufShoppingCartActionWritable> {
  /**
   * The TypeRef carries ShoppingCartAction to the base class at runtime, and the matching writable
   * wraps every record read.
   */
  public DeprecatedLzoShoppingCartActionProtobufBlockInputFormat() {
    setTypeRef(new TypeRef<TianqiLogs.ShoppingCartAction>() {});
    setProtobufWritable(new ProtobufShoppingCartActionWritable());
  }
}
