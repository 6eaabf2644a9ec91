/*
 * Input format that reads TianqiSawLog messages from LZO files of base64 lines, with parsing
 * inherited and only the message type fixed here.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufTianqiSawLogWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

@SuppressWarnings("deprecation")
public class DeprecatedLzoTianqiSawLogProtobufB64LineInputFormat 
	extends DeprecatedLzoProtobufB64LineInputFormat<TianqiLogs.TianqiSawLog, ProtobufTianqiSawLogWritable> {

	/**
	 * The type token names the message to parse, and the writable instance wraps each record
	 * handed out.
	 */
	public DeprecatedLzoTianqiSawLogProtobufB64LineInputFormat(){
    	setTypeRef(new TypeRef<TianqiLogs.TianqiSawLog>(){});
    	setProtobufWritable(new ProtobufTianqiSawLogWritable());
	}	
}
