/*
 * Pig function that turns serialized CSSawLog protobuf bytes into a tuple, using the inherited
 * conversion once the message type is set.
 */
package com.ralbenia.carpenter.pig.piggybank;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.pig.piggybank.ProtobufBytesToTuple;
import com.twitter.elephantbird.util.TypeRef;

/**
 * Converts serialized CSSawLog protobuf bytes into a tuple.
 */
public class CSSawLogProtobufBytesToTuple extends ProtobufBytesToTuple<CarpenterLogs.CSSawLog> {
  public CSSawLogProtobufBytesToTuple() {
    // The anonymous subclass keeps the generic type at runtime, so the parent knows which message
    // class to parse.
    setTypeRef(new TypeRef<CarpenterLogs.CSSawLog>(){});
  }
}
