/*
 * Outputs CarpenterLogs.SSPSawLog messages in elephant-bird's LZO-compressed protobuf block format
 * for Hadoop jobs.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufBlockOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSSPSawLogProtobufBlockOutputFormat extends LzoProtobufBlockOutputFormat<CarpenterLogs.SSPSawLog>
{
    public LzoSSPSawLogProtobufBlockOutputFormat()
    {
        // The TypeRef subclass fixes the message type without constructor arguments.
        super(
            new TypeRef<CarpenterLogs.SSPSawLog>()
            {
            });
    }
}
