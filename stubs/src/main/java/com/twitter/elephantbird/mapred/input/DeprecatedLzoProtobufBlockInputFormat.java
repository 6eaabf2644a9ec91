// Stand-in for elephant-bird 2.x's DeprecatedLzoProtobufBlockInputFormat, which no served
// elephant-bird version has. It hands on to elephant-bird 4.5's DeprecatedInputFormatWrapper and its
// LZO block record reader, handing out values of the subclass's own Writable type.
package com.twitter.elephantbird.mapred.input;

import java.io.IOException;

import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.mapreduce.InputSplit;
import org.apache.hadoop.mapreduce.RecordReader;
import org.apache.hadoop.mapreduce.TaskAttemptContext;
import org.apache.hadoop.util.ReflectionUtils;

import com.google.protobuf.Message;
import com.twitter.elephantbird.mapreduce.input.LzoBinaryBlockRecordReader;
import com.twitter.elephantbird.mapreduce.input.LzoInputFormat;
import com.twitter.elephantbird.mapreduce.io.ProtobufBlockReader;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoProtobufBlockInputFormat<M extends Message, W extends ProtobufWritable<M>>
    extends DeprecatedInputFormatWrapper<LongWritable, W> {

  private TypeRef<M> typeRef;
  private W protobufWritable;

  public DeprecatedLzoProtobufBlockInputFormat() {
    setInputFormatInstance(new LzoInputFormat<LongWritable, W>() {
      @Override
      public RecordReader<LongWritable, W> createRecordReader(InputSplit split,
          TaskAttemptContext context) throws IOException, InterruptedException {
        @SuppressWarnings("unchecked")
        W value = (W) ReflectionUtils.newInstance(protobufWritable.getClass(), context.getConfiguration());
        return new LzoBinaryBlockRecordReader<M, W>(typeRef, new ProtobufBlockReader<M>(null, typeRef), value);
      }
    });
  }

  public void setTypeRef(TypeRef<M> typeRef) {
    this.typeRef = typeRef;
  }

  public void setProtobufWritable(W protobufWritable) {
    this.protobufWritable = protobufWritable;
  }
}
