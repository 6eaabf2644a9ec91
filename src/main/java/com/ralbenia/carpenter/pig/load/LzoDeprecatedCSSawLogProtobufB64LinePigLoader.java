/*
 * Binds the generic protobuf Pig loader to the DeprecatedCSSawLog message by passing that class's
 * fully qualified name to the superclass constructor.
 */
package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.pig.load.ProtobufPigLoader;

public class LzoDeprecatedCSSawLogProtobufB64LinePigLoader
	extends ProtobufPigLoader<CarpenterLogs.DeprecatedCSSawLog> {

	public LzoDeprecatedCSSawLogProtobufB64LinePigLoader() {
		super(CarpenterLogs.DeprecatedCSSawLog.class.getName());
	}

}
