/*
 * Old mapred API input format for LZO files of Base64-encoded LubanLog protobuf lines, bound to
 * that message type.
 */
package com.ralbenia.carpenter.luban.mapred.input;

import com.ralbenia.carpenter.luban.LubanLogs.LubanLog;
import com.ralbenia.carpenter.luban.mapreduce.io.ProtobufLubanLogWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoLubanLogProtobufB64LineInputFormat extends DeprecatedLzoProtobufB64LineInputFormat<LubanLog, ProtobufLubanLogWritable> {

  public DeprecatedLzoLubanLogProtobufB64LineInputFormat() {
    // The anonymous subclass lets LubanLog be recovered by reflection despite erasure.
    setTypeRef(new TypeRef<LubanLog>(){});
    setProtobufWritable(new ProtobufLubanLogWritable());
  }

}
