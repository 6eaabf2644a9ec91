/*
 * Command-line action that joins Chord-format raw logs with an ARC database to produce ARC raw
 * logs. After parsing options and dropping invalid log paths, it measures the database size. It
 * then runs either one memory join or a chain of three reduce-side joins (banner, then channel,
 * then solution), each reading the previous stage's output from the process dir. In both modes the
 * final job writes to the output dir, and a failed stage raises IOException so later stages never
 * run.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.CarpenterConstants;
import com.ralbenia.carpenter.join.JoinUtils;
import com.ralbenia.carpenter.mapreduce.input.LzoRawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.mapreduce.output.LzoRawLogProtobufB64LineOutputFormat;
import com.ralbenia.carpenter.util.PathUtils;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;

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
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.mapred.JobConf;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.SequenceFileInputFormat;
import org.apache.hadoop.util.ToolRunner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 对RawLog(Chord)进行解析，生成RawLog(ARC)
 */
public class RawLogChordToARC extends OozieMainBase {
    private static final Logger LOGGER = LoggerFactory.getLogger(RawLogChordToARC.class);

    public static final String P_INPUT_LOG_DIR = "crp_input_log_dir";
    public static final String P_INPUT_DB_DIR = "crp_input_db_dir";
    public static final String P_OUTPUT_DIR = "crp_output_dir";
    public static final String P_PROCESS_DIR = "crp_process_dir";
    public static final String P_MEMORY_JOIN_THRESHOLD = "crp_memory_join_threshold";

    /**
     * Configuration key for the maximum number of invalid Chord logs; the two helpers below write
     * and read it.
     */
    public static final String MAX_INVALID_CHORD_LOG_NUM = "carpenter.rawlog.coa.max.invalid.chord.log.num";

    public static void setMaxInvalidChordLogNum(Configuration conf, int max) {
        conf.setInt(MAX_INVALID_CHORD_LOG_NUM, max);
    }

