/*
 * Pig load function for LubanLogs.SawLog protobuf records; it passes only the message class name
 * to the elephant-bird ProtobufPigLoader parent, which does the reading.
 */
package com.ralbenia.carpenter.luban.pig.load;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.twitter.elephantbird.pig.load.ProtobufPigLoader;

public class LzoSawLogProtobufB64LinePigLoader extends ProtobufPigLoader<LubanLogs.SawLog> {

    public LzoSawLogProtobufB64LinePigLoader() {
        super(LubanLogs.SawLog.class.getName());
    }

}
