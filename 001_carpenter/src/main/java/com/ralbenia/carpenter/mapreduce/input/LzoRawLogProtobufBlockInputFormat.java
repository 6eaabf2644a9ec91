package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoRawLogProtobufBlockInputFormat extends LzoProtobufBlockInputFormat<RawLog> {

  public LzoRawLogProtobufBlockInputFormat() {
    // The anonymous subclass keeps RawLog available at runtime to decode blocks.
    setTypeRef(new TypeRef<RawLog>(){});
  }

}
