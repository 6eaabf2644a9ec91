/*
 * Map-only job that splits ARC raw logs into CHORD raw logs against a mapping database small
 * enough to hold in memory. createSubmitableJob puts the database file into the distributed cache
 * under the link name arc-db. Each mapper's setup loads that local link into an ARCRawLogSplitter;
 * map then splits each input log and writes only complete CHORD logs, and cleanup empties the
 * splitter. Invalid logs are counted per mapper, and the task fails once the count exceeds the
 * configured maximum.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.CarpenterLogs;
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
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.Mapper;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ARCSplitMemoryJoin {
	public static Logger LOGGER = LoggerFactory.getLogger(ARCSplitMemoryJoin.class);
	
	public static class MemoryJoinMapper extends Mapper<LongWritable, ProtobufWritable<CarpenterLogs.RawLog>, NullWritable, ProtobufWritable<CarpenterLogs.RawLog>> {
		
		private Text outputKey = new Text();
		private ARCRawLogSplitter splitter = null;
		private ProtobufWritable<CarpenterLogs.RawLog> outputValue = new ProtobufWritable<CarpenterLogs.RawLog>();
		/**
		 * Per-mapper count of incomplete CHORD logs plus ARC logs whose processing threw; it is
		 * compared with maxInvalidLogNum after every input record.
		 */
		private int invalidLogNum = 0;
		private int maxInvalidLogNum = 0;
		
		@Override
		protected void setup(Context context) throws IOException {
			final Configuration conf = context.getConfiguration();
			final FileSystem fs = FileSystem.getLocal(conf);
			// symlink name of the db file in the distributed cache
			final Path arcDBCachePath = new Path("arc-db");
			LOGGER.info("Begin to build memory splitter");
			splitter = buildSplitter(fs, arcDBCachePath);
			LOGGER.info("Build memory splitter successful! Size: " + splitter.size());
			
			// Defaults to 0, so without the setting the first invalid log fails the task.
			this.maxInvalidLogNum = ARCSplit.getMaxInvalidLogNum(conf, 0);
		}
		
		@Override
		protected void map(LongWritable key, ProtobufWritable<CarpenterLogs.RawLog> value, Context context)
				throws InterruptedException {
			CarpenterLogs.RawLog arcRawLog = value.get();
			
			try {
				outputValue.setConverter(CarpenterLogs.RawLog.class);
				for (CarpenterLogs.RawLog chordRawLog : splitter.split(arcRawLog)) {
					outputKey.set(chordRawLog.getAllyesId());
					outputValue.set(chordRawLog);
					
					// A split log lacks a field when no mapping existed for that resource type and
					// target system, since the splitter clears all three ids before filling them.
					if (checkChordRawLog(chordRawLog)) {
						context.write(NullWritable.get(), outputValue);
						context.getCounter("VALID CHORD RAWLOG", chordRawLog.getDbName()).increment(1);
					} else {
						context.getCounter("INVALID CHORD RAWLOG", chordRawLog.getDbName()).increment(1);
						
						invalidLogNum++;
						// Only the first 999 invalid logs are written to the warning log; counting
						// continues past that.
						if (invalidLogNum < 1000) {
							LOGGER.warn("Invalid CHORD rawlog: " + chordRawLog);
						}
					}
				}
				
				// Counted as valid even when the split produced no logs or only invalid ones.
				context.getCounter("VALID ARC RAWLOG", arcRawLog.getDbName()).increment(1);
			} catch (Exception e) {
				context.getCounter("INVALID ARC RAWLOG", arcRawLog.getDbName()).increment(1);
				invalidLogNum++;
				if (invalidLogNum < 1000) {
					LOGGER.warn("Invalid ARC rawlog: " + arcRawLog, e);
				}
			}
			
			// Example: with a maximum of 2, the third invalid log raises the count to 3 and the
			// task fails with InterruptedException.
			if (invalidLogNum > maxInvalidLogNum) {
				throw new InterruptedException("The number of invalid arc/chord rawlog exceeds max(" + maxInvalidLogNum + ")");
			}
		}
		
		private boolean checkChordRawLog(CarpenterLogs.RawLog rawLog) {
			return rawLog.hasDbName() && rawLog.hasBannerId()
					&& rawLog.hasChannelId() && rawLog.hasSolutionId();
		}
		
		@Override
		protected void cleanup(Context context) {
			if (outputKey != null) {
				outputKey = null;
			}
			
			if (outputValue != null) {
				outputValue = null;
			}
			
			if (splitter != null) {
				// Empties the map the splitter shares with its builder before the task ends.
				splitter.clear();
			}
		}
		
		private ARCRawLogSplitter buildSplitter(FileSystem fs, Path arcDBPath) throws IOException {			
			// Reads every mapping row from the sequence file at the given path on the local file
			// system; that path is the cache link set up by createSubmitableJob.
			final List<ARCMappingDBWritable> amdbws = SqoopUtils.loadDBFromSequenceFile(fs, arcDBPath, true);
			ARCRawLogSplitter.Builder builder = new ARCRawLogSplitter.Builder();
			for (ARCMappingDBWritable amdbw : amdbws) {
				builder.addARCMapping(amdbw);
			}
			
			return builder.build();
		}
	}

	public static Job createSubmitableJob(Configuration conf, String jobName, Path[] logInputPaths, Path arcDbPath,
			Path outputDir) throws IOException, URISyntaxException {
		Job job = new Job(conf);
		job.setJobName(jobName);

		job.setJarByClass(ARCSplitMemoryJoin.class);
		job.setMapperClass(MemoryJoinMapper.class);
		// With zero reducers, map output goes straight to the output format.
		job.setNumReduceTasks(0);

		FileInputFormat.setInputPaths(job, logInputPaths);
		job.setInputFormatClass(LzoRawLogProtobufB64LineInputFormat.class);

		FileOutputFormat.setOutputPath(job, outputDir);
		job.setOutputFormatClass(LzoRawLogProtobufB64LineOutputFormat.class);

		job.setMapOutputKeyClass(Text.class);
		job.setMapOutputValueClass(ProtobufWritable.class);

		job.setOutputKeyClass(NullWritable.class);
		job.setOutputValueClass(ProtobufWritable.class);
		
		FileSystem fs = FileSystem.get(job.getConfiguration());
		// The database is cached only if it exists; the fragment after # names the link, which
		// must match the path the mapper opens in setup.
		if (arcDbPath != null && fs.exists(arcDbPath)) {			
			LOGGER.info("Add " + arcDbPath.toString() + " to hadoop distributed cache");
			DistributedCache.addCacheFile(new URI(arcDbPath.makeQualified(fs).toString() + "#"
					+ "arc-db"), job.getConfiguration());
		}
				

		return job;
	}

}
