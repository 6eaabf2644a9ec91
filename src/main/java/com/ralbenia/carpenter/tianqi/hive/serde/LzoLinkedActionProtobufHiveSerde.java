/*
 * Hive SerDe for LinkedAction protobuf rows: the object inspector describes the columns, and
 * deserialize returns the message from each writable in the shape that inspector expects.
 */
package com.ralbenia.carpenter.tianqi.hive.serde;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufLinkedActionWritable;
import com.twitter.elephantbird.hive.serde.LzoProtobufHiveSerde;

import org.apache.hadoop.hive.serde2.SerDeException;
import org.apache.hadoop.hive.serde2.objectinspector.ObjectInspector;
import org.apache.hadoop.hive.serde2.objectinspector.ObjectInspectorFactory;
import org.apache.hadoop.io.Writable;

public class LzoLinkedActionProtobufHiveSerde extends LzoProtobufHiveSerde {

	/**
	 * The inspector comes from reflecting over the generated LinkedAction class, with fields
	 * mapped under protobuf rules.
	 */
	@Override
	public ObjectInspector getObjectInspector() throws SerDeException {
		return ObjectInspectorFactory.getReflectionObjectInspector(
	    		TianqiLogs.LinkedAction.class, ObjectInspectorFactory.ObjectInspectorOptions.PROTOCOL_BUFFERS);
	}

	/**
	 * Expects a ProtobufLinkedActionWritable; another writable type makes the cast throw
	 * ClassCastException.
	 */
	@Override
	public Object deserialize(Writable w) throws SerDeException {
		return ((ProtobufLinkedActionWritable)w).get();
	}

}
