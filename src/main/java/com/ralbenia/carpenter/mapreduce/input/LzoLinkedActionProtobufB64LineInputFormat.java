/*
 * New mapreduce-API input format for LZO files of base64-encoded LinkedAction protobufs, one per
 * line; the parent needs only the message type.
 */
package com.ralbenia.carpenter.mapreduce.input;

import com.ralbenia.carpenter.CarpenterLogs.LinkedAction;
import com.twitter.elephantbird.mapreduce.input.LzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

public class LzoLinkedActionProtobufB64LineInputFormat extends
        LzoProtobufB64LineInputFormat<LinkedAction> {
    public LzoLinkedActionProtobufB64LineInputFormat() {
        super(new TypeRef<LinkedAction>() {
        });
    }
}
