/*
 * Sends CarpenterLogs.LinkedAction messages to job output in elephant-bird's LZO-compressed
 * protobuf block layout.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufBlockOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoLinkedActionProtobufBlockOutputFormat extends LzoProtobufBlockOutputFormat<CarpenterLogs.LinkedAction>
{
    public LzoLinkedActionProtobufBlockOutputFormat()
    {
        // An empty anonymous TypeRef subclass tells the parent class which message type it writes.
        super(
            new TypeRef<CarpenterLogs.LinkedAction>()
            {
            });
    }
}
