/*
 * Lets Hive read LubanLog protobuf records: the inherited LZO protobuf serde is kept, while the
 * row inspector is built by reflection over LubanLog and each incoming Writable is unwrapped to
 * its message.
 */
package com.ralbenia.carpenter.luban.hive.serde;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.luban.mapreduce.io.ProtobufLubanLogWritable;
import com.twitter.elephantbird.hive.serde.LzoProtobufHiveSerde;

import org.apache.hadoop.hive.serde2.SerDeException;
import org.apache.hadoop.hive.serde2.objectinspector.ObjectInspector;
import org.apache.hadoop.hive.serde2.objectinspector.ObjectInspectorFactory;
import org.apache.hadoop.io.Writable;

public class LzoLubanLogProtobufHiveSerde extends LzoProtobufHiveSerde {

    @Override
    public ObjectInspector getObjectInspector() throws SerDeException {
        return ObjectInspectorFactory.getReflectionObjectInspector(
            LubanLogs.LubanLog.class, 
            ObjectInspectorFactory.ObjectInspectorOptions.PROTOCOL_BUFFERS);
    }

    @Override
    public Object deserialize (Writable blob) throws SerDeException {
      // Any Writable other than ProtobufLubanLogWritable fails here with a ClassCastException.
      return ((ProtobufLubanLogWritable) blob).get();
    }
}
