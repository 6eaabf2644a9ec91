/*
 * Base mapper for a reduce-side join. Subclasses give each record a join key, a fixed relation tag
 * and an output value, and map emits them under a composite JoinPairWritable key.
 */
package com.ralbenia.carpenter.join;

import java.io.IOException;

import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Mapper;

public abstract class JoinMapperBase<KEYIN, VALUEIN, VALUEOUT>
    extends Mapper<KEYIN, VALUEIN, JoinPairWritable, VALUEOUT> {
  /**
   * Reused for every record, because the framework serializes the key when it is written.
   */
  private JoinPairWritable outputKey = new JoinPairWritable();

  protected final void map(KEYIN key, VALUEIN value, Context context)
      throws InterruptedException, IOException {
    Text joinKey = getJoinKey(key, value, context);
    IntWritable tag = getTag();
    // Records with a missing or empty join key, or no tag, are dropped.
    if (joinKey == null || joinKey.getLength() == 0 || tag == null) {
      return;
    }

    outputKey.setJoinKey(joinKey);
    outputKey.setTag(tag);

    outputMapResult(context, outputKey, getOutValue(key, value, context));
  }

  protected abstract Text getJoinKey(KEYIN key, VALUEIN value, Context context);
  protected abstract IntWritable getTag();
  protected abstract VALUEOUT getOutValue(KEYIN key, VALUEIN value, Context context);

  protected void outputMapResult(Context context, JoinPairWritable key, VALUEOUT value) 
      throws IOException, InterruptedException {
    context.write(key, value);
  }
}
