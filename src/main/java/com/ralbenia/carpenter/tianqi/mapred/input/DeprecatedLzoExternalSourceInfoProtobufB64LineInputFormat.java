/*
 * Input format that reads ExternalSourceInfo messages from LZO files of base64-encoded lines; the
 * inherited reader does the work once this class fixes the message type.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufExternalSourceInfoWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

@SuppressWarnings("deprecation")
public class DeprecatedLzoExternalSourceInfoProtobufB64LineInputFormat 
	extends DeprecatedLzoProtobufB64LineInputFormat<TianqiLogs.ExternalSourceInfo, ProtobufExternalSourceInfoWritable> {

	/**
	 * The type token names the message to parse, and the writable instance is the value handed to
	 * each record.
	 */
	public DeprecatedLzoExternalSourceInfoProtobufB64LineInputFormat(){
    	setTypeRef(new TypeRef<TianqiLogs.ExternalSourceInfo>(){});
    	setProtobufWritable(new ProtobufExternalSourceInfoWritable());
	}	
}
