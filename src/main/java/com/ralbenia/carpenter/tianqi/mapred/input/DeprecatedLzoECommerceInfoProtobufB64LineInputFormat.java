/*
 * Input format that reads ECommerceInfo messages from LZO files of base64 lines, with parsing
 * inherited and only the message type fixed here.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufECommerceInfoWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

@SuppressWarnings("deprecation")
public class DeprecatedLzoECommerceInfoProtobufB64LineInputFormat 
	extends DeprecatedLzoProtobufB64LineInputFormat<TianqiLogs.ECommerceInfo, ProtobufECommerceInfoWritable> {

	/**
	 * Both setters run in the no-arg constructor, so a format built by reflection already knows
	 * its message type and value writable.
	 */
	public DeprecatedLzoECommerceInfoProtobufB64LineInputFormat(){
    	setTypeRef(new TypeRef<TianqiLogs.ECommerceInfo>(){});
    	setProtobufWritable(new ProtobufECommerceInfoWritable());
	}
	
}
