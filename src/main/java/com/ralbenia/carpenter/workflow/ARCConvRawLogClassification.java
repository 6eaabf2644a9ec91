/*
 * Routes raw log records into separate output directories in a MapReduce job. The mapper hands
 * each record's allyes id to the shared message-classification base classes as its message id. The
 * reducer picks a base output path for each record from its solution id, database name and type
 * number, and ends the path with the job ID it captured in setup. createSubmitableJob wires both
 * classes into a job, and the caller chooses the input format, output format and reducer count.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.CarpenterLogs;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;

import java.io.IOException;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;

public class ARCConvRawLogClassification {

	private static final String CHORD_DIR = "chord";
	private static final String ARC_DIR = "arc";
	
	private static final String SID_LE_0 = "sid_le_0";

	public static class RLCMapper extends MessageClassification.AbstractMCMapper<ProtobufWritable<CarpenterLogs.RawLog>> {

		@Override
		protected String getMessageId(ProtobufWritable<CarpenterLogs.RawLog> m) {
			// The converter tells the writable which protobuf class to parse its bytes into, so it
			// is set before get() returns a RawLog.
			m.setConverter(CarpenterLogs.RawLog.class);
			return m.get().getAllyesId();
		}
	}

	public static class RLCReducer extends MessageClassification.AbstractMCReducer<ProtobufWritable<CarpenterLogs.RawLog>> {

		private String outputFilePrefix;

		@Override
		protected void setup0(Context context) throws IOException, InterruptedException {
			super.setup0(context);

			// Captured once per reducer in setup0; getBaseOutputPath reads it, so paths built
			// before setup0 runs would end in the string null.
			outputFilePrefix = context.getJobID().toString();
		}

		@Override
		protected String getBaseOutputPath(ProtobufWritable<CarpenterLogs.RawLog> m) {
			m.setConverter(CarpenterLogs.RawLog.class);
			CarpenterLogs.RawLog rawlog = m.get();
			
			String outputDirName;
			try {
				// A non-empty solution id that parses to zero or less takes priority over the
				// database name, e.g. solution id "-1" with db name "arc" goes to sid_le_0; an
				// empty id skips the parse and is routed by db name.
				if(!rawlog.getSolutionId().isEmpty() && Integer.valueOf(rawlog.getSolutionId()) <= 0) {
					outputDirName = SID_LE_0;
				} else if ("arc".equals(rawlog.getDbName())) {
					outputDirName = ARC_DIR; 
				} else {
					outputDirName = CHORD_DIR; 
				}
			} catch (NumberFormatException e) {
				if ("arc".equals(rawlog.getDbName())) {
					outputDirName = ARC_DIR; 
				} else {
					outputDirName = CHORD_DIR; 
				}
			}			
			
			// E.g. db name "arc", a valid positive solution id and type number 2 give arc/2/
			// followed by the job ID string.
			return outputDirName + "/" + rawlog.getType().getNumber() + "/" + outputFilePrefix;
		}
	}

	public static Job createSubmitableJob(Configuration conf, String jobName,
			Class<? extends FileInputFormat> inputFormatClass, int reducerNum, Path outputDir,
			Class<? extends FileOutputFormat> outputFormatClass, Path... inputPaths) throws IOException {
		Job job = new Job(conf);
		job.setJobName(jobName);

		job.setJarByClass(ARCConvRawLogClassification.class);
		job.setMapperClass(RLCMapper.class);
		job.setReducerClass(RLCReducer.class);
		job.setNumReduceTasks(reducerNum);

		FileInputFormat.setInputPaths(job, inputPaths);
		job.setInputFormatClass(inputFormatClass);

		FileOutputFormat.setOutputPath(job, outputDir);
		job.setOutputFormatClass(outputFormatClass);

		// Map output is a Text key with the protobuf value, while final output drops the key by
		// using NullWritable.
		job.setMapOutputKeyClass(Text.class);
		job.setMapOutputValueClass(ProtobufWritable.class);

		job.setOutputKeyClass(NullWritable.class);
		job.setOutputValueClass(ProtobufWritable.class);

		return job;
	}
}
