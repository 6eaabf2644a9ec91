/*
 * Hadoop Writable for one CarpenterLogs.LinkedAction message; elephant-bird's ProtobufWritable
 * serializes it using the type given here.
 */
package com.ralbenia.carpenter.mapreduce.io;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufLinkedActionWritable extends ProtobufWritable<CarpenterLogs.LinkedAction>
{
    /**
     * Hadoop creates Writables with this constructor and then calls readFields, so the TypeRef
     * must name the message class.
     */
    public ProtobufLinkedActionWritable()
    {
        // The anonymous subclass lets TypeRef see LinkedAction despite erasure.
        super(
            new TypeRef<CarpenterLogs.LinkedAction>()
            {
            });
    }

    public ProtobufLinkedActionWritable(CarpenterLogs.LinkedAction message)
    {
        super(message, new TypeRef<CarpenterLogs.LinkedAction>()
        {
        });
    }
}
