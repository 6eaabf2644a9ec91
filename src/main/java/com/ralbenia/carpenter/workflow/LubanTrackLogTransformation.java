/*
 * Command-line action that runs one map-side join over Luban track logs, applying both
 * LubanLogSimpleProcessor and IPProcessor. runAction parses three required options and builds the
 * processor map. It then creates the job through createMapJoinJob and blocks until the job ends,
 * turning a failed run into an IOException.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.luban.mapreduce.input.LzoLubanLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.luban.mapreduce.output.LzoLubanLogProtobufB64LineOutputFormat;
import com.ralbenia.carpenter.workflow.processor.AbstractProcessor;
import com.ralbenia.carpenter.workflow.processor.IPProcessor;
import com.ralbenia.carpenter.workflow.processor.LubanLogSimpleProcessor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.util.ToolRunner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LubanLog各个Track类型相关处理的Main Class
 */
public class LubanTrackLogTransformation extends OozieMainBase {
    private static final Logger LOGGER = LoggerFactory.getLogger(LubanTrackLogTransformation.class);

    /**
     * Option names passed to commons-cli, so each value follows its name in args.
     */
    public static final String P_LOG_PATH = "crp_log_path";
    public static final String P_PROCESS_DIR = "crp_process_dir";
    public static final String P_OUTPUT_DIR = "crp_output_dir";

    @SuppressWarnings("unchecked")
    @Override
    public void runAction(String[] args) throws Exception {
        LOGGER.info("args: " + Arrays.toString(args));

        // 用于获取相应的参数
        Options opts = new Options();
        opts.addOption(P_LOG_PATH, true, "specify the log path");
        opts.addOption(P_PROCESS_DIR, true, "specify the process dir");
        opts.addOption(P_OUTPUT_DIR, true, "specify the output dir");
        // The final argument is false, so parsing does not stop at the first non-option token.
        CommandLine cl = new PosixParser().parse(opts, args, false);

        // Check的参数是否存在
        if (cl.hasOption(P_LOG_PATH) && cl.hasOption(P_PROCESS_DIR) && cl.hasOption(P_OUTPUT_DIR)) {
        } else {
            // Reached when any of the three options is absent. The empty if branch means success
            // simply falls through.
            throw new ParseException("Parameter missing");
        }

        Path logInputPath = new Path(cl.getOptionValue(P_LOG_PATH));
        Path processDir = new Path(cl.getOptionValue(P_PROCESS_DIR));
        Path outputDir = new Path(cl.getOptionValue(P_OUTPUT_DIR));

        // A HashMap, so the processor order seen when building the job name is not fixed.
        Map<Class<? extends AbstractProcessor>, List<Path>> pathByProcessor = new HashMap<Class<? extends AbstractProcessor>, List<Path>>();
        // Each processor is given an empty path list.
        pathByProcessor.put(LubanLogSimpleProcessor.class, Collections.<Path> emptyList());
        pathByProcessor.put(IPProcessor.class, Collections.<Path> emptyList());

        // Start的LubanTrackLog的处理
        LOGGER.info("Start to run luban TrackLog map-side join processing");
        Job job = createMapJoinJob(logInputPath, outputDir, pathByProcessor);
        // waitForCompletion(false) blocks without printing progress. A false result becomes an
        // IOException carrying the job id.
        if (!job.waitForCompletion(false)) {
            throw new IOException("Fail to run luban TrackLog map-side join job:" + job.getJobID().toString());
        }
    }

    private Job createMapJoinJob(Path inputPath, Path outputDir, Map<Class<? extends AbstractProcessor>, List<Path>> pathByProcessor) throws IOException {
        List<String> classnames = new ArrayList<String>(pathByProcessor.size());
        for (Class<? extends AbstractProcessor> e : pathByProcessor.keySet()) {
            classnames.add(e.getSimpleName());
        }

        // Builds a name such as
        // "Carpenter-<actionId>-LubanTrackLogTransformation-MapJoin(IPProcessor;LubanLogSimpleProcessor)".
        // The two class names may appear in either order.
        return LubanLogMapJoin.createSubmitableJob(getConf(), "Carpenter-" + getActionId()
                + "-LubanTrackLogTransformation-MapJoin(" + StringUtils.join(classnames, ";") + ")", inputPath,
                LzoLubanLogProtobufB64LineInputFormat.class, outputDir,
                LzoLubanLogProtobufB64LineOutputFormat.class, pathByProcessor);
    }

    public static void main(String[] args) throws Exception {
        ToolRunner.run(new LubanTrackLogTransformation(), args);
    }
}
