/*
 * Hadoop Writable for one CarpenterLogs.DeprecatedCSSawLog message; elephant-bird's
 * ProtobufWritable serializes it using the type given here.
 */
package com.ralbenia.carpenter.mapreduce.io;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufDeprecatedCSSawLogWritable extends ProtobufWritable<CarpenterLogs.DeprecatedCSSawLog>
{
    /**
     * Hadoop creates Writables with this constructor and then calls readFields, so the TypeRef
     * must name the message class to parse.
     */
    public ProtobufDeprecatedCSSawLogWritable()
    {
        // The anonymous subclass lets TypeRef see DeprecatedCSSawLog despite erasure.
        super(
            new TypeRef<CarpenterLogs.DeprecatedCSSawLog>()
            {
            });
    }

    public ProtobufDeprecatedCSSawLogWritable(CarpenterLogs.DeprecatedCSSawLog message)
    {
        super(message, new TypeRef<CarpenterLogs.DeprecatedCSSawLog>()
        {
        });
    }
}
