/*
 * Binds the generic protobuf Pig loader to the RawLog message by passing its fully qualified class
 * name to the superclass.
 */
package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.pig.load.ProtobufPigLoader;

public class LzoRawLogProtobufBlockPigLoader
		extends ProtobufPigLoader<CarpenterLogs.RawLog> {

	public LzoRawLogProtobufBlockPigLoader() {
		super(CarpenterLogs.RawLog.class.getName());
	}

}
