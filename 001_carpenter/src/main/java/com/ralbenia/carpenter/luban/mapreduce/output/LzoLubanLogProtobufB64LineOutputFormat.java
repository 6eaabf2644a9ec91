package com.ralbenia.carpenter.luban.mapreduce.output;

import com.ralbenia.carpenter.luban.LubanLogs.LubanLog;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufB64LineOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoLubanLogProtobufB64LineOutputFormat extends LzoProtobufB64LineOutputFormat<LubanLog> {

  public LzoLubanLogProtobufB64LineOutputFormat() {
    // The anonymous subclass keeps LubanLog available at runtime for encoding records.
    setTypeRef(new TypeRef<LubanLog>() {});
  }

}
