/*
 * Hive SerDe for Transaction protobuf rows: the object inspector describes the columns, and
 * deserialize returns each writable's message in the form that inspector reads.
 */
package com.ralbenia.carpenter.tianqi.hive.serde;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufTransactionWritable;
import com.twitter.elephantbird.hive.serde.LzoProtobufHiveSerde;

import org.apache.hadoop.hive.serde2.SerDeException;
import org.apache.hadoop.hive.serde2.objectinspector.ObjectInspector;
import org.apache.hadoop.hive.serde2.objectinspector.ObjectInspectorFactory;
import org.apache.hadoop.io.Writable;

public class LzoTransactionProtobufHiveSerde extends LzoProtobufHiveSerde {

	/**
	 * Reflects over the generated Transaction class in protobuf mode, so the message fields become
	 * the table's columns.
	 */
	@Override
	public ObjectInspector getObjectInspector() throws SerDeException {
		return ObjectInspectorFactory.getReflectionObjectInspector(
	    		TianqiLogs.Transaction.class, ObjectInspectorFactory.ObjectInspectorOptions.PROTOCOL_BUFFERS);
	}

	/**
	 * The writable must be a ProtobufTransactionWritable, or the cast throws ClassCastException.
	 */
	@Override
	public Object deserialize(Writable w) throws SerDeException {
		return ((ProtobufTransactionWritable)w).get();
	}

}
