/*
 * Gives old-API mapred jobs an LZO block input format for User protobuf messages, based on
 * elephant-bird.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufUserWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoUserProtobufBlockInputFormat extends
    DeprecatedLzoProtobufBlockInputFormat<TianqiLogs.User, ProtobufUserWritable> {
  /**
   * Registers the User type and its matching writable with the base class.
   */
  public DeprecatedLzoUserProtobufBlockInputFormat() {
    setTypeRef(new TypeRef<TianqiLogs.User>() {});
    setProtobufWritable(new ProtobufUserWritable());
  }
}
