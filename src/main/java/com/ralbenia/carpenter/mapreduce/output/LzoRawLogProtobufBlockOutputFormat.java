/*
 * Emits CarpenterLogs.RawLog messages as job output in elephant-bird's LZO-compressed protobuf
 * block format.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufBlockOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoRawLogProtobufBlockOutputFormat extends LzoProtobufBlockOutputFormat<CarpenterLogs.RawLog>
{

    public LzoRawLogProtobufBlockOutputFormat()
    {
        // The TypeRef subclass fixes the record type, since Hadoop supplies no constructor
        // arguments.
        super(
            new TypeRef<CarpenterLogs.RawLog>()
            {
            });
    }
}
