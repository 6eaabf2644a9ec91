/*
 * Writes CarpenterLogs.DeprecatedCSSawLog messages as job output using elephant-bird's
 * LZO-compressed protobuf block format.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufBlockOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoDeprecatedCSSawLogProtobufBlockOutputFormat extends
    LzoProtobufBlockOutputFormat<CarpenterLogs.DeprecatedCSSawLog>
{
    public LzoDeprecatedCSSawLogProtobufBlockOutputFormat()
    {
        // Hadoop needs this no-argument constructor, so the message type comes from the anonymous
        // TypeRef.
        super(
            new TypeRef<CarpenterLogs.DeprecatedCSSawLog>()
            {
            });
    }
}
