/*
 * Supplies the Luban-specific pieces of a log transformation: which processors to apply, and
 * factories for one map-side join job and two reduce-side join jobs, one for banner data and one
 * for channel data. Each factory only builds and returns a Job and never submits it. Both reduce
 * joins read side data as SequenceFiles and logs as LZO Base64 protobuf lines, and they write the
 * same line format with NullWritable keys. main hands an instance to ToolRunner.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.join.JoinUtils;
import com.ralbenia.carpenter.luban.mapreduce.input.LzoLubanLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.luban.mapreduce.output.LzoLubanLogProtobufB64LineOutputFormat;
import com.ralbenia.carpenter.workflow.processor.AbstractProcessor;
import com.ralbenia.carpenter.workflow.processor.LubanLogSimpleProcessor;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.SequenceFileInputFormat;
import org.apache.hadoop.util.ToolRunner;

/**
 * LubanLog相关处理的Main Class
 */
public class LubanLogTransformation extends AbstractCSSawLogTransformation {
    /**
     * LubanLog只使用LubanLogSimpleProcessor
     */
    private static final Map<Class<? extends AbstractProcessor>, List<Path>> SPECIFIC_PROCESSORS = new HashMap<Class<? extends AbstractProcessor>, List<Path>>();

    static {
        // The only entry maps LubanLogSimpleProcessor to an empty path list. The map is static and
        // mutable, so every instance shares it.
        SPECIFIC_PROCESSORS.put(LubanLogSimpleProcessor.class, Collections.<Path> emptyList());
    }

    @Override
    Map<Class<? extends AbstractProcessor>, List<Path>> getSpecificProcessor() {
        // Returns the shared static map itself rather than a copy, so a caller that changes it
        // changes it for every instance.
        return SPECIFIC_PROCESSORS;
    }

    @Override
    Job createMapJoinJob(Path inputPath, Path outputDir, Map<Class<? extends AbstractProcessor>, List<Path>> pathByProcessor) throws IOException {
        // Presized to the processor count. Only the simple class names are kept, for the job name
        // below.
        List<String> classnames = new ArrayList<String>(pathByProcessor.size());
        for (Class<? extends AbstractProcessor> e : pathByProcessor.keySet()) {
            classnames.add(e.getSimpleName());
        }

        // The job name ends with the processor simple names joined by ";", for example
        // "(LubanLogSimpleProcessor)". With several processors the order follows HashMap iteration
        // and is not fixed.
        return LubanLogMapJoin.createSubmitableJob(getConf(), "Oozie action:" + getActionId() + "-LubanLogTransformation-map-side join("
                + StringUtils.join(classnames, ";") + ")", inputPath,
                LzoLubanLogProtobufB64LineInputFormat.class, outputDir,
                LzoLubanLogProtobufB64LineOutputFormat.class, pathByProcessor);
    }

    @Override
    Job createBannerReduceJoinJob(Path bannerInputRootPath, Path logInputPath, Path outputDir, int reduceNum) throws IOException {
        return JoinUtils.createSubmittableJob(getConf(), "Oozie action:" + getActionId() + "-LubanLogTransformation-banner reduce-side join",
                LubanLogBannerReduceJoin.BannerMapper.class, Arrays.asList(new Path(bannerInputRootPath, "*/*")), SequenceFileInputFormat.class,
                LubanLogBannerReduceJoin.LogMapper.class, Arrays.asList(logInputPath),
                LzoLubanLogProtobufB64LineInputFormat.class,
                ProtobufWritable.class, LubanLogBannerReduceJoin.BannerJoinReducer.class, reduceNum, outputDir,
                LzoLubanLogProtobufB64LineOutputFormat.class,
                NullWritable.class, ProtobufWritable.class);
    }

    @Override
    Job createChannelReduceJoinJob(Path channelInputRootPath, Path logInputPath, Path outputDir, int reduceNum) throws IOException {
        // Same shape as the banner join, but with the channel mappers and reducer. The channel
        // root is likewise globbed two levels deep.
        return JoinUtils.createSubmittableJob(getConf(), "Oozie action:" + getActionId() + "-LubanLogTransformation-channel reduce-side join",
                LubanLogChannelReduceJoin.ChannelMapper.class, Arrays.asList(new Path(channelInputRootPath, "*/*")), SequenceFileInputFormat.class,
                LubanLogChannelReduceJoin.LogMapper.class, Arrays.asList(logInputPath),
                LzoLubanLogProtobufB64LineInputFormat.class,
                ProtobufWritable.class, LubanLogChannelReduceJoin.ChannelJoinReducer.class, reduceNum, outputDir,
                LzoLubanLogProtobufB64LineOutputFormat.class,
                NullWritable.class, ProtobufWritable.class);
    }

    public static void main(String[] args) throws Exception {
        // ToolRunner strips generic Hadoop options before the remaining args reach the tool. The
        // returned exit code is not used.
        ToolRunner.run(new LubanLogTransformation(), args);
    }
}
