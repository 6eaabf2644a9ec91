/*
 * Supplies an old-API mapred input format reading Transaction protobuf records from LZO block
 * files via elephant-bird.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufTransactionWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoTransactionProtobufBlockInputFormat extends
    DeprecatedLzoProtobufBlockInputFormat<TianqiLogs.Transaction, ProtobufTransactionWritable> {
  /**
   * Sets Transaction as the message type and pairs it with the writable that wraps each record.
   */
  public DeprecatedLzoTransactionProtobufBlockInputFormat() {
    setTypeRef(new TypeRef<TianqiLogs.Transaction>() {});
    setProtobufWritable(new ProtobufTransactionWritable());
  }
}
