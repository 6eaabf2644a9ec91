/*
 * Gives CarpenterLogs.SSPExtraInfo messages a Hadoop Writable form through elephant-bird's
 * ProtobufWritable, usable as map or reduce keys and values.
 */
package com.ralbenia.carpenter.mapreduce.io;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufSSPExtraInfoWritable extends ProtobufWritable<CarpenterLogs.SSPExtraInfo>
{
    /**
     * Hadoop instantiates Writables through a no-argument constructor, so this form must stay.
     */
    public ProtobufSSPExtraInfoWritable()
    {
        super(
            new TypeRef<CarpenterLogs.SSPExtraInfo>()
            {
            });
    }

    /**
     * Wraps an existing message; the TypeRef is needed because Java erases the generic type.
     */
    public ProtobufSSPExtraInfoWritable(CarpenterLogs.SSPExtraInfo log)
    {
        super(log, new TypeRef<CarpenterLogs.SSPExtraInfo>()
        {
        });
    }
}
