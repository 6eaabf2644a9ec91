/*
 * New mapreduce-API input format for LZO protobuf block files of LinkedAction messages; the
 * elephant-bird parent needs only the message type.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.LinkedAction;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoLinkedActionProtobufBlockInputFormat extends
        LzoProtobufBlockInputFormat<LinkedAction> {
    public LzoLinkedActionProtobufBlockInputFormat() {
        super(new TypeRef<LinkedAction>() {
        });
    }
}
