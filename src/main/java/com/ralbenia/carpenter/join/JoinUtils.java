/*
 * Assembles a reduce-side join job without submitting it. Each relation's paths are read by that
 * relation's own input format and mapper class. Map output goes out under JoinPairWritable keys
 * partitioned by JoinPartitioner, and the given reducer writes the final output.
 */
package com.ralbenia.carpenter.join;

import java.io.IOException;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.Writable;
import org.apache.hadoop.mapreduce.InputFormat;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.MultipleInputs;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;

public final class JoinUtils {
  private JoinUtils() { }

  @SuppressWarnings("unchecked")
  public static Job createSubmittableJob(Configuration conf,
                                         String jobName,
                                         Class<? extends JoinMapperBase> r1MapperClass,
                                         List<Path> r1InputPaths,
                                         Class<? extends InputFormat> r1InputFormatClass,
                                         Class<? extends JoinMapperBase> r2MapperClass,
                                         List<Path> r2InputPaths,
                                         Class<? extends InputFormat> r2InputFormatClass,

                                         Class<? extends Writable> mapOutputValueClass,

                                         Class<? extends JoinReducerBase> reducerClass,

                                         int numReduceTasks,

                                         Path outputDir,
                                         Class<? extends FileOutputFormat> outputFormatClass,
                                         Class<? extends Writable> outputKeyClass,
                                         Class<? extends Writable> outputValueClass)
      throws IOException {
    Job job = new Job(conf);
    job.setJobName(jobName);
    // The jar holding the first mapper class is shipped with the job.
    job.setJarByClass(r1MapperClass);
    
    for (Path e : r1InputPaths) {
      // MultipleInputs binds each path to its format and mapper, so records are tagged by
      // whichever mapper reads their path.
      MultipleInputs.addInputPath(job, e, r1InputFormatClass, r1MapperClass);
    }
    for (Path e : r2InputPaths) {
      MultipleInputs.addInputPath(job, e, r2InputFormatClass, r2MapperClass);
    }

    job.setReducerClass(reducerClass);
    // Keeps both relations' records for a join key on one reducer.
    job.setPartitionerClass(JoinPartitioner.class);

    // No grouping comparator is set, so each distinct (join key, tag) pair becomes a separate
    // reduce call, as JoinReducerBase expects.
    job.setMapOutputKeyClass(JoinPairWritable.class);
    job.setMapOutputValueClass(mapOutputValueClass);

    job.setOutputKeyClass(outputKeyClass);
    job.setOutputValueClass(outputValueClass);

    job.setNumReduceTasks(numReduceTasks);

    job.setOutputFormatClass(outputFormatClass);
    // FileOutputFormat makes job submission fail if this directory already exists.
    FileOutputFormat.setOutputPath(job, outputDir);
    return job;
  }
}