    /**
     * Returns defaultValue when the key is not set.
     */
    public static int getMaxInvalidChordLogNum(Configuration conf, int defaultValue) {
        return conf.getInt(MAX_INVALID_CHORD_LOG_NUM, defaultValue);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void runAction(String[] args) throws Exception {
        LOGGER.info("args: " + Arrays.toString(args));

        // 用于获取相应的参数
        Options opts = new Options();
        opts.addOption(P_INPUT_LOG_DIR, true, "specify the log path");
        opts.addOption(P_INPUT_DB_DIR, true, "specify the db dir");
        opts.addOption(P_OUTPUT_DIR, true, "specify the output dir");
        opts.addOption(P_PROCESS_DIR, true, "specify the process dir");
        // Unlike the four path options, the threshold is optional; its default is applied below.
        opts.addOption(P_MEMORY_JOIN_THRESHOLD, true, "specify the threshold of memory join");
        CommandLine cl = new PosixParser().parse(opts, args, false);

        // Check的参数是否存在
        if (cl.hasOption(P_INPUT_LOG_DIR) && cl.hasOption(P_INPUT_DB_DIR) && cl.hasOption(P_PROCESS_DIR) && cl.hasOption(P_OUTPUT_DIR)) {
        } else {
            throw new ParseException("Parameter missing");
        }

        // getOptionValues returns every value given for the option, so several log directories can
        // be passed.
        Path[] logInputPaths = PathUtils.fromStringArray(cl.getOptionValues(P_INPUT_LOG_DIR));
        LOGGER.info("log paths BEFORE filter:" + Arrays.toString(logInputPaths));
        // Paths the filter rejects are removed before any job is built.
        logInputPaths = PathUtils.filterInvalidPaths(logInputPaths, FileSystem.get(getConf()));
        LOGGER.info("log paths AFTER filter:" + Arrays.toString(logInputPaths));

        // With no valid log path the action ends normally and runs no job.
        if (logInputPaths.length == 0) {
            LOGGER.info("There is no valid log paths. Exit now");
            return;
        }

        Path arcDBPath = new Path(cl.getOptionValue(P_INPUT_DB_DIR));
        Path processPath = new Path(cl.getOptionValue(P_PROCESS_DIR));
        Path outputDir = new Path(cl.getOptionValue(P_OUTPUT_DIR));

        long memoryJoinThreshold = 0L;
        if (cl.hasOption(P_MEMORY_JOIN_THRESHOLD)) {
            // Parsed as a long and compared with the database byte length; a non-numeric value
            // throws NumberFormatException.
            memoryJoinThreshold = Long.parseLong(cl.getOptionValue(P_MEMORY_JOIN_THRESHOLD));
        } else {
            memoryJoinThreshold = CarpenterConstants.DEFAULT_MEMORY_JOIN_THRESHOLD; // 10M
        }

        FileSystem fs = FileSystem.get(getConf());
        // getPathSize returns 0 when the size lookup fails, which then always selects the memory
        // join.
        long dbSize = getPathSize(fs, arcDBPath);

        // The comparison is inclusive. With a threshold of 10485760, a database of exactly
        // 10485760 bytes takes the memory join, while 10485761 bytes takes the three-stage chain.
        if (dbSize <= memoryJoinThreshold) {
            LOGGER.info("Start memory join job");
            if (!runMemoryJoinJob(arcDBPath, logInputPaths, outputDir)) {
                throw new IOException("Fail to run memory join job");
            }
        } else {
            // Banner
            LOGGER.info("Start banner reduce-side join job");
            JobConf jobConf = new JobConf(getConf());
            // The reducer count is read from the configuration through JobConf, which yields 1
            // when unset. All three stages use the same count.
            int reducerNum = jobConf.getNumReduceTasks();
            // Intermediate results go to process/banner and process/channel, and only the solution
            // stage writes to the output dir.
            Path bannerJoinOutput = new Path(processPath, "banner");
            if (!runBannerJoinJob(arcDBPath, logInputPaths, bannerJoinOutput, reducerNum)) {
                throw new IOException("Fail to run banner join job");
            }

            // channel
            LOGGER.info("Start channel reduce-side join job");
            Path channelJoinOutput = new Path(processPath, "channel");
            // The channel stage reads the banner stage's output as its log input, so the order of
            // stages matters.
            if (!runChannelJoinJob(arcDBPath, bannerJoinOutput, channelJoinOutput, reducerNum)) {
                throw new IOException("Fail to run channel join job");
            }

            // solution
            LOGGER.info("Start solution reduce-side join job");
            // The solution stage reads the channel output and produces the final result.
            if (!runSolutionJoinJob(arcDBPath, channelJoinOutput, outputDir, reducerNum)) {
                throw new IOException("Fail to run solution join job");
            }
        }
    }

    private long getPathSize(FileSystem fs, Path path) {
        long result = 0;
        try {
            // The content summary length is the total byte count of all files under the path,
            // counted recursively.
            result = fs.getContentSummary(path).getLength();
        } catch (IOException e) {
            // The error is only logged, leaving the size at 0.
            LOGGER.info("get path size error:" + e.getMessage());
        }
        return result;
    }

    private boolean runBannerJoinJob(Path arcDBPath, Path[] logInputPaths, Path outputDir, int reducerNum) throws IOException, InterruptedException,
            ClassNotFoundException {
        // All three stages share ARCDBMapper reading the database as SequenceFiles and share
        // JoinReducer; only the log-side mapper differs per stage.
        Job job = JoinUtils.createSubmittableJob(getConf(), getActionId() + "-RawLogChordToARC-BannerJoin", RawLogChordToARCReduceJoin.ARCDBMapper.class,
                Arrays.asList(arcDBPath), SequenceFileInputFormat.class, RawLogChordToARCReduceJoin.RawLogBannerMapper.class, Arrays.asList(logInputPaths),
                LzoRawLogProtobufB64LineInputFormat.class,
                ProtobufWritable.class, RawLogChordToARCReduceJoin.JoinReducer.class, reducerNum, outputDir,
                LzoRawLogProtobufB64LineOutputFormat.class,
                NullWritable.class, ProtobufWritable.class);

        // Blocks without printing progress, and the caller turns a false result into an
        // IOException.
        return job.waitForCompletion(false);
    }

    private boolean runChannelJoinJob(Path arcDBPath, Path logInputPath, Path outputDir, int reducerNum) throws IOException, InterruptedException,
            ClassNotFoundException {
        Job job = JoinUtils.createSubmittableJob(getConf(), getActionId() + "-RawLogChordToARC-ChannelJoin", RawLogChordToARCReduceJoin.ARCDBMapper.class,
                Arrays.asList(arcDBPath), SequenceFileInputFormat.class, RawLogChordToARCReduceJoin.RawLogChannelMapper.class, Arrays.asList(logInputPath),
                LzoRawLogProtobufB64LineInputFormat.class,
                ProtobufWritable.class, RawLogChordToARCReduceJoin.JoinReducer.class, reducerNum, outputDir,
                LzoRawLogProtobufB64LineOutputFormat.class,
                NullWritable.class, ProtobufWritable.class);

        return job.waitForCompletion(false);
    }

    private boolean runSolutionJoinJob(Path arcDBPath, Path logInputPath, Path outputDir, int reducerNum) throws IOException, InterruptedException,
            ClassNotFoundException {
        Job job = JoinUtils.createSubmittableJob(getConf(), getActionId() + "-RawLogChordToARC-SolutionJoin", RawLogChordToARCReduceJoin.ARCDBMapper.class,
                Arrays.asList(arcDBPath), SequenceFileInputFormat.class, RawLogChordToARCReduceJoin.RawLogSolutionMapper.class, Arrays.asList(logInputPath),
                LzoRawLogProtobufB64LineInputFormat.class,
                ProtobufWritable.class, RawLogChordToARCReduceJoin.JoinReducer.class, reducerNum, outputDir,
                LzoRawLogProtobufB64LineOutputFormat.class,
                NullWritable.class, ProtobufWritable.class);

        return job.waitForCompletion(false);
    }

    private boolean runMemoryJoinJob(Path arcDBPath, Path[] logInputPaths, Path outputDir) throws IOException, InterruptedException,
            ClassNotFoundException, URISyntaxException {
        // One job joins all log paths with the database, writing straight to the output dir with
        // no intermediate directories.
        Job job = RawLogChordToARCMemoryJoin.createSubmitableJob(getConf(), getActionId() + "-RawLogChordToARC-MemoryJoin", logInputPaths, arcDBPath,
                outputDir);

        return job.waitForCompletion(false);
    }

    public static void main(String[] args) throws Exception {
        // ToolRunner removes generic Hadoop options before the remaining args reach the tool.
        ToolRunner.run(new RawLogChordToARC(), args);
    }
}
