/*
 * Runs a map-only Hadoop job that converts chord raw logs to ARC raw logs without a shuffle.
 * createSubmitableJob ships the ARC mapping sequence file to each task through the distributed
 * cache, linked under the name arc-db. Each mapper's setup reads that local link and builds one
 * RawLogChordToARCConverter, which map applies to every input log. Logs that fail conversion are
 * counted per database name, and the task fails once their number passes a configured ceiling.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.mapreduce.input.LzoRawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.mapreduce.io.ARCMappingDBWritable;
import com.ralbenia.carpenter.mapreduce.output.LzoRawLogProtobufB64LineOutputFormat;
import com.ralbenia.carpenter.util.SqoopUtils;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.filecache.DistributedCache;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.Mapper;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Convert raw logs in chord database to arc database.<br>
 * Steps:
 * <ul>
 * <li>Load all arc mappings from local sequence file into memory
 * <li>For each raw log in chord system, try to find matched arc id
 * <li>Changed rawlog's dbname to arc
 * </ul>
 */
public class RawLogChordToARCMemoryJoin {
  public static Logger LOGGER = LoggerFactory
      .getLogger(RawLogChordToARCMemoryJoin.class);

  public static class MemoryJoinMapper
      extends
      Mapper<LongWritable, ProtobufWritable<RawLog>, NullWritable, ProtobufWritable<RawLog>> {

    /**
     * Built once in setup and reused for every record of the task.
     */
    private RawLogChordToARCConverter converter = null;
    /**
     * One writable is refilled for every record instead of a new one being allocated per output.
     */
    private ProtobufWritable<RawLog> outputValue = new ProtobufWritable<RawLog>();

    private int maxInvalidChordLogNum = 0;
    /**
     * The count lives in each mapper, so the ceiling applies to each task separately, not to the
     * whole job.
     */
    private int invalidChordLogNum = 0;

    @Override
    protected void setup(Context context) throws IOException {
      Configuration conf = context.getConfiguration();
      FileSystem fs = FileSystem.getLocal(conf);

      // This is the relative name of the cache link created by the #arc-db fragment in
      // createSubmitableJob; it resolves in the task's working directory.
      Path arcDBPath = new Path("arc-db");

      LOGGER.info("Begin to build memory converter");
      converter = buildRawLogToArcConverter(fs, arcDBPath);
      LOGGER.info("Build memory converter successful!Size: "
          + converter.size());

      // With the default of 0, the first invalid log already exceeds the ceiling (1 > 0) and fails
      // the task, unless the configuration sets a higher value.
      maxInvalidChordLogNum = RawLogChordToARC.getMaxInvalidChordLogNum(conf, 0);
    }

    @Override
    protected void map(LongWritable key, ProtobufWritable<RawLog> value,
        Context context) throws IOException, InterruptedException {
      RawLog bsRawLog = value.get();
      // A log is written only if convert finishes; any exception, such as a null id rejected by a
      // setter, sends it to the invalid branch instead.
      try {
        outputValue.set(converter.convert(bsRawLog));
      } catch (Exception e) {
        context
            .getCounter("INVALID CHORD RAWLOG", bsRawLog.getDbName())
            .increment(1);
        invalidChordLogNum++;
        // Only the first 999 invalid logs of a task are logged, while counting continues past
        // that.
        if (invalidChordLogNum < 1000) {
          LOGGER.warn("Invalid chord rawlogs: " + bsRawLog, e);
        }
        // With a ceiling of 5, the sixth invalid log throws; map declares InterruptedException, so
        // it propagates and fails the task attempt.
        if (invalidChordLogNum > maxInvalidChordLogNum) {
          throw new InterruptedException(
              "The number of invalid chord log exceeds max("
                  + maxInvalidChordLogNum + ")");
        }
        return;
      }
      context.write(NullWritable.get(), outputValue);
      context.getCounter("VALID CHORD RAWLOG", bsRawLog.getDbName())
          .increment(1);
    }

    @Override
    protected void cleanup(Context context) throws IOException,
        InterruptedException {
      super.cleanup(context);
    }
  }

  public static Job createSubmitableJob(Configuration conf, String jobName,
      Path[] logInputPaths, Path arcDBPath, Path outputDir) throws IOException,
      URISyntaxException {
    Job job = new Job(conf);
    job.setJobName(jobName);
    job.setJarByClass(RawLogChordToARCMemoryJoin.class);
    job.setMapperClass(MemoryJoinMapper.class);
    // With no reducers, mapper output goes straight to the output format, keyed by NullWritable.
    job.setNumReduceTasks(0);

    // Input config.
    FileInputFormat.setInputPaths(job, logInputPaths);
    job.setInputFormatClass(LzoRawLogProtobufB64LineInputFormat.class);

    // Output config.
    FileOutputFormat.setOutputPath(job, outputDir);
    job.setOutputFormatClass(LzoRawLogProtobufB64LineOutputFormat.class);
    job.setOutputKeyClass(NullWritable.class);
    job.setOutputValueClass(ProtobufWritable.class);

    FileSystem fs = FileSystem.get(job.getConfiguration());
    // A null or absent path adds no cache file, so this job creates no arc-db link for the
    // mappers.
    if (arcDBPath != null && fs.exists(arcDBPath)) {
      // The path is qualified with the file system's scheme, and the fragment names the local link
      // that mappers open.
      URI uri = new URI(arcDBPath.makeQualified(fs).toString() + "#" + "arc-db");
      LOGGER.info("copy " + arcDBPath.toString() + " to local :"
          + uri.toString());
      DistributedCache.addCacheFile(uri, job.getConfiguration());
    }
    return job;
  }

  /**
   * Also called from setup with the local file system and the arc-db link; each mapping row
   * becomes one entry, and later duplicates override earlier ones.
   */
  public static RawLogChordToARCConverter buildRawLogToArcConverter(
      FileSystem fs, Path arcDBPath) throws IOException {
    // Load all arc mappings from local sequence file into memory
    List<ARCMappingDBWritable> amdbws = SqoopUtils.loadDBFromSequenceFile(fs,
        arcDBPath, true);
    RawLogChordToARCConverter.Builder builder = new RawLogChordToARCConverter.Builder();
    for (ARCMappingDBWritable amdbw : amdbws) {
      builder.addARCMapping(amdbw);
    }

    return builder.build();
  }
}
