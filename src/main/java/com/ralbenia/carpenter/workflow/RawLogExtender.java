/*
 * Three map-only converters that wrap RawLog records into Tianqi, SSP and Luban saw-log protobufs.
 * Each keeps only a fixed set of log types, drops the rest, and counts kept and dropped records in
 * the shared Counters enum. The two job builders wire the Tianqi and Luban mappers into jobs with
 * no reducers, so mapper output goes straight to the given output format. Callers supply the input
 * and output formats, which must read RawLog writables and write the matching output writable.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.CarpenterLogs.LogType;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.CarpenterLogs.SSPSawLog;
import com.ralbenia.carpenter.luban.LubanLogs.LubanLog;
import com.ralbenia.carpenter.luban.LubanLogs.SawLog;
import com.ralbenia.carpenter.luban.mapreduce.io.ProtobufLubanLogWritable;
import com.ralbenia.carpenter.mapreduce.io.ProtobufSSPSawLogWritable;
import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog;
import com.ralbenia.carpenter.tianqi.mapreduce.io.ProtobufTianqiSawLogWritable;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.Mapper;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;

public class RawLogExtender {
  /**
   * Shared by all three mappers; since a job runs one mapper class, the totals describe only that
   * mapper's records.
   */
  private static enum Counters {
    INVALID_RAWLOG, VALID_RAWLOG,
  }

  public static class TianqiSawLogExtenderMapper extends
      Mapper<LongWritable, ProtobufWritable<RawLog>, NullWritable, ProtobufWritable<TianqiLogs.TianqiSawLog>> {
    /**
     * Only IDIGGER and IDIGGER_EVENT records become Tianqi saw logs; any other type is counted as
     * invalid and skipped.
     */
    private static final Set<LogType> VALID_TIANQI_LOG_TYPES = new HashSet<LogType>(
        Arrays.asList(LogType.IDIGGER, LogType.IDIGGER_EVENT));
    /**
     * One output writable is reused for every record, because Hadoop serializes the value at
     * context.write before the next map call.
     */
    private ProtobufWritable<TianqiSawLog> outputValue = new ProtobufTianqiSawLogWritable();

    @Override
    protected void map(LongWritable key, ProtobufWritable<RawLog> value,
        Context context) throws IOException, InterruptedException {
      RawLog rawlog = value.get();
      if (!VALID_TIANQI_LOG_TYPES.contains(rawlog.getType())) {
        context.getCounter(Counters.INVALID_RAWLOG).increment(1);
        return;
      }

      // A NullWritable key means the output format writes only the wrapped value.
      outputValue.set(TianqiSawLog.newBuilder().setRawLog(value.get()).build());
      context.write(NullWritable.get(), outputValue);
      // A record is counted valid only after its write returns, so the valid and invalid counts
      // together cover every record that finishes map.
      context.getCounter(Counters.VALID_RAWLOG).increment(1);
    }

  }

  public static class SSPSawLogExtenderMapper
      extends
      Mapper<LongWritable, ProtobufWritable<RawLog>, NullWritable, ProtobufWritable<SSPSawLog>> {
    /**
     * SSP show, click and returning-traffic records are kept; any other type is dropped and
     * counted invalid.
     */
    private static final Set<LogType> VALID_LOG_TYPES = new HashSet<LogType>(
        Arrays.asList(LogType.SSP_SHOW, LogType.SSP_CLICK,
            LogType.SSP_RETURNING_TRAFFIC));
    private ProtobufWritable<SSPSawLog> outputValue = new ProtobufSSPSawLogWritable();

    @Override
    protected void map(LongWritable key, ProtobufWritable<RawLog> value,
        Context context) throws IOException, InterruptedException {
      RawLog rawlog = value.get();
      if (!VALID_LOG_TYPES.contains(rawlog.getType())) {
        context.getCounter(Counters.INVALID_RAWLOG).increment(1);
        return;
      }

      outputValue.set(SSPSawLog.newBuilder().setRawLog(rawlog).build());
      context.write(NullWritable.get(), outputValue);
      context.getCounter(Counters.VALID_RAWLOG).increment(1);
    }

  }

  public static class LubanLogExtenderMapper
      extends
      Mapper<LongWritable, ProtobufWritable<RawLog>, NullWritable, ProtobufWritable<LubanLog>> {
    /**
     * CLICK, SHOW and TRACK records are kept; any other type is dropped and counted invalid.
     */
    private static final Set<LogType> VALID_LOG_TYPES = new HashSet<LogType>(
        Arrays.asList(LogType.CLICK, LogType.SHOW, LogType.TRACK));
    private ProtobufWritable<LubanLog> outputValue = new ProtobufLubanLogWritable();

    @Override
    protected void map(LongWritable key, ProtobufWritable<RawLog> value,
        Context context) throws IOException, InterruptedException {
      RawLog rawlog = value.get();
      if (!VALID_LOG_TYPES.contains(rawlog.getType())) {
        context.getCounter(Counters.INVALID_RAWLOG).increment(1);
        return;
      }

      // A Luban log nests the RawLog one level deeper than the other outputs, inside a SawLog that
      // is set on the LubanLog.
      outputValue.set(LubanLog.newBuilder()
          .setSawLog(SawLog.newBuilder().setRawLog(rawlog).build()).build());
      context.write(NullWritable.get(), outputValue);
      context.getCounter(Counters.VALID_RAWLOG).increment(1);
    }

  }

  public static Job createTianqiSawLogExtenderSubmittableJob(Configuration conf,
      String jobName, Path inputPath,
      Class<? extends FileInputFormat> inputFormatClass, Path outputDir,
      Class<? extends FileOutputFormat> outputFormatClass) throws IOException {
    Job job = new Job(conf);
    job.setJobName(jobName);
    job.setJarByClass(RawLogExtender.class);
    job.setMapperClass(TianqiSawLogExtenderMapper.class);
    // With zero reducers there is no shuffle; each map task writes its output files directly to
    // outputDir.
    job.setNumReduceTasks(0);

    FileInputFormat.setInputPaths(job, inputPath);
    job.setInputFormatClass(inputFormatClass);

    FileOutputFormat.setOutputPath(job, outputDir);
    job.setOutputFormatClass(outputFormatClass);

    job.setOutputKeyClass(NullWritable.class);
    // The declared output value class is the concrete Tianqi writable, and it must match what the
    // mapper emits.
    job.setOutputValueClass(ProtobufTianqiSawLogWritable.class);

    return job;
  }

  public static Job createLubanLogExtenderSubmittableJob(Configuration conf, String jobName, Path inputPath,
      Class<? extends FileInputFormat> inputFormatClass, Path outputDir,
      Class<? extends FileOutputFormat> outputFormatClass) throws IOException {
    Job job = new Job(conf);
    job.setJobName(jobName);
    job.setJarByClass(RawLogExtender.class);
    job.setMapperClass(LubanLogExtenderMapper.class);
    // Map-only like the Tianqi job; only the mapper and the output value class differ.
    job.setNumReduceTasks(0);

    FileInputFormat.setInputPaths(job, inputPath);
    job.setInputFormatClass(inputFormatClass);

    FileOutputFormat.setOutputPath(job, outputDir);
    job.setOutputFormatClass(outputFormatClass);

    job.setOutputKeyClass(NullWritable.class);
    job.setOutputValueClass(ProtobufLubanLogWritable.class);

    return job;
  }
}
