/*
 * Builds two MapReduce jobs over tab-separated log lines. The filter job keys each line that has
 * at least seven fields by fields 3 and 4 and keeps one line per key, removing repeated site and
 * product pairs. The combine job groups lines by field 3 alone and packs the field 4 and field 5
 * pairs of each group into "|"-joined lists of at most 1000 entries, each written as a
 * tab-separated line with fields 6 and 3 in front. The combine mapper reads field 3 and its
 * reducer field 6 without checking the count, so its input needs seven fields, as the filter job's
 * output has.
 */
package com.ralbenia.carpenter.workflow;

import java.io.IOException;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.Mapper;
import org.apache.hadoop.mapreduce.Reducer;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IDiggerECMProductClassification {

    private static final Logger LOGGER = LoggerFactory.getLogger(IDiggerECMProductClassification.class);
    /**
     * Tab is both the split separator for input fields and the join separator for keys and output
     * lines.
     */
    private static String TOKEN = "\t";

    public static class IDiggerECMFilterMapper extends Mapper<LongWritable, Text, Text, Text> {
        private Text outputKey = new Text();

        @Override
        protected void map(LongWritable key, Text value, Context context) throws IOException, InterruptedException {
            String log = value.toString();
            // splitPreserveAllTokens keeps empty fields, so "a\t\tb" gives three fields and field
            // positions stay fixed when a column is blank.
            String[] args = StringUtils.splitPreserveAllTokens(log, TOKEN);
            if (args.length < 7) {
                LOGGER.debug("iDigger log format err! log=" + value.toString());
                return;
            }
            // siteCode + productID, joined by the field separator so distinct pairs never share a key
            outputKey.set(args[3] + TOKEN + args[4]);
            // The unchanged input line is the value, so the reducer's output has the same format
            // as the input.
            context.write(outputKey, value);
        }

    }

    /**
     * Writes only the first value for each key; which of the duplicate lines survives depends on
     * the order the values arrive in.
     */
    public static class IDiggerECMFilterReducer extends Reducer<Text, Text, NullWritable, Text> {
        @Override
        protected void reduce(Text key, Iterable<Text> values, Context context) throws IOException,
                InterruptedException {
            Iterator<Text> valueIterator = values.iterator();
            if (valueIterator.hasNext()) {
                // With a NullWritable key, text output holds just the line, with no key or
                // separator in front.
                context.write(NullWritable.get(), valueIterator.next());
            }
        }
    }

    public static class IDiggerECMCombineMapper extends Mapper<LongWritable, Text, Text, Text> {
        private Text outputKey = new Text();

        @Override
        protected void map(LongWritable key, Text value, Context context) throws IOException, InterruptedException {

            String log = value.toString();
            String[] args = StringUtils.splitPreserveAllTokens(log, TOKEN);

            // Keying by field 3 alone sends every product of one site to the same reduce call.
            outputKey.set(args[3]);
            context.write(outputKey, value);

        }
    }

    public static class IDiggerECMCombineReducer extends Reducer<Text, Text, NullWritable, Text> {
        private Text outputValue = new Text();

        @Override
        protected void reduce(Text key, Iterable<Text> values, Context context) throws IOException, InterruptedException {
            // Entries are "id:name" pairs joined by "|"; dbName and siteCode are read from the
            // first value of each chunk, since i returns to 0 after every flush. A site with 2500
            // products gives chunks of 1000, 1000 and 500, so three output lines.
            StringBuffer productList = new StringBuffer();
            int i = 0;
            String dbName = null;
            String siteCode = null;
            for (Text v : values) {
                String log = v.toString();
                String[] args = StringUtils.splitPreserveAllTokens(log, TOKEN);
                if (i != 0) {
                    productList.append("|");
                }else{
                    dbName = args[6];
                    siteCode = args[3];
                }
                // productID + ":" + productName
                productList.append(args[4]);
                productList.append(":");
                productList.append(args[5]);
                i++;
                // 每满1000个产品名输出一组
                if (i == 1000) {
                    // dbName + siteCode + productList
                    outputValue.set(dbName + TOKEN + siteCode + TOKEN + productList.toString());
                    context.write(NullWritable.get(), outputValue);
                    // Clearing the buffer and resetting i makes the next value start a new chunk
                    // with no leading "|".
                    productList.setLength(0);
                    i = 0;
                }
            }
            // 当分组下不满1000个产品名时，将其余的productName 作为一组输出。
            if (productList.length() != 0) {
                outputValue.set(dbName + TOKEN + siteCode + TOKEN + productList.toString());
                context.write(NullWritable.get(), outputValue);
            }
        }
    }

    /**
     * Returns a configured but unsubmitted Job; the caller submits it. A reducer count of 0 would
     * make the job map-only and skip the deduplicating reducer.
     */
    public static Job createIDiggerECMFilterJob(Configuration conf, String jobName, Path inputPath,
            Class<? extends FileInputFormat> inputFormatClass, int reducerNum, Path outputDir,
            Class<? extends FileOutputFormat> outputFormatClass) throws IOException {
        Job job = new Job(conf);
        job.setJobName(jobName);
        job.setJarByClass(IDiggerECMProductClassification.class);

        job.setMapperClass(IDiggerECMFilterMapper.class);
        job.setReducerClass(IDiggerECMFilterReducer.class);
        job.setNumReduceTasks(reducerNum);

        FileInputFormat.setInputPaths(job, inputPath);
        job.setInputFormatClass(inputFormatClass);
        FileOutputFormat.setOutputPath(job, outputDir);
        job.setOutputFormatClass(outputFormatClass);

        // The map output types must match the Text key and value the mapper emits.
        job.setMapOutputKeyClass(Text.class);
        job.setMapOutputValueClass(Text.class);
        job.setOutputKeyClass(NullWritable.class);
        job.setOutputValueClass(Text.class);

        return job;
    }

    /**
     * Configured like the filter job, but with the per-site grouping mapper and chunking reducer.
     */
    public static Job createIDiggerECMCombineJob(Configuration conf, String jobName, Path inputPath,
            Class<? extends FileInputFormat> inputFormatClass, int reducerNum, Path outputDir,
            Class<? extends FileOutputFormat> outputFormatClass) throws IOException {
        Job job = new Job(conf);
        job.setJobName(jobName);
        job.setJarByClass(IDiggerECMProductClassification.class);

        job.setMapperClass(IDiggerECMCombineMapper.class);
        job.setReducerClass(IDiggerECMCombineReducer.class);
        job.setNumReduceTasks(reducerNum);

        FileInputFormat.setInputPaths(job, inputPath);
        job.setInputFormatClass(inputFormatClass);
        FileOutputFormat.setOutputPath(job, outputDir);
        job.setOutputFormatClass(outputFormatClass);

        job.setMapOutputKeyClass(Text.class);
        job.setMapOutputValueClass(Text.class);
        job.setOutputKeyClass(NullWritable.class);
        job.setOutputValueClass(Text.class);

        return job;
    }

}
