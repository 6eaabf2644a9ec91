/*
 * Gives old-API mapred jobs an LZO block input format for ReferralInfo protobuf messages, based on
 * elephant-bird.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufReferralInfoWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoReferralInfoProtobufBlockInputFormat extends
    DeprecatedLzoProtobufBlockInputFormat<TianqiLogs.ReferralInfo, ProtobufReferralInfoWritable> {
  /**
   * Sets ReferralInfo as the record type and ProtobufReferralInfoWritable as its container.
   */
  public DeprecatedLzoReferralInfoProtobufBlockInputFormat() {
    setTypeRef(new TypeRef<TianqiLogs.ReferralInfo>() {});
    setProtobufWritable(new ProtobufReferralInfoWritable());
  }
}
