/*
 * Pig function that decodes User protobuf bytes into a tuple, with the message type given to the
 * base class by an anonymous TypeRef.
 */
package com.ralbenia.carpenter.tianqi.pig.piggybank;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.pig.piggybank.ProtobufBytesToTuple;
import com.twitter.elephantbird.util.TypeRef;

public class UserProtobufBytesToTuple extends ProtobufBytesToTuple<TianqiLogs.User> {

    public UserProtobufBytesToTuple() {
        setTypeRef(new TypeRef<TianqiLogs.User>(){});
    }
}
