/*
 * Entry point of a workflow action that splits ARC raw logs into CHORD ones by joining them with
 * an ARC-to-CHORD resource mapping database. runAction parses and checks the command-line paths,
 * removes the log paths that PathUtils filters out, and then compares the database size with a
 * threshold. A small database runs one map-only memory-join job. A larger one runs a reduce-join
 * flatten job that writes to the process dir, followed by a merge job that reads it back together
 * with the logs. Each job is waited on in turn, and a failed job stops the action with an
 * IOException.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.CarpenterConstants;
import com.ralbenia.carpenter.util.PathUtils;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Arrays;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.mapred.JobConf;
import org.apache.hadoop.util.ToolRunner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <blockquote>
 * 
 * Split arc raw log to chord one according to the mapping reference info of arc resource(id)
 * and chord resource(id). <br/>
 * 
 * <pre>
 * Parameter list:  
 * -crp_input_log_dir: specify log dir
 * -crp_input_db_dir: specify the db dir
 * -crp_process_dir: specify the dir to save intermediate result
 * -crp_output_dir: specify the dir to save the final result
 * -crp_memory_join_threshold: specify the threshold of memory join (optional)
 * </pre>
 * 
 * </blockquote>
 *
 */
public class ARCSplit extends OozieMainBase {

	private static final Logger LOGGER = LoggerFactory.getLogger(ARCSplit.class);

	public static final String P_INPUT_LOG_DIR = "crp_input_log_dir";
	public static final String P_INPUT_DB_DIR = "crp_input_db_dir";
	public static final String P_OUTPUT_DIR = "crp_output_dir";
	public static final String P_PROCESS_DIR = "crp_process_dir";
	public static final String P_MEMORY_JOIN_THRESHOLD = "crp_memory_join_threshold";
	
	/**
	 * Configuration key for how many invalid logs a mapper tolerates before failing; the
	 * memory-join mapper reads it with a default of 0.
	 */
	public static final String MAX_INVALID_LOG_NUM = "carpenter.arc.split.max.invalid.log.num";
	
	public static void setMaxInvalidLogNum(Configuration conf, int max) {
		conf.setInt(MAX_INVALID_LOG_NUM, max);
	}
	
	public static int getMaxInvalidLogNum(Configuration conf, int defaultValue) {
		return conf.getInt(MAX_INVALID_LOG_NUM, defaultValue);
	}

