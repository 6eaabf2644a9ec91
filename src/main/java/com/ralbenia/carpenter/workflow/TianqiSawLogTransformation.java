/*
 * Command-line entry point that enriches Tianqi saw logs in one map-join job. runAction requires
 * four options and derives per-processor data directories from the db root. It maps each of five
 * processors to its data paths and builds the job through TianqiSawLogMapJoin with LZO base64-line
 * protobuf input and output formats. It then waits for the job and throws an IOException if the
 * job fails.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.tianqi.mapreduce.input.LzoTianqiSawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.tianqi.mapreduce.output.LzoTianqiSawLogProtobufB64LineOutputFormat;
import com.ralbenia.carpenter.workflow.processor.AbstractProcessor;
import com.ralbenia.carpenter.workflow.processor.IPProcessor;
import com.ralbenia.carpenter.workflow.processor.LanguageProcessor;
import com.ralbenia.carpenter.workflow.processor.TianqiSawLogSimpleProcessor;
import com.ralbenia.carpenter.workflow.processor.TrackSiteProcessor;
import com.ralbenia.carpenter.workflow.processor.UserAgentProcessor;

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

public class TianqiSawLogTransformation extends OozieMainBase {
  private static final Logger LOGGER =
      LoggerFactory.getLogger(TianqiSawLogTransformation.class);

  public static final String TIANQI_SAWLOG_TRANSFORMATION_REDUCER_NUM_PROPERTY =
    "carpenter.workflow.tianqi.sawlog.transformation.reducer.num";

  public static final String P_LOG_PATH = "crp_log_path";
  public static final String P_DB_ROOT_DIR = "crp_db_root_dir";
  public static final String P_PROCESS_DIR = "crp_process_dir";
  public static final String P_OUTPUT_DIR = "crp_output_dir";

  @Override
  public void runAction(String[] args) throws Exception {
    LOGGER.info("args: " + Arrays.toString(args));
    Options opts = new Options();
    opts.addOption(P_LOG_PATH, true, "specify the log path");
    opts.addOption(P_DB_ROOT_DIR, true, "specify the db root dir");
    opts.addOption(P_PROCESS_DIR, true, "specify the process dir");
    opts.addOption(P_OUTPUT_DIR, true, "specify the output dir");
    // With stopAtNonOption false, an unrecognised option makes the parser throw instead of passing
    // it through.
    CommandLine cl = new PosixParser().parse(opts, args, false);

    // Missing any one of the four options aborts before any job is built.
    if (!cl.hasOption(P_LOG_PATH) || !cl.hasOption(P_DB_ROOT_DIR) || !cl.hasOption(P_PROCESS_DIR)
        || !cl.hasOption(P_OUTPUT_DIR)) {
      throw new ParseException("Parameter missing");
    }
    Path logInputPath = new Path(cl.getOptionValue(P_LOG_PATH));
    Path dbRootDir = new Path(cl.getOptionValue(P_DB_ROOT_DIR));
    Path outputDir = new Path(cl.getOptionValue(P_OUTPUT_DIR));

    // Each data set lives in a fixed subdirectory of the db root, e.g. a root of /db gives
    // /db/browser and /db/platform.
    Path browserDBRootPath = new Path(dbRootDir, "browser");
    Path platformDBRootPath = new Path(dbRootDir, "platform");
    Path languageDBRootPath = new Path(dbRootDir, "language");
    Path trackSiteDBRootPath = new Path(dbRootDir, "track_site_config");

    // This is a HashMap, so the chain order in the map tasks follows its iteration order, not the
    // order of the puts below.
    Map<Class < ? extends AbstractProcessor>, List<Path>> pathByProcessor =
      new HashMap<Class < ? extends AbstractProcessor>, List<Path>>();
        
    // Processors given an empty list receive no cached files; the others get their directories
    // through the distributed cache.
    pathByProcessor.put(TianqiSawLogSimpleProcessor.class, Collections.<Path> emptyList());
    pathByProcessor.put(IPProcessor.class, Collections.<Path> emptyList());
    pathByProcessor.put(LanguageProcessor.class, Arrays.asList(languageDBRootPath));
    // UserAgentProcessor gets two paths, so its link names end in _0 for the platform directory
    // and _1 for the browser directory.
    pathByProcessor.put(UserAgentProcessor.class, Arrays.asList(platformDBRootPath,
        browserDBRootPath));
    pathByProcessor.put(TrackSiteProcessor.class, Arrays.asList(trackSiteDBRootPath));

    LOGGER.info("Start map-join processing");
    Job job = createMapJoinJob(logInputPath, outputDir, pathByProcessor);
    // waitForCompletion(false) blocks without printing progress; a false result means the job did
    // not succeed.
    if (!job.waitForCompletion(false)) {
      throw new IOException("Fail to run tianqi map-join job:" + job.getJobID().toString());
    }
  }
  
  /**
   * The job name lists the processors' simple names joined by ";". They come from the same map, so
   * they appear in chain order, giving a name shaped like <action
   * id>-TianqiSawLogTransformation-MapJoin(A;B;...).
   */
  private Job createMapJoinJob(Path inputPath, Path outputDir,
      Map<Class<? extends AbstractProcessor>, List<Path>> pathByProcessor) throws IOException {
    List<String> classnames = new ArrayList<String>(pathByProcessor.size());
    for (Class<? extends AbstractProcessor> e : pathByProcessor.keySet()) {
      classnames.add(e.getSimpleName());
    }
    return TianqiSawLogMapJoin.createSubmitableJob(
        getConf(),
        getActionId() + "-TianqiSawLogTransformation-MapJoin(" 
          + StringUtils.join(classnames, ";") + ")",
        inputPath,
        LzoTianqiSawLogProtobufB64LineInputFormat.class,
        outputDir,
        LzoTianqiSawLogProtobufB64LineOutputFormat.class,
        pathByProcessor);
  }

  public static void main(String[] args) throws Exception {
    // ToolRunner strips generic Hadoop options from args before handing the rest to the tool.
    ToolRunner.run(new TianqiSawLogTransformation(), args);
  }
}
