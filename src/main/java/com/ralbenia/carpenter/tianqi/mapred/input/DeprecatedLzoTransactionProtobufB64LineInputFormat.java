/*
 * Input format that reads Transaction messages from LZO files of base64 lines, with parsing
 * inherited and only the message type fixed here.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufTransactionWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufB64LineInputFormat;
import com.twitter.elephantbird.util.TypeRef;

@SuppressWarnings("deprecation")
public class DeprecatedLzoTransactionProtobufB64LineInputFormat 
	extends DeprecatedLzoProtobufB64LineInputFormat<TianqiLogs.Transaction, ProtobufTransactionWritable> {

	/**
	 * Both setters run in the no-arg constructor, so a format built by reflection already knows
	 * its message type and value writable.
	 */
	public DeprecatedLzoTransactionProtobufB64LineInputFormat(){
    	setTypeRef(new TypeRef<TianqiLogs.Transaction>(){});
    	setProtobufWritable(new ProtobufTransactionWritable());
	}
	
}