	@Override
	public void runAction(String[] args) throws Exception {
		LOGGER.info("args: " + Arrays.toString(args));
		
		Options opts = new Options();
		opts.addOption(P_INPUT_LOG_DIR, true, "specify the log path");
		opts.addOption(P_INPUT_DB_DIR, true, "specify the db  dir");
		opts.addOption(P_OUTPUT_DIR, true, "specify the output dir");
		opts.addOption(P_PROCESS_DIR, true, "specify the process dir");
		opts.addOption(P_MEMORY_JOIN_THRESHOLD, true, "specify the threshold of memory join");
		
		// The log dir option may be given more than once and getOptionValues below collects all of
		// its values, while the other dirs use only their first value.
		CommandLine cl = new PosixParser().parse(opts, args, false);
		
		// The memory join threshold is the only optional parameter; any other missing one aborts
		// before any job is submitted.
		if (!cl.hasOption(P_INPUT_LOG_DIR) || !cl.hasOption(P_INPUT_DB_DIR) 
				|| !cl.hasOption(P_PROCESS_DIR) || !cl.hasOption(P_OUTPUT_DIR)) {
			throw new ParseException("Parameter missing");
		}

		Path[] logInputPaths = PathUtils.fromStringArray(cl.getOptionValues(P_INPUT_LOG_DIR));
		LOGGER.info("log paths BEFORE filter:" + Arrays.toString(logInputPaths));
		logInputPaths = PathUtils.filterInvalidPaths(logInputPaths, FileSystem.get(getConf()));
		LOGGER.info("log paths AFTER filter:" + Arrays.toString(logInputPaths));
		// No job runs when every log path was filtered out, and the action returns normally.
		if (logInputPaths.length == 0) {
			LOGGER.info("There is no valid log paths. Exit now");
			return;
		}
		
		Path arcDBPath = new Path(cl.getOptionValue(P_INPUT_DB_DIR));
		Path processPath = new Path(cl.getOptionValue(P_PROCESS_DIR));
		Path outputDir = new Path(cl.getOptionValue(P_OUTPUT_DIR));

		long memoryJoinThreshold = 0; 
		if (cl.hasOption(P_MEMORY_JOIN_THRESHOLD)) {
			// A non-numeric value throws NumberFormatException and ends the action.
			memoryJoinThreshold = Long.parseLong(cl.getOptionValue(P_MEMORY_JOIN_THRESHOLD));
		} else { 
			// 10 MB
			memoryJoinThreshold = CarpenterConstants.DEFAULT_MEMORY_JOIN_THRESHOLD;
		}

		FileSystem fs = FileSystem.get(getConf());
		long dbSize = getPathSize(fs, arcDBPath);
		// Equal sizes still choose the memory join. Example: a 5 MB database with a 10 MB
		// threshold runs the memory join. If the size lookup failed, getPathSize returned 0, which
		// also takes this branch.
		if (dbSize <= memoryJoinThreshold) {
			LOGGER.info("Start to run memory join job");
			if (!runMemoryJoinJob(arcDBPath, logInputPaths, outputDir)) {
				throw new IOException("Fail to run memory join job");
			}
		} else {
			LOGGER.info("Start to run reduce-join flatten job");
			JobConf jobConf = new JobConf(getConf());
			// The reducer count comes from the configuration given to this tool and is shared by
			// both reduce-join jobs.
			int reducerNum = jobConf.getNumReduceTasks();
			if (!runReduceJoinFlattenJob(arcDBPath, logInputPaths, processPath, reducerNum)) {
				throw new IOException("Fail to run reduce-join flatten job");
			}

			LOGGER.info("Start to run reduce-join merge job");
			// Must run after the flatten job, because it reads processPath, which the flatten job
			// wrote, together with the original log paths.
			if (!runReduceJoinMergeJob(processPath, logInputPaths, outputDir, reducerNum)) {
				throw new IOException("Fail to run reduce-join merge job");
			}
		}
	}

	/**
	 * Returns the total byte length under the path, or 0 after logging when the lookup throws
	 * IOException.
	 */
	private long getPathSize(FileSystem fs, Path path) {
		long result = 0;
		try {
			result = fs.getContentSummary(path).getLength();
		} catch (IOException e) {
			LOGGER.info("get path size error:" + e.getMessage());
		}
		return result;
	}

	private boolean runReduceJoinFlattenJob(Path arcDBPath, Path[] logInputPaths, Path outputDir, int reducerNum) throws IOException,
			InterruptedException, ClassNotFoundException {
		// The job name is the action id plus a step suffix; waitForCompletion(false) blocks
		// without printing progress and returns whether the job succeeded.
		return ARCSplitReduceJoinFlatten.createSubmittableJob(getConf(), getActionId() + "-ARCSplit-ReduceJoin-Flatten",
				arcDBPath, logInputPaths, outputDir, reducerNum).waitForCompletion(false);
	}

	private boolean runReduceJoinMergeJob(Path mappingLogInputPath, Path[] logInputPaths, Path outputPath, int reducerNum)
			throws IOException, InterruptedException, ClassNotFoundException {
		return ARCSplitReduceJoinMerge.createSubmittableJob(getConf(), getActionId() + "-ARCSplit-ReduceJoin-Merge",
				mappingLogInputPath, logInputPaths, outputPath, reducerNum).waitForCompletion(false);
	}

	private boolean runMemoryJoinJob(Path arcDBPath, Path[] logInputPaths, Path outputDir) throws IOException, InterruptedException,
			ClassNotFoundException, URISyntaxException {
		return ARCSplitMemoryJoin.createSubmitableJob(getConf(), getActionId() + "-ARCSplit-MemoryJoin", logInputPaths,
				arcDBPath, outputDir).waitForCompletion(false);
	}
	
	public static void main(String[] args) throws Exception {
		// ToolRunner applies generic Hadoop options from args to the configuration before passing
		// the remaining arguments on.
		ToolRunner.run(new ARCSplit(), args);
	}

}
