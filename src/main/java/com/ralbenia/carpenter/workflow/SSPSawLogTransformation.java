/*
 * Runs one map-join job over SSP saw logs. runAction requires three options, builds a map from
 * processor class to path lists, hands it to createMapJoinJob and then waits for the job, throwing
 * if it fails. The job reads and writes through the SSP saw-log line input and output formats.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.mapreduce.input.LzoSSPSawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.mapreduce.output.LzoSSPSawLogProtobufB64LineOutputFormat;
import com.ralbenia.carpenter.workflow.processor.AbstractProcessor;
import com.ralbenia.carpenter.workflow.processor.IPProcessor;
import com.ralbenia.carpenter.workflow.processor.SSPSawLogSimpleProcessor;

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
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.apache.hadoop.util.ToolRunner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SSPSawLogTransformation extends OozieMainBase {
    private static final Logger LOGGER = LoggerFactory.getLogger(SSPSawLogTransformation.class);
    
    public static final String P_LOG_PATH = "crp_log_path";
    public static final String P_PROCESS_DIR = "crp_process_dir";
    public static final String P_OUTPUT_DIR = "crp_output_dir";
    
    @Override
    public void runAction(String[] args) throws Exception {
        LOGGER.info("args: " + Arrays.toString(args));
        
        Options opts = new Options();
        opts.addOption(P_LOG_PATH, true, "specify the log path");
        opts.addOption(P_PROCESS_DIR, true, "specify the process dir");
        opts.addOption(P_OUTPUT_DIR, true, "specify the output dir");
        
        CommandLine cl = new PosixParser().parse(opts, args, false);
        // A missing option aborts the run before any job is built.
        if (!(cl.hasOption(P_LOG_PATH) && cl.hasOption(P_PROCESS_DIR) && cl.hasOption(P_OUTPUT_DIR))) {
            throw new ParseException("Parameter missing");
        }
        
        Path logInputPath = new Path(cl.getOptionValue(P_LOG_PATH));
        new Path(cl.getOptionValue(P_PROCESS_DIR));
        Path outputDir = new Path(cl.getOptionValue(P_OUTPUT_DIR));
        
        // Both processors are registered with empty path lists, so neither gets extra paths; the
        // map keys name the processors passed to the job.
        Map<Class<? extends AbstractProcessor>, List<Path>> pathByProcessor = new HashMap<Class<? extends AbstractProcessor>, List<Path>>();
        pathByProcessor.put(SSPSawLogSimpleProcessor.class, Collections.<Path>emptyList());
        pathByProcessor.put(IPProcessor.class, Collections.<Path>emptyList());
        
        LOGGER.info("Start map-join processing");
        Job job = createMapJoinJob(logInputPath, outputDir, pathByProcessor);
        // waitForCompletion(false) blocks until the job ends without printing progress; a false
        // result becomes an IOException carrying the job id.
        if (!job.waitForCompletion(false)) {
            throw new IOException("Fail to run ssp map-join job:" + job.getJobID().toString());
        }
    }
    
    private Job createMapJoinJob(Path inputPath, Path outputDir, 
            Map<Class<? extends AbstractProcessor>, List<Path>> pathByProcessor) throws IOException {
        // Simple class names are joined with ';' into the job name in HashMap iteration order,
        // e.g.
        // Carpenter-<actionId>-SSPSawLogTransformation-MapJoin(IPProcessor;SSPSawLogSimpleProcessor),
        // though the order may differ.
        List<String> classnames = new ArrayList<String>(pathByProcessor.size());
        for (Class<? extends AbstractProcessor> e : pathByProcessor.keySet()) {
            classnames.add(e.getSimpleName());
        }
        return SSPSawLogMapJoin.createSubmitableJob(getConf(),
                "Carpenter-" + getActionId() + "-SSPSawLogTransformation-MapJoin("
                        + StringUtils.join(classnames, ";") + ")",
                inputPath, LzoSSPSawLogProtobufB64LineInputFormat.class, outputDir,
                LzoSSPSawLogProtobufB64LineOutputFormat.class, 
                pathByProcessor);
    }
    
    /**
     * ToolRunner applies generic Hadoop options to the configuration before passing the remaining
     * arguments on.
     */
    public static void main(String[] args) throws Exception {
        ToolRunner.run(new SSPSawLogTransformation(), args);
    }
}
