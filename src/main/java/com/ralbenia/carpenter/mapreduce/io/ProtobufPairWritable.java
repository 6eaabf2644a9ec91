/*
 * Lets CarpenterLogs.Pair messages serve as Hadoop keys or values by wrapping them in
 * elephant-bird's ProtobufWritable.
 */
package com.ralbenia.carpenter.mapreduce.io;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufPairWritable extends ProtobufWritable<CarpenterLogs.Pair>
{
    /**
     * Hadoop creates Writables reflectively, so this no-argument form is the one used when records
     * are read back.
     */
    public ProtobufPairWritable()
    {
        // The empty anonymous TypeRef subclass records Pair as its type argument, which erasure
        // would otherwise drop.
        super(
            new TypeRef<CarpenterLogs.Pair>()
            {
            });
    }

    public ProtobufPairWritable(CarpenterLogs.Pair pair)
    {
        super(pair, new TypeRef<CarpenterLogs.Pair>()
        {
        });
    }
}
