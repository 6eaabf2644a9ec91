package com.ralbenia.carpenter.luban.mapreduce.output;

import com.ralbenia.carpenter.luban.LubanLogs.LubanLog;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufBlockOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoLubanLogProtobufBlockOutputFormat extends LzoProtobufBlockOutputFormat<LubanLog> {

  public LzoLubanLogProtobufBlockOutputFormat() {
    // The anonymous subclass keeps LubanLog available at runtime for encoding blocks.
    setTypeRef(new TypeRef<LubanLog> () {});
  }

}
