/*
 * Input format that reads ShoppingItem messages from LZO files of base64 lines, with parsing
 * inherited and only the message type fixed here.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufShoppingItemWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

@SuppressWarnings("deprecation")
public class DeprecatedLzoShoppingItemProtobufB64LineInputFormat 
	extends DeprecatedLzoProtobufB64LineInputFormat<TianqiLogs.ShoppingItem, ProtobufShoppingItemWritable> {

	/**
	 * Both setters run in the no-arg constructor, so a format built by reflection already knows
	 * its message type and value writable.
	 */
	public DeprecatedLzoShoppingItemProtobufB64LineInputFormat(){
    	setTypeRef(new TypeRef<TianqiLogs.ShoppingItem>(){});
    	setProtobufWritable(new ProtobufShoppingItemWritable());
	}
	
}
