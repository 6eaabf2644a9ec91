/*
 * Binds the generic protobuf Pig loader to the SSPExtraInfo message by passing that class's fully
 * qualified name to the superclass constructor.
 */
package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.pig.load.ProtobufPigLoader;

public class LzoSSPExtraInfoProtobufB64LinePigLoader
	extends ProtobufPigLoader<CarpenterLogs.SSPExtraInfo> {
	
	public LzoSSPExtraInfoProtobufB64LinePigLoader() {
		super(CarpenterLogs.SSPExtraInfo.class.getName());
	}

}
