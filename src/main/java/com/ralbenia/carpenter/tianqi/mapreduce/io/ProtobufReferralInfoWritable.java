/*
 * Wraps one TianqiLogs.ReferralInfo message as a Hadoop Writable, serialized by the
 * ProtobufWritable parent.
 */
package com.ralbenia.carpenter.tianqi.mapreduce.io;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class ProtobufReferralInfoWritable extends ProtobufWritable<TianqiLogs.ReferralInfo> {

    /**
     * Hadoop builds Writables reflectively through a no-argument constructor and then fills them
     * from the stream.
     */
    public ProtobufReferralInfoWritable() {
        super(new TypeRef<TianqiLogs.ReferralInfo>() {
        });
    }

    public ProtobufReferralInfoWritable(TianqiLogs.ReferralInfo message) {
        super(message, new TypeRef<TianqiLogs.ReferralInfo>() {
        });
    }

}
