/*
 * Binds the generic protobuf Pig loader to the RawLog message by passing that class's fully
 * qualified name to the superclass.
 */
package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.pig.load.ProtobufPigLoader;

public class LzoRawLogProtobufB64LinePigLoader
	extends ProtobufPigLoader<CarpenterLogs.RawLog> {
	
	public LzoRawLogProtobufB64LinePigLoader() {
		super(CarpenterLogs.RawLog.class.getName());
	}

}
