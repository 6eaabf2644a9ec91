/*
 * Runs a map-only Hadoop job that rewrites each DeprecatedCSSawLog protobuf record as a LubanLog
 * record. main passes the arguments through ToolRunner to run, which needs exactly an input and an
 * output path and then configures the job. Each map call parses one record, converts it with
 * toLubanLog and writes it under a NullWritable key, so the output holds values only. toLubanLog
 * is static and keeps no state.
 */
package com.ralbenia.carpenter.tools;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.luban.mapreduce.io.ProtobufLubanLogWritable;
import com.ralbenia.carpenter.luban.mapreduce.output.LzoLubanLogProtobufB64LineOutputFormat;
import com.ralbenia.carpenter.mapreduce.input.LzoDeprecatedCSSawLogProtobufB64LineInputFormat;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;

import java.io.IOException;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.conf.Configured;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.Mapper;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.apache.hadoop.util.Tool;
import org.apache.hadoop.util.ToolRunner;

/**
 * cs_sawlog转luban_log工具
 *
 */
public class CSSawLogToLubanLog extends Configured implements Tool {

    /**
     * Returns -1 so run can hand the usage failure straight back as the exit status.
     */
    static int printUsage() {
        System.out.println("CSSawLogToLubanLog <input> <output>");
        ToolRunner.printGenericCommandUsage(System.out);
        return -1;
    }

    public static class MapClass extends Mapper<LongWritable, ProtobufWritable<CarpenterLogs.DeprecatedCSSawLog>, NullWritable, ProtobufWritable<LubanLogs.LubanLog>> {

        /**
         * One writable per mapper is refilled for every record instead of being created per call.
         */
        private ProtobufLubanLogWritable lubanLogWritable = new ProtobufLubanLogWritable();

        @Override
        protected void map(LongWritable key, ProtobufWritable<CarpenterLogs.DeprecatedCSSawLog> value, Context context)
                throws IOException, InterruptedException {
            // The converter has to be set before get(), since it tells the writable which message
            // class to parse its bytes into.
            value.setConverter(CarpenterLogs.DeprecatedCSSawLog.class);
            lubanLogWritable.set(toLubanLog(value.get()));

            context.write(NullWritable.get(), lubanLogWritable);
        }
    }

    /**
     * Channel, banner, solution, campaign, advertiser, region, language, OS and browser ids go
     * into the nested SawLog; casting flag, count, placement key-values and operator id go onto
     * the outer LubanLog.
     */
    public static LubanLogs.LubanLog toLubanLog(CarpenterLogs.DeprecatedCSSawLog csSawLog) {

        LubanLogs.SawLog.Builder sawlogBuilder = LubanLogs.SawLog.newBuilder()
                .setRawLog(csSawLog.getRawLog())
                .setChannelGroupId(csSawLog.getVChannelGroupId())
                .setChannelPoolId(csSawLog.getVChannelPoolId())
                .setVBannerId(csSawLog.getVBannerId())
                .setBannerGroupId(csSawLog.getVBannerGroupId())
                .setBannerPoolId(csSawLog.getVBannerPoolId())
                .setVSolutionId(csSawLog.getVSolutionId())
                .setCampaignId(csSawLog.getVCampaignId())
                .setAdvertiserId(csSawLog.getVAdvertiserId())
                .setRegionId(csSawLog.getRegionId())
                .setLanguageId(csSawLog.getLanguageId())
                .setOsId(csSawLog.getOsId())
                .setBrowserId(csSawLog.getBrowserId())
                ;

        return LubanLogs.LubanLog.newBuilder()
                .setSawLog(sawlogBuilder)
                .setIsCasting(csSawLog.getIsCasting())
                .setCount(csSawLog.getCount())
                .addAllPlacementKvs(csSawLog.getPlacementKvsList())
                .setOperatorId(csSawLog.getOperatorId())
                .build();
    }

    public int run(String[] args) throws Exception {

        // Any argument count but two, including none, prints usage and fails before a job is
        // built.
        if (args.length != 2) {
            return printUsage();
        }

        Configuration conf = new Configuration(getConf());

        Job job = new Job(conf, "CSSawLogToLubanLog");

        job.setJarByClass(CSSawLogToLubanLog.class);
        job.setMapperClass(MapClass.class);
        // Zero reducers make the job map-only, so mapper output goes straight to the output format
        // without a shuffle.
        job.setNumReduceTasks(0);

        // Input
        FileInputFormat.setInputPaths(job, new Path(args[0]));
        job.setInputFormatClass(LzoDeprecatedCSSawLogProtobufB64LineInputFormat.class);

        // Out
        FileOutputFormat.setOutputPath(job, new Path(args[1]));
        job.setOutputFormatClass(LzoLubanLogProtobufB64LineOutputFormat.class);

        // Output key/value
        job.setOutputKeyClass(NullWritable.class);
        job.setOutputValueClass(ProtobufWritable.class);

        // False waits without printing progress; success maps to 0 and failure to -1.
        return job.waitForCompletion(false) ? 0 : -1;
    }

    public static void main(String[] args) throws Exception {
        // ToolRunner moves generic Hadoop options into the configuration before run sees the
        // remaining arguments.
        System.exit(ToolRunner.run(new Configuration(), new CSSawLogToLubanLog(),
                args));
    }
}
