package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.Pair;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoPairProtobufB64LineInputFormat extends LzoProtobufB64LineInputFormat<Pair> {

  public LzoPairProtobufB64LineInputFormat() {
    // The anonymous subclass keeps Pair available at runtime to decode lines.
    setTypeRef(new TypeRef<Pair>(){});
  }

}
