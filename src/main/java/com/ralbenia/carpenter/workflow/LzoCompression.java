/*
 * Builds a map-only Hadoop job that rewrites text lines as LZO-compressed output. LzoMapper drops
 * the byte-offset key and emits each line under a NullWritable key. With zero reducers, the mapper
 * output goes straight to the output files.
 */
package com.ralbenia.carpenter.workflow;

import java.io.IOException;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.Mapper;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;

/**
 * 应用LZO数据的压缩
 */
public class LzoCompression {
    public static class LzoMapper extends Mapper<LongWritable, Text, NullWritable, Text> {

        @Override
        protected void map(LongWritable key, Text value, Context context) throws IOException, InterruptedException {
            // With a NullWritable key the default text output writes only the value, so each input
            // line becomes one output line.
            context.write(NullWritable.get(), value);
        }
    }

    public static Job createSubmitableJob(Configuration conf, Path inputPath, Path outputDir) throws IOException {
        Job job = new Job(conf);

        // These old-style mapred keys turn on output compression and choose the lzop codec for the
        // job's files.
        job.getConfiguration().setBoolean("mapred.output.compress", true);

        String lzoCodecs = "com.hadoop.compression.lzo.LzopCodec";
        job.getConfiguration().set("mapred.output.compression.codec", lzoCodecs);

        // The codec list is replaced with LzopCodec alone for this job.
        job.getConfiguration().set("io.compression.codecs", lzoCodecs);
        job.getConfiguration().set("io.compression.codec.lzo.class", lzoCodecs);

        job.setJobName("lzo compression");
        job.setJarByClass(LzoCompression.class);

        job.setMapperClass(LzoMapper.class);
        // No reduce phase, so there is no shuffle or sort; the output keeps the input split order.
        job.setNumReduceTasks(0);

        FileInputFormat.setInputPaths(job, inputPath);
        FileOutputFormat.setOutputPath(job, outputDir);

        return job;
    }
}
