// Stand-in for elephant-bird 2.x's DeprecatedLzoProtobufB64LineInputFormat, which no served
// elephant-bird version has. It hands on to elephant-bird 4.5's DeprecatedInputFormatWrapper and its
// LZO base64-line record reader, handing out values of the subclass's own Writable type.
package com.twitter.elephantbird.mapred.input;

import java.io.IOException;

import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.mapreduce.InputSplit;
import org.apache.hadoop.mapreduce.RecordReader;
import org.apache.hadoop.mapreduce.TaskAttemptContext;
import org.apache.hadoop.util.ReflectionUtils;

import com.google.protobuf.Message;
import com.twitter.elephantbird.mapreduce.input.LzoBinaryB64LineRecordReader;
import com.twitter.elephantbird.mapreduce.input.LzoInputFormat;
import com.twitter.elephantbird.mapreduce.io.ProtobufConverter;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

public class DeprecatedLzoProtobufB64LineInputFormat<M extends Message, W extends ProtobufWritable<M>>
    extends DeprecatedInputFormatWrapper<LongWritable, W> {

  private TypeRef<M> typeRef;
  private W protobufWritable;

  public DeprecatedLzoProtobufB64LineInputFormat() {
    setInputFormatInstance(new LzoInputFormat<LongWritable, W>() {
      @Override
      public RecordReader<LongWritable, W> createRecordReader(InputSplit split,
          TaskAttemptContext context) throws IOException, InterruptedException {
        @SuppressWarnings("unchecked")
        W value = (W) ReflectionUtils.newInstance(protobufWritable.getClass(), context.getConfiguration());
        return new LzoBinaryB64LineRecordReader<M, W>(typeRef, value, ProtobufConverter.newInstance(typeRef)) {};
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
