/*
 * Pig load function for LubanLogs.LubanLog protobuf records; it passes only the message class name
 * to the elephant-bird ProtobufPigLoader parent, which does the reading.
 */
package com.ralbenia.carpenter.luban.pig.load;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.twitter.elephantbird.pig.load.ProtobufPigLoader;

public class LzoLubanLogProtobufB64LinePigLoader extends ProtobufPigLoader<LubanLogs.LubanLog> {

    public LzoLubanLogProtobufB64LinePigLoader() {
        super(LubanLogs.LubanLog.class.getName());
    }

}
