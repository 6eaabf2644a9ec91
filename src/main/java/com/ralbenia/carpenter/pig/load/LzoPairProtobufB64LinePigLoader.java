/*
 * Binds the generic protobuf Pig loader to the Pair message by passing its fully qualified class
 * name to the superclass.
 */
package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.pig.load.ProtobufPigLoader;

public class LzoPairProtobufB64LinePigLoader
	extends ProtobufPigLoader<CarpenterLogs.Pair> {
	
	public LzoPairProtobufB64LinePigLoader() {
		super(CarpenterLogs.Pair.class.getName());
	}

}
