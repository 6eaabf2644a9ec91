/*
 * Reads TianqiSawLog protobuf records from LZO block files for old-API mapred jobs, using the
 * elephant-bird base class.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufTianqiSawLogWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoTianqiSawLogProtobufBlockInputFormat extends
    DeprecatedLzoProtobufBlockInputFormat<TianqiLogs.TianqiSawLog, ProtobufTianqiSawLogWritable> {
  /**
   * Binds the base class to TianqiSawLog and to the writable that holds each decoded log record.
   */
  public DeprecatedLzoTianqiSawLogProtobufBlockInputFormat() {
    setTypeRef(new TypeRef<TianqiLogs.TianqiSawLog>() {});
    setProtobufWritable(new ProtobufTianqiSawLogWritable());
  }
}
