/*
 * Runs a MapReduce job that categorizes base64 LZO-protobuf RawLog lines and then publishes, as
 * Oozie action output, every product-DB id the reducers saw. runAction parses the options, drops
 * input paths that PathUtils.filterInvalidPaths rejects, builds the job through
 * createSubmitableJob and waits for it. While categorizing, each RLCReducer collects product-DB
 * ids and writes them to a side file in its task output at cleanup. runAction reads those side
 * files back only after the job has succeeded, so that order must hold.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.mapreduce.input.LzoRawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.mapreduce.output.LzoRawLogProtobufB64LineOutputFormat;
import com.ralbenia.carpenter.util.Carpenters;
import com.ralbenia.carpenter.util.HadoopUtils;
import com.ralbenia.carpenter.util.PathUtils;
import com.ralbenia.carpenter.workflow.LogClassification.AbstractLCMapper;
import com.ralbenia.carpenter.workflow.LogClassification.AbstractLCReducer;
import com.ralbenia.carpenter.workflow.LogClassification.Category;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.fs.PathFilter;
import org.apache.hadoop.io.IOUtils;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.apache.hadoop.util.ToolRunner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used by Oozie for RawLog classification
 */
public class RawLogClassification extends OozieMainBase {
  private final static Logger LOGGER = LoggerFactory
      .getLogger(RawLogClassification.class);
  /**
   * The leading underscore makes Hadoop's default input filtering skip these side files, so later
   * jobs reading outputDir as input see only the log data.
   */
  private static final String PRODUCT_DB_NAME_FILE_PREFIX = "_product_db_name";
  private static final String PRODUCT_DB_NAME_FILE_SUFFIX = ".prop";

  public static class RLCMapper extends
      AbstractLCMapper<ProtobufWritable<CarpenterLogs.RawLog>> {

    @Override
    protected String getMessageId(ProtobufWritable<RawLog> message) {
      // The writable must be told its protobuf class before get() can decode its bytes as a
      // RawLog.
      message.setConverter(CarpenterLogs.RawLog.class);
      return message.get().getAllyesId();
    }
  }

  public static class RLCReducer extends
      AbstractLCReducer<ProtobufWritable<CarpenterLogs.RawLog>> {
    /**
     * A single Category is reused and overwritten on every getCategory call, so a returned value
     * stays valid only until the next call.
     */
    private Category category_ = new Category();
    /**
     * Accumulates ids across every record this reduce task handles; the set drops duplicates
     * within the task.
     */
    private Set<String> dbs_ = new HashSet<String>();

    @Override
    protected Category getCategory(ProtobufWritable<RawLog> message) {
      message.setConverter(CarpenterLogs.RawLog.class);
      RawLog rawlog = message.get();
      category_.setTimestamp(rawlog.getTimestamp());
      category_.setDbName(rawlog.getDbName());
      category_.setLogType(String.valueOf(rawlog.getType().getNumber()));
      category_.setProductName(rawlog.getProductName());

      // Recorded as a side effect of categorizing, so every record that passes through getCategory
      // contributes its product/DB pair to the side file.
      dbs_.add(Carpenters.getProductDBId(rawlog.getProductName(),
          rawlog.getDbName()));
      return category_;
    }

    @Override
    protected void cleanup0(Context context) throws IOException,
        InterruptedException {
      // getPathForWorkFile puts the file in the task's work directory with a unique name, for
      // example _product_db_name-r-00003.prop for reducer 3. It is therefore committed along with
      // the task's other output and cannot clash with files from other reducers.
      Path filepath = FileOutputFormat.getPathForWorkFile(
          context,
          PRODUCT_DB_NAME_FILE_PREFIX, PRODUCT_DB_NAME_FILE_SUFFIX);
      FileSystem fs = FileSystem.get(context.getConfiguration());
      // The file is created even when dbs_ is empty, so each reducer leaves one side file,
      // possibly with no lines.
      BufferedWriter dbWriter = new BufferedWriter(
          new OutputStreamWriter(fs.create(filepath)));
      try {
        for (String dbEntry : dbs_) {
          dbWriter.write(dbEntry);
          dbWriter.newLine();
        }
      } finally {
        IOUtils.closeStream(dbWriter);
      }
      // The base cleanup runs only after the side file is closed.
      super.cleanup0(context);
    }
  }

