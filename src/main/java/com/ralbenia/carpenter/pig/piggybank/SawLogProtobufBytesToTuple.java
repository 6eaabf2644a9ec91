/*
 * Pig function that turns serialized SawLog protobuf bytes into a tuple, using the inherited
 * conversion once the message type is set.
 */
package com.ralbenia.carpenter.pig.piggybank;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.pig.piggybank.ProtobufBytesToTuple;
import com.twitter.elephantbird.util.TypeRef;

/**
 * Converts serialized SawLog protobuf bytes into a tuple.
 */
public class SawLogProtobufBytesToTuple extends ProtobufBytesToTuple<CarpenterLogs.SawLog> {
  public SawLogProtobufBytesToTuple() {
    // The anonymous subclass keeps the generic type past erasure, naming the message class to
    // parse.
    setTypeRef(new TypeRef<CarpenterLogs.SawLog>(){});
  }
}
