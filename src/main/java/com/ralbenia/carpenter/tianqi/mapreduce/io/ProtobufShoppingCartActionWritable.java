/*
 * Wraps one TianqiLogs.ShoppingCartAction message as a Hadoop Writable, with serialization
 * inherited from ProtobufWritable.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.io;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufShoppingCartActionWritable extends ProtobufWritable<TianqiLogs.ShoppingCartAction> {

    /**
     * Hadoop builds Writables reflectively through a no-argument constructor and then fills them
     * from the stream.
     */
    public ProtobufShoppingCartActionWritable() {
        super(new TypeRef<TianqiLogs.ShoppingCartAction>() {
        });
    }

    public ProtobufShoppingCartActionWritable(TianqiLogs.ShoppingCartAction message) {
        super(message, new TypeRef<TianqiLogs.ShoppingCartAction>() {
        });
    }

}
