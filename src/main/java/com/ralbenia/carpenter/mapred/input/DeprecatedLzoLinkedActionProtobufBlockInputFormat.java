/*
 * Old mapred-API input format for LZO protobuf block files of LinkedAction messages; the
 * constructor configures the elephant-bird parent with the message type and a matching Writable.
 */
package com.ralbenia.carpenter.mapred.input;

import com.ralbenia.carpenter.CarpenterLogs.LinkedAction;
import com.ralbenia.carpenter.mapreduce.io.ProtobufLinkedActionWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoLinkedActionProtobufBlockInputFormat extends
        DeprecatedLzoProtobufBlockInputFormat<LinkedAction, ProtobufLinkedActionWritable> {
    public DeprecatedLzoLinkedActionProtobufBlockInputFormat() {
        // An anonymous subclass is needed so the message type survives erasure.
        setTypeRef(new TypeRef<LinkedAction>() {
        });
        setProtobufWritable(new ProtobufLinkedActionWritable());
    }
}
