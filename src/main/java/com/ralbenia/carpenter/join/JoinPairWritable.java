/*
 * Composite map output key holding a join key and a relation tag. It sorts by join key, then by
 * tag, so within one join key the group with the smaller tag reaches the reducer first.
 */
package com.ralbenia.carpenter.join;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.io.WritableComparable;

public class JoinPairWritable implements WritableComparable<JoinPairWritable> {
  private Text joinKey;
  private IntWritable tag;

  /**
   * Starts with an empty Text and IntWritable so readFields has instances to fill.
   */
  public JoinPairWritable() {
    this(new Text(), new IntWritable());
  }

  public JoinPairWritable(Text joinKey, IntWritable tag) {
    setJoinKey(joinKey);
    setTag(tag);
  }

  /**
   * Warning, not copy the Text instance, just assign reference,
   * so the input param should not been modified outside.
   */
  public void setJoinKey(Text joinKey) {
    this.joinKey = joinKey;
  }

  public Text getJoinKey() {
    return this.joinKey;
  }

  public void setTag(IntWritable tag) {
    this.tag = tag;
  }

  public IntWritable getTag() {
    return this.tag;
  }

  @Override
  public void write(DataOutput out) throws IOException {
    // readFields must read in this same order: join key, then tag.
    joinKey.write(out);
    tag.write(out);
  }

  @Override
  public void readFields(DataInput in) throws IOException {
    // Overwrites the held instances in place, including a Text passed to setJoinKey.
    joinKey.readFields(in);
    tag.readFields(in);
  }


  @Override
  public int compareTo(JoinPairWritable o) {
    int ret = joinKey.compareTo(o.joinKey);
    if (ret == 0) {
      ret = getTag().compareTo(o.getTag());
    }
    return ret;
  }


  @Override
  public int hashCode() {
    // Combines both fields so the hash stays consistent with equals.
    return 31 * joinKey.hashCode() + tag.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof JoinPairWritable)) return false;
    JoinPairWritable rhs = (JoinPairWritable) obj;
    return joinKey.equals(rhs.joinKey) && tag.equals(rhs.tag);
  }

}
