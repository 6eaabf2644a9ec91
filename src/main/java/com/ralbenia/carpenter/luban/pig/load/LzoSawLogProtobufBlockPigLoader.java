/*
 * Pig load function for LubanLogs.SawLog records; its constructor hands ProtobufPigLoader only the
 * message class name, so all decoding is left to that parent.
 */
package com.ralbenia.carpenter.luban.pig.load;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.twitter.elephantbird.pig.load.ProtobufPigLoader;

public class LzoSawLogProtobufBlockPigLoader extends ProtobufPigLoader<LubanLogs.SawLog> {

    public LzoSawLogProtobufBlockPigLoader() {
        super(LubanLogs.SawLog.class.getName());
    }

}
