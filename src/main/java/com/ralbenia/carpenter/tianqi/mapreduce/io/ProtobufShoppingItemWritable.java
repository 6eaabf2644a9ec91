/*
 * Wraps one TianqiLogs.ShoppingItem message as a Hadoop Writable, serialized by the
 * ProtobufWritable parent.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.io;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufShoppingItemWritable extends ProtobufWritable<TianqiLogs.ShoppingItem> {

    /**
     * Hadoop builds Writables reflectively through a no-argument constructor and then fills them
     * from the stream.
     */
    public ProtobufShoppingItemWritable() {
        super(new TypeRef<TianqiLogs.ShoppingItem>() {
        });
    }

    public ProtobufShoppingItemWritable(TianqiLogs.ShoppingItem message) {
        super(message, new TypeRef<TianqiLogs.ShoppingItem>() {
        });
    }

}
