/*
 * Input format that reads Product messages from LZO files of base64 lines, with parsing inherited
 * and only the message type fixed here.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufProductWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

@SuppressWarnings("deprecation")
public class DeprecatedLzoProductProtobufB64LineInputFormat 
	extends DeprecatedLzoProtobufB64LineInputFormat<TianqiLogs.Product, ProtobufProductWritable> {

	/**
	 * Both setters run in the no-arg constructor, so a format built by reflection is ready to use.
	 */
	public DeprecatedLzoProductProtobufB64LineInputFormat(){
    	setTypeRef(new TypeRef<TianqiLogs.Product>(){});
    	setProtobufWritable(new ProtobufProductWritable());
	}	
}
