/*
 * Writes CarpenterLogs.DeprecatedCSSawLog messages as job output through elephant-bird's
 * LZO-compressed, Base64-per-line protobuf format.
 */
package com.ralbenia.carpenter.mapreduce.output;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.output.LzoProtobufB64LineOutputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoDeprecatedCSSawLogProtobufB64LineOutputFormat extends
    LzoProtobufB64LineOutputFormat<CarpenterLogs.DeprecatedCSSawLog>
{
    public LzoDeprecatedCSSawLogProtobufB64LineOutputFormat()
    {
        // The empty anonymous TypeRef subclass fixes the message type at runtime, since the
        // generic argument alone is erased.
        super(
            new TypeRef<CarpenterLogs.DeprecatedCSSawLog>()
            {
            });
    }
}
