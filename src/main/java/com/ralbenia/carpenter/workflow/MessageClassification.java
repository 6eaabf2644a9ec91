/*
 * Skeleton for a job that splits messages into separate output files. AbstractMCMapper keys each
 * message by the id from getMessageId, so the shuffle gathers messages with equal ids into one
 * reduce call. AbstractMCReducer writes every value through MultipleOutputs to a base path chosen
 * per message by getBaseOutputPath. Subclasses extend setup0 and cleanup0 instead of overriding
 * setup and cleanup.
 */
package com.ralbenia.carpenter.workflow;

import java.io.IOException;

import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Mapper;
import org.apache.hadoop.mapreduce.Reducer;
import org.apache.hadoop.mapreduce.lib.output.MultipleOutputs;

/**
 * 分日志，将日志写入到各自的文件里。
 */
public class MessageClassification {
    public static abstract class AbstractMCMapper<M> extends Mapper<LongWritable, M, Text, M> {
        /**
         * One Text is reused for every record instead of being allocated on each map call.
         */
        private Text outputKey_ = new Text();

        @Override
        protected void setup(Context context) throws IOException, InterruptedException {
            setup0(context);
        }

        @Override
        protected void map(LongWritable key, M value, Context context) throws IOException, InterruptedException {
            outputKey_.set(getMessageId(value));
            context.write(outputKey_, value);
        }

        @Override
        protected void cleanup(Context context) throws IOException, InterruptedException {
            cleanup0(context);
        }

        protected void setup0(Context context) throws IOException, InterruptedException {
            // Do nothing
        }

        protected void cleanup0(Context context) throws IOException, InterruptedException {
            // Do nothing
        }

        protected abstract String getMessageId(M message);
    }

    public static abstract class AbstractMCReducer<M> extends Reducer<Text, M, NullWritable, M> {
        private MultipleOutputs<NullWritable, M> mos_;

        @Override
        protected void setup(Context context) throws IOException, InterruptedException {
            // setup0 runs before MultipleOutputs exists. The counters flag must be set before the
            // constructor, which reads that setting.
            setup0(context);
            context.getConfiguration().setBoolean("mapreduce.multipleoutputs.counters", isCountersEnabled());
            mos_ = new MultipleOutputs<NullWritable, M>(context);
        }

        @Override
        protected void reduce(Text key, Iterable<M> values, Context context) throws IOException, InterruptedException {
            for (M v : values) {
                // 具体业务，内容写到哪个文件由实现来决定
                mos_.write(NullWritable.get(), v, getBaseOutputPath(v));
                // Reporting progress for each record keeps a large group from timing out the task.
                context.progress();
            }
        }

        @Override
        protected void cleanup(Context context) throws IOException, InterruptedException {
            cleanup0(context);
            // Closing after cleanup0 flushes and closes every writer MultipleOutputs opened.
            // Without it, those files may be left incomplete.
            mos_.close();
        }

        protected void setup0(Context context) throws IOException, InterruptedException {
            // Do nothing
        }

        protected void cleanup0(Context context) throws IOException, InterruptedException {
            // Do nothing
        }

        /**
         * Multiple Outputs的计数功能
         */
        protected boolean isCountersEnabled() {
            // Subclasses return false to turn off the per-output record counters.
            return true;
        }

        protected abstract String getBaseOutputPath(M message);
    }
}
