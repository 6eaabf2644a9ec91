/*
 * Pig load function for LubanLogs.LubanLog records; its constructor hands ProtobufPigLoader only
 * the message class name, so all decoding is left to that parent.
 */
package com.ralbenia.carpenter.luban.pig.load;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.twitter.elephantbird.pig.load.ProtobufPigLoader;

public class LzoLubanLogProtobufBlockPigLoader extends ProtobufPigLoader<LubanLogs.LubanLog> {

    public LzoLubanLogProtobufBlockPigLoader() {
        super(LubanLogs.LubanLog.class.getName());
    }

}
