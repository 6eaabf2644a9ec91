/*
 * Partitions on the join key alone, so both relations' records for one key reach the same reducer.
 */
package com.ralbenia.carpenter.join;

import org.apache.hadoop.mapreduce.Partitioner;

public class JoinPartitioner<VALUE> extends Partitioner<JoinPairWritable, VALUE> {
  @Override
  public int getPartition(JoinPairWritable key, VALUE value, int numPartitions) {
    return Math.abs(key.getJoinKey().hashCode() * 127 % numPartitions);
  }
}