  public static Job createSubmitableJob(Configuration conf, String jobName,
      Class<? extends FileInputFormat> inputFormatClass, int reducerNum,
      Path outputDir, Class<? extends FileOutputFormat> outputFormatClass,
      Path... inputPaths) throws IOException {
    Job job = new Job(conf);
    job.setJobName(jobName);
    job.setJarByClass(RawLogClassification.class);
    job.setMapperClass(RLCMapper.class);
    job.setReducerClass(RLCReducer.class);
    // Each reduce task writes one side file, so this count also sets how many files runAction
    // merges afterwards.
    job.setNumReduceTasks(reducerNum);

    FileInputFormat.setInputPaths(job, inputPaths);
    job.setInputFormatClass(inputFormatClass);

    FileOutputFormat.setOutputPath(job, outputDir);
    job.setOutputFormatClass(outputFormatClass);

    // The map output value is declared as raw ProtobufWritable; the key is Text.
    job.setMapOutputKeyClass(Text.class);
    job.setMapOutputValueClass(ProtobufWritable.class);

    job.setOutputKeyClass(NullWritable.class);
    job.setOutputValueClass(ProtobufWritable.class);

    return job;
  }

  @Override
  protected void runAction(final String[] args) throws Exception {
    LOGGER.info("args: " + Arrays.toString(args));

    Options opts = new Options();
	opts.addOption("crp_input", true, "specify the input path");
    opts.addOption("crp_parallel", true, "specify the parallel number");
    opts.addOption("crp_output", true, "specify the output path");
    CommandLine cl = new PosixParser().parse(opts, args, false);
    // All three options are required; if any is absent the action fails with ParseException before
    // any job is built.
    if(!(cl.hasOption("crp_input") && cl.hasOption("crp_parallel") && cl.hasOption("crp_output"))) {
    	throw new ParseException("Parameter missing");
    }

    Path outputDir = new Path(cl.getOptionValue("crp_output"));
    // A value that is not an integer throws NumberFormatException here; "8" gives 8 reducers and 8
    // side files.
    int parallel = Integer.valueOf(cl.getOptionValue("crp_parallel"));
    String jobName = "Carpenter rawlog classification:" + getActionId();
    // getOptionValues gathers the values of the crp_input option, so several input paths can be
    // passed.
    Path[] inputPaths = PathUtils.fromStringArray(cl.getOptionValues("crp_input"));
    LOGGER.info("log paths BEFORE filter:" + Arrays.toString(inputPaths));
    inputPaths = PathUtils.filterInvalidPaths(inputPaths,
        FileSystem.get(getConf()));
    LOGGER.info("log paths AFTER filter:" + Arrays.toString(inputPaths));

    Job job = createSubmitableJob(getConf(), jobName,
        LzoRawLogProtobufB64LineInputFormat.class, parallel, outputDir,
        LzoRawLogProtobufB64LineOutputFormat.class, inputPaths);
    // Passing false suppresses progress printing; a failed job aborts before any action output is
    // written.
    if (!job.waitForCompletion(false)) {
      throw new IOException("Fail to run Hadoop job: " + job.getJobID());
    }
    /** Publish all generated product_db names as Oozie action output */
    Set<String> productDBNames = new HashSet<String>(
        HadoopUtils.loadLines(getConf(), outputDir, new PathFilter() {
          @Override
          public boolean accept(Path path) {
            return path.getName().startsWith(PRODUCT_DB_NAME_FILE_PREFIX)
                && path.getName().endsWith(PRODUCT_DB_NAME_FILE_SUFFIX);
          }
        }));

    Properties props = new Properties();
    // The ids are tab-joined; if no ids were found, the property is an empty string.
    props.setProperty("product_db_names",
        StringUtils.join(productDBNames, '\t'));
    // Oozie sets this system property for a Java action and reads the properties file back as the
    // action's output.
    OutputStream out = new FileOutputStream(new File(
        System.getProperty("oozie.action.output.properties")));
    try {
      props.store(out, "");
    } finally {
      out.close();
    }
  }

  public static void main(String[] args) throws Exception {
    // ToolRunner strips generic Hadoop options before passing the rest on; the exit code it
    // returns is not used.
    ToolRunner.run(new RawLogClassification(), args);
  }
}
