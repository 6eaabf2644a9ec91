/*
 * Binds the generic protobuf Pig loader to the TrackPointSawLog message by passing that class's
 * fully qualified name to the superclass constructor.
 */
package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.pig.load.ProtobufPigLoader;

public class LzoTrackPointSawLogProtobufB64LinePigLoader
	extends ProtobufPigLoader<CarpenterLogs.TrackPointSawLog> {
	
	public LzoTrackPointSawLogProtobufB64LinePigLoader() {
		super(CarpenterLogs.TrackPointSawLog.class.getName());
	}

}
