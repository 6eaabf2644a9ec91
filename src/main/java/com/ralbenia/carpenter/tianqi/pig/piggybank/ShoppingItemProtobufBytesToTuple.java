/*
 * Turns ShoppingItem protobuf bytes into a Pig tuple; setTypeRef must run in the constructor so
 * the type is known before any bytes arrive.
 */
package com.ralbenia.carpenter.tianqi.pig.piggybank;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.pig.piggybank.ProtobufBytesToTuple;
import com.twitter.elephantbird.util.TypeRef;

public class ShoppingItemProtobufBytesToTuple extends ProtobufBytesToTuple<TianqiLogs.ShoppingItem> {

    public ShoppingItemProtobufBytesToTuple() {
        setTypeRef(new TypeRef<TianqiLogs.ShoppingItem>(){});
    }
}
