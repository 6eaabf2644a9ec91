/*
 * Input format that reads LinkedAction messages from LZO protobuf block files rather than base64
 * lines; it relies on the inherited block reader once the message type is set.
 */
package com.ralbenia.carpenter.tianqi.mapred.input;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufLinkedActionWritable;
import com.twitter.elephantbird.mapred.input.DeprecatedLzoProtobufBlockInputFormat;
import com.twitter.elephantbird.util.TypeRef;

@SuppressWarnings("deprecation")
public class DeprecatedLzoLinkedActionProtobufBlockInputFormat 
	extends DeprecatedLzoProtobufBlockInputFormat<TianqiLogs.LinkedAction, ProtobufLinkedActionWritable> {

	/**
	 * The type token names the message to parse, and the writable instance wraps each record
	 * handed out.
	 */
	public DeprecatedLzoLinkedActionProtobufBlockInputFormat(){
    	setTypeRef(new TypeRef<TianqiLogs.LinkedAction>(){});
    	setProtobufWritable(new ProtobufLinkedActionWritable());
	}
	
}
