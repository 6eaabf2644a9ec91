/*
 * Binds the generic protobuf Pig loader to the SSPSawLog message by passing that class's fully
 * qualified name to the superclass.
 */
package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.pig.load.ProtobufPigLoader;

public class LzoSSPSawLogProtobufBlockPigLoader
		extends ProtobufPigLoader<CarpenterLogs.SSPSawLog> {

	public LzoSSPSawLogProtobufBlockPigLoader() {
		super(CarpenterLogs.SSPSawLog.class.getName());
	}

}
