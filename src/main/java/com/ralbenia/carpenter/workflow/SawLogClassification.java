/*
 * Builds three map-reduce jobs that group saw-log records, one for each log shape: Tianqi saw
 * logs, SSP saw logs, and Luban logs that wrap a saw log. For each shape, a mapper subclass
 * supplies an id string read from the embedded raw log. A matching reducer subclass supplies a
 * category built from that raw log's timestamp, db name, numeric log type and product name. The
 * abstract base classes they extend hold the grouping and writing logic. Each
 * create...SubmitableJob method wires one mapper–reducer pair into an unsubmitted Job with Text
 * map keys, ProtobufWritable values and NullWritable output keys.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;

import java.io.IOException;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;

public class SawLogClassification {
  /**
   * Keys each Tianqi saw log by the id field of the raw log it embeds.
   */
  public static class TianqiSLCMapper extends
      MessageClassification.AbstractMCMapper<ProtobufWritable<TianqiLogs.TianqiSawLog>> {
    @Override
    protected String getMessageId(ProtobufWritable<TianqiLogs.TianqiSawLog> message) {
      // The writable must know the message class before get() can parse its bytes. Setting it on
      // every call keeps parsing correct whatever the writable was created with.
      message.setConverter(TianqiLogs.TianqiSawLog.class);
      return message.get().getRawLog().getAllyesId();
    }
  }

  public static class TianqiSLCReducer extends
      LogClassification.AbstractLCReducer<ProtobufWritable<TianqiLogs.TianqiSawLog>> {

    /**
     * One Category is reused for every record this reducer sees. Each getCategory call overwrites
     * the fields of the object the previous call returned, so a result must be used before the
     * next call.
     */
    private LogClassification.Category category_ = new LogClassification.Category();

    @Override
    protected LogClassification.Category getCategory(
        ProtobufWritable<TianqiLogs.TianqiSawLog> message) {
      message.setConverter(TianqiLogs.TianqiSawLog.class);
      CarpenterLogs.RawLog rawlog = message.get().getRawLog();
      category_.setTimestamp(rawlog.getTimestamp());
      category_.setDbName(rawlog.getDbName());
      // The log type is stored as its protobuf enum number in decimal text rather than its name,
      // e.g. a type whose number is 3 becomes "3".
      category_.setLogType(String.valueOf(rawlog.getType().getNumber()));
      category_.setProductName(rawlog.getProductName());
      return category_;
    }
    
  }


  /**
   * The input path, formats and reducer count come straight from the caller; reducerNum sets how
   * many reduce tasks the categories are spread over.
   */
  public static Job createTianqiSLCSubmitableJob(
      Configuration conf, String jobName, 
      Path inputPath, Class<? extends FileInputFormat> inputFormatClass,
      int reducerNum,
      Path outputDir, Class<? extends FileOutputFormat> outputFormatClass) throws IOException {
    Job job = new Job(conf);
    job.setJobName(jobName);
    // Lets Hadoop find the jar that contains these nested mapper and reducer classes so it can
    // ship it with the job.
    job.setJarByClass(SawLogClassification.class);
    job.setMapperClass(TianqiSLCMapper.class);
    job.setReducerClass(TianqiSLCReducer.class);
    job.setNumReduceTasks(reducerNum);
    FileInputFormat.setInputPaths(job, new Path[]{inputPath});
    job.setInputFormatClass(inputFormatClass);
    FileOutputFormat.setOutputPath(job, outputDir);
    job.setOutputFormatClass(outputFormatClass);
    
    job.setMapOutputKeyClass(Text.class);
    // ProtobufWritable.class can only be named as a raw type, hence the suppression. The concrete
    // message class is supplied later through setConverter in the mapper and reducer hooks.
    @SuppressWarnings("rawtypes")
    Class<? extends ProtobufWritable> protoWritableClass = ProtobufWritable.class;
    job.setMapOutputValueClass(protoWritableClass);
    // Output keys carry no data, so each written record is just its protobuf value.
    job.setOutputKeyClass(NullWritable.class);
    job.setOutputValueClass(protoWritableClass);
    return job;
  }
  
  /**
   * Same pattern as the Tianqi mapper, for SSP saw logs: the id comes from the raw log inside the
   * SSP message.
   */
  public static class SSPSLCMapper extends
      LogClassification.AbstractLCMapper<ProtobufWritable<CarpenterLogs.SSPSawLog>> {
    @Override
    protected String getMessageId(ProtobufWritable<CarpenterLogs.SSPSawLog> message) {
      message.setConverter(CarpenterLogs.SSPSawLog.class);
      return message.get().getRawLog().getAllyesId();
    }
  }

  public static class SSPSLCReducer extends
      LogClassification.AbstractLCReducer<ProtobufWritable<CarpenterLogs.SSPSawLog>> {

    private LogClassification.Category category_ = new LogClassification.Category();

    /**
     * Reads every field from the raw log of the parsed message. The returned object is this
     * reducer's single shared Category, refilled on each call.
     */
    @Override
    protected LogClassification.Category getCategory(ProtobufWritable<CarpenterLogs.SSPSawLog> message) {
      message.setConverter(CarpenterLogs.SSPSawLog.class);
      CarpenterLogs.SSPSawLog sawlog = message.get();
      category_.setTimestamp(sawlog.getRawLog().getTimestamp());
      category_.setDbName(sawlog.getRawLog().getDbName());
      category_.setLogType(String.valueOf(sawlog.getRawLog().getType().getNumber()));
      category_.setProductName(sawlog.getRawLog().getProductName());
      return category_;
    }
  }


  /**
   * Identical wiring to createTianqiSLCSubmitableJob except that the SSP mapper and reducer are
   * used.
   */
  public static Job createSSPSLCSubmitableJob(Configuration conf, String jobName, Path inputPath,
      Class<? extends FileInputFormat> inputFormatClass, int reducerNum, Path outputDir,
      Class<? extends FileOutputFormat> outputFormatClass) throws IOException {
    Job job = new Job(conf);
    job.setJobName(jobName);
    job.setJarByClass(SawLogClassification.class);
    job.setMapperClass(SSPSLCMapper.class);
    job.setReducerClass(SSPSLCReducer.class);
    job.setNumReduceTasks(reducerNum);
    FileInputFormat.setInputPaths(job, new Path[] {inputPath});
    job.setInputFormatClass(inputFormatClass);
    FileOutputFormat.setOutputPath(job, outputDir);
    job.setOutputFormatClass(outputFormatClass);

    job.setMapOutputKeyClass(Text.class);
    @SuppressWarnings("rawtypes")
    Class<? extends ProtobufWritable> protoWritableClass = ProtobufWritable.class;
    job.setMapOutputValueClass(protoWritableClass);
    job.setOutputKeyClass(NullWritable.class);
    job.setOutputValueClass(protoWritableClass);
    return job;
  }

  /**
   * A Luban log holds a saw log, which in turn holds the raw log, so the id is read two levels
   * down.
   */
  public static class LubanSLCMapper
      extends LogClassification.AbstractLCMapper<ProtobufWritable<LubanLogs.LubanLog>> {
    @Override
    protected String getMessageId(ProtobufWritable<LubanLogs.LubanLog> message) {
      message.setConverter(LubanLogs.LubanLog.class);
      return message.get().getSawLog().getRawLog().getAllyesId();
    }
  }

  public static class LubanSLCReducer
      extends LogClassification.AbstractLCReducer<ProtobufWritable<LubanLogs.LubanLog>> {

    private LogClassification.Category category_ = new LogClassification.Category();

    @Override
    protected LogClassification.Category getCategory(ProtobufWritable<LubanLogs.LubanLog> message) {
      message.setConverter(LubanLogs.LubanLog.class);
      LubanLogs.LubanLog log = message.get();
      // Category fields come from the raw log nested inside the wrapped saw log, the same path the
      // Luban mapper uses for the id.
      CarpenterLogs.RawLog rawlog = log.getSawLog().getRawLog();
      category_.setTimestamp(rawlog.getTimestamp());
      category_.setDbName(rawlog.getDbName());
      category_.setLogType(String.valueOf(rawlog.getType().getNumber()));
      category_.setProductName(rawlog.getProductName());
      return category_;
    }
  }


  /**
   * Same wiring as the other two factories, with the Luban mapper and reducer.
   */
  public static Job createLubanSLCSubmitableJob(Configuration conf, String jobName, Path inputPath,
      Class<? extends FileInputFormat> inputFormatClass, int reducerNum, Path outputDir,
      Class<? extends FileOutputFormat> outputFormatClass) throws IOException {
    Job job = new Job(conf);
    job.setJobName(jobName);
    job.setJarByClass(SawLogClassification.class);
    job.setMapperClass(LubanSLCMapper.class);
    job.setReducerClass(LubanSLCReducer.class);
    job.setNumReduceTasks(reducerNum);
    FileInputFormat.setInputPaths(job, new Path[] {inputPath});
    job.setInputFormatClass(inputFormatClass);
    FileOutputFormat.setOutputPath(job, outputDir);
    job.setOutputFormatClass(outputFormatClass);

    job.setMapOutputKeyClass(Text.class);
    @SuppressWarnings("rawtypes")
    Class<? extends ProtobufWritable> protoWritableClass = ProtobufWritable.class;
    job.setMapOutputValueClass(protoWritableClass);
    job.setOutputKeyClass(NullWritable.class);
    job.setOutputValueClass(protoWritableClass);
    return job;
  }
}
