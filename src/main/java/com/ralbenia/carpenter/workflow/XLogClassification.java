/*
 * Sets up and runs a MapReduce job that sends each text log line to an output path chosen by a
 * classification expression applied to the line's delimited fields. The static setters and getters
 * store the field delimiter, the expression and an invalid-line limit in the job Configuration,
 * and each task's Classifier reads them back. With zero reducers the mapper classifies each line
 * and writes it through MultipleOutputs itself. With reducers the mapper only keys lines by their
 * hash text, and the reducer does the classifying. Counters tally valid lines per path and invalid
 * lines in total, and too many invalid lines in one task stop that task.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.workflow.xlog.XLCProcessor;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.JobConf;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.Mapper;
import org.apache.hadoop.mapreduce.Reducer;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.apache.hadoop.mapreduce.lib.output.MultipleOutputs;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classify xlog stream by expression.
 */
public class XLogClassification {
    private static final Logger LOGGER = LoggerFactory.getLogger(XLogClassification.class);

    /**
     * Configuration key for the string that separates fields within a line; readers fall back to
     * DEFAULT_FIELD_DELIMITER, a tab, when it is unset.
     */
    public static final String FIELD_DELIMITER = "carpenter.xlog.field.delimiter";

    public static final String CLASSIFICATION_EXPRESSION = "carpenter.xlog.classification.expression";
    /**
     * Configuration key for how many unparseable lines one task tolerates before it fails; each
     * Classifier counts on its own, so the limit is per task, not per job.
     */
    public static final String MAX_INVALID_LOG_NUM = "carpenter.xlog.classification.max.invalid.log.num";

    static final String DEFAULT_FIELD_DELIMITER = "\t";

    /**
     * With the default of 1 the first invalid line is skipped (count 1, and 1 > 1 is false) and
     * the second one throws (2 > 1).
     */
    static final int DEFAULT_MAX_INVALID_LOG_NUM = 1;

    /**
     * sets xlog filed delimiter in conf object.
     */
    public static void setFieldDelimiter(Configuration conf, String delimiter) {
        conf.set(FIELD_DELIMITER, delimiter);
    }

    /**
     * gets xlog filed delimiter from conf object.
     */
    public static String getFieldDelimiter(Configuration conf, String defaultValue) {
        return conf.get(FIELD_DELIMITER, defaultValue);
    }

    /**
     * @param expression classification expression
     */
    public static void setClassificationExpression(Configuration conf, String expression) {
        conf.set(CLASSIFICATION_EXPRESSION, expression);
    }

    /**
     * @return classification expression
     */
    public static String getClassificationExpression(Configuration conf) {
        return conf.get(CLASSIFICATION_EXPRESSION);
    }

    public static void setMaxInvalidLogNum(Configuration conf, int num) {
        conf.setInt(MAX_INVALID_LOG_NUM, num);
    }

    public static int getMaxInvalidLogNum(Configuration conf, int defaultValue) {
        return conf.getInt(MAX_INVALID_LOG_NUM, defaultValue);
    }

    /**
     * Turns one raw line into a MultipleOutputs base path, counting failures; one instance lives
     * per mapper or reducer task and keeps its invalid-line count across calls.
     */
    private static class Classifier {

        private String fieldDelimiter;
        private XLCProcessor processor;
        private String fileNamePrefix;

        private int maxInvalidLogNum;
        /**
         * Mutable per-task tally, compared after each increment against maxInvalidLogNum.
         */
        private int invalidLogNum = 0;

        public Classifier(Configuration conf, String fileNamePrefix) {
            fieldDelimiter = getFieldDelimiter(conf, DEFAULT_FIELD_DELIMITER);
            processor = new XLCProcessor(getClassificationExpression(conf));
            this.fileNamePrefix = fileNamePrefix;
            maxInvalidLogNum = getMaxInvalidLogNum(conf, DEFAULT_MAX_INVALID_LOG_NUM);
        }

        public String getClassificationPath(String log) throws InterruptedException {
            try {
                // Keeps empty tokens between adjacent delimiters, so field positions stay fixed,
                // e.g. "a\t\tb" gives ["a", "", "b"] rather than two fields.
                String[] fields = StringUtils.splitPreserveAllTokens(log, fieldDelimiter);
                // The job ID is added as the last path element, so output lands under
                // "<classification path>/<job id>" and files from different runs sharing a
                // directory get different names.
                return processor.getClassificationPath(fields) + "/" + fileNamePrefix;
            } catch (Exception e) {
                LOGGER.warn("Invalid xlog: " + log, e);
                // Pre-increment, so the line that pushes the count past the limit is the one that
                // throws; the lines before it are only logged.
                if (++invalidLogNum > maxInvalidLogNum) {
                    throw new InterruptedException("The number of invalid xlog exceeds max("
                            + maxInvalidLogNum + ")");
                }
                // Null tells the caller to skip the line and bump the invalid counter instead of
                // writing it.
                return null;
            }
        }
    }

