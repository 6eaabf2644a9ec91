/*
 * Writes CarpenterLogs.SSPExtraInfo messages as job output in elephant-bird's LZO-compressed
 * protobuf block format.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufBlockOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoSSPExtraInfoProtobufBlockOutputFormat extends LzoProtobufBlockOutputFormat<CarpenterLogs.SSPExtraInfo>
{

    public LzoSSPExtraInfoProtobufBlockOutputFormat()
    {
        // The empty TypeRef subclass names the message type the output format writes.
        super(
            new TypeRef<CarpenterLogs.SSPExtraInfo>()
            {
            });
    }
}
