/*
 * Binds the generic protobuf Pig loader to the LinkedAction message by passing that class's fully
 * qualified name to the superclass constructor.
 */
package com.ralbenia.carpenter.pig.load;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.pig.load.ProtobufPigLoader;

public class LzoLinkedActionProtobufB64LinePigLoader
	extends ProtobufPigLoader<CarpenterLogs.LinkedAction> {
	
	public LzoLinkedActionProtobufB64LinePigLoader() {
		super(CarpenterLogs.LinkedAction.class.getName());
	}

}