    /**
     * Either forwards lines to reducers or, in a map-only job, classifies and writes them itself,
     * depending on the reducer count read in setup.
     */
    public static class XLCMapper extends Mapper<LongWritable, Text, Text, Text> {

        private boolean shuffleToReducer_ = false;
        private Text outputKeyToReduce = new Text();

        private MultipleOutputs<Text, Text> mos;
        private Classifier classifier;

        protected void setup(Mapper.Context context) {
            JobConf conf = new JobConf(context.getConfiguration());
            // Reducer count fixes the mode for the whole task: any value above zero means the
            // mapper only shuffles.
            shuffleToReducer_ = conf.getNumReduceTasks() > 0;

            // Classifier and MultipleOutputs are built only in map-only mode, so in shuffle mode
            // both stay null and map never touches them.
            if (!shuffleToReducer_) {
                classifier = new Classifier(conf, context.getJobID().toString());
                mos = new MultipleOutputs<Text, Text>(context);
            }
        }

        @Override
        protected void cleanup(Mapper.Context context) throws java.io.IOException,
                InterruptedException {
            // Null check needed because mos is never created when the task shuffles to reducers.
            if (mos != null) {
                mos.close();
            }
        }

        @Override
        protected void map(LongWritable key, Text value, Mapper.Context context)
                throws java.io.IOException, InterruptedException {
            if (shuffleToReducer_) {
                // Text hashes its bytes, so identical lines get the same key and meet in one
                // reduce call; the key carries no other meaning and the reducer ignores it.
                outputKeyToReduce.set(String.valueOf(value.hashCode()));
                context.write(outputKeyToReduce, value);
            } else {
                String path = classifier.getClassificationPath(value.toString());
                if (path != null) {
                    // A null key is passed and the line itself is the value, written under the
                    // base path chosen by the classifier.
                    mos.write((Text) null, value, path);
                    // One counter per distinct output path under the "VALID XLOG" group.
                    context.getCounter("VALID XLOG", path).increment(1);
                } else {
                    context.getCounter("INVALID XLOG", "INVALID XLOG").increment(1);
                }
            }
        }
    }

    /**
     * Classifies and writes every shuffled line; it runs only when the job has reducers, so it
     * always builds its Classifier and MultipleOutputs in setup.
     */
    public static class XLCReducer extends Reducer<Text, Text, Text, Text> {

        private MultipleOutputs<Text, Text> mos;

        private Classifier classifier;

        protected void setup(Reducer.Context context) {
            JobConf conf = new JobConf(context.getConfiguration());

            classifier = new Classifier(conf, context.getJobID().toString());

            mos = new MultipleOutputs<Text, Text>(context);
        }

        @Override
        protected void reduce(Text key, Iterable<Text> values,
                              Context context)
                throws java.io.IOException, InterruptedException {

            // The hash key is not used; every value in the group is classified on its own and may
            // go to a different path.
            for (Text value : values) {
                String path = classifier.getClassificationPath(value.toString());
                if (path != null) {
                    mos.write((Text) null, value, path);
                    context.getCounter("VALID XLOG", path).increment(1);
                } else {
                    context.getCounter("INVALID XLOG", "INVALID XLOG").increment(1);
                }
            }
        }

        protected void cleanup(Reducer.Context context) throws java.io.IOException,
                InterruptedException {
            // Closing MultipleOutputs flushes and closes every path writer this task opened;
            // skipping it can leave output files incomplete.
            mos.close();
        }
    }

    /**
     * Builds the job without submitting it; options stored through the setters above must already
     * be in conf, since Job takes its own copy of the configuration.
     */
    public static Job createSubmittableJob(Configuration conf,
                                           String jobName,
                                           Path inputPath,
                                           Class<? extends FileInputFormat> inputFormatClass,
                                           Path outputDir,
                                           Class<? extends FileOutputFormat> outputFormatClass,
                                           int numReducers) throws IOException {

        Job job = new Job(conf);
        job.setJobName(jobName);
        job.setJarByClass(XLogClassification.class);

        job.setMapperClass(XLCMapper.class);
        job.setReducerClass(XLCReducer.class);

        // Zero makes the job map-only, so XLCMapper classifies and XLCReducer never runs; any
        // positive count moves classification to the reducers.
        job.setNumReduceTasks(numReducers);

        FileInputFormat.setInputPaths(job, inputPath);
        job.setInputFormatClass(inputFormatClass);

        FileOutputFormat.setOutputPath(job, outputDir);
        job.setOutputFormatClass(outputFormatClass);

        job.setMapOutputKeyClass(Text.class);
        job.setMapOutputValueClass(Text.class);
        job.setOutputKeyClass(Text.class);
        job.setOutputValueClass(Text.class);
        return job;
    }
}
