/*
 * Sets up a Hadoop job that sorts cookie-mapping text lines into categories by date, using the
 * mapper and reducer bases in LogClassification. The mapper uses the whole line as the message id,
 * and the reducer takes the timestamp from the line's first tab-separated field. Both reject
 * configurations that ask for classification by database name, and the reducer also rejects
 * classification by type, so date is the only classification that createSubmittableJob turns on.
 */
package com.ralbenia.carpenter.workflow;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.Mapper;
import org.apache.hadoop.mapreduce.Reducer;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;

public class CookieMappingClassification {
    public static class CMCMapper extends LogClassification.AbstractLCMapper<Text> {
        @Override
        protected void setup0(Mapper.Context context) throws InterruptedException, IOException {
            super.setup0(context);
            Configuration conf = context.getConfiguration();
            // Throwing in setup stops the task before any record is mapped.
            if (LogClassification.isLogClassifyByDBName(conf, false)) {
                throw new InterruptedException("Cookie mapping cannot be classified by db name");
            }
        }

        @Override
        protected String getMessageId(Text m) {
            // The whole line is the message id, so identical lines share one id.
            return m.toString();
        }
    }

    public static class CMCReducer extends LogClassification.AbstractLCReducer<Text> {
        /**
         * One Category object is reused: each getCategory call overwrites its timestamp and
         * returns the same object, so a caller must use it before the next call.
         */
        private LogClassification.Category category = new LogClassification.Category();
        private DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        @Override
        protected void setup0(Reducer.Context context) throws InterruptedException, IOException {
            super.setup0(context);
            Configuration conf = context.getConfiguration();
            if (LogClassification.isLogClassifyByDBName(conf, false) ||
                    LogClassification.isLogClassifyByType(conf, false)) {
                throw new InterruptedException("Cookie mapping cannot be classified by db name or type");
            }
        }

        @Override
        protected LogClassification.Category getCategory(Text m) {
            // Only fields[0] is read. It must match the format above, and the parsed time, read in
            // the JVM's default time zone, is divided by 1000 to give seconds.
            String[] fields = StringUtils.split(m.toString(), "\t");
            try {
                category.setTimestamp(df.parse(fields[0]).getTime() / 1000);
            } catch (ParseException e) {
                // A first field that does not parse gives null instead of a category.
                return null;
            }
            return category;
        }
    }

    public static Job createSubmittableJob(Configuration conf, String jobName,
                                           Path inputPath, Class<? extends FileInputFormat> inputFormatClass,
                                           int reducerNum,
                                           Path outputDir, Class<? extends FileOutputFormat> outputFormatClass)
            throws IOException {
        // new Job copies conf, so the date flag is set on job.getConfiguration() below; setting it
        // on conf after this point would not reach the job.
        Job job = new Job(conf);
        job.setJobName(jobName);
        job.setJarByClass(CookieMappingClassification.class);
        job.setMapperClass(CMCMapper.class);
        job.setReducerClass(CMCReducer.class);
        job.setNumReduceTasks(reducerNum);
        FileInputFormat.setInputPaths(job, inputPath);
        job.setInputFormatClass(inputFormatClass);
        FileOutputFormat.setOutputPath(job, outputDir);
        job.setOutputFormatClass(outputFormatClass);
        // Map output is Text to Text, while the job's final output has NullWritable keys and Text
        // values.
        job.setMapOutputKeyClass(Text.class);
        job.setMapOutputValueClass(Text.class);
        job.setOutputKeyClass(NullWritable.class);
        job.setOutputValueClass(Text.class);
        LogClassification.setLogClassifyByDate(job.getConfiguration(), true);
        return job;
    }
}
