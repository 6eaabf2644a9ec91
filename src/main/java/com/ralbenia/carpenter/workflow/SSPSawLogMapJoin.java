/*
 * Specialises the generic saw-log map-join for SSPSawLog records. LogMapper only tells the shared
 * SawLogMapJoin.ProcessMapper which protobuf class to handle, and createSubmitableJob builds the
 * job through SawLogMapJoin with that mapper plugged in, passing every other argument through
 * unchanged.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.workflow.processor.AbstractProcessor;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;

public class SSPSawLogMapJoin {
    public static class LogMapper extends SawLogMapJoin.ProcessMapper<CarpenterLogs.SSPSawLog> {
        @Override
        protected Class<CarpenterLogs.SSPSawLog> getSawLogClass() {
            return CarpenterLogs.SSPSawLog.class;
        }
    }

    public static Job createSubmitableJob(Configuration conf, String jobName, Path inputPath,
            Class<? extends FileInputFormat> inputFormatCls, Path outputPath,
            Class<? extends FileOutputFormat> outputFormatCls, Map<Class<? extends AbstractProcessor>, List<Path>> pathByLogProcessor)
            throws IOException {
        return SawLogMapJoin.createSubmitableJob(conf, jobName, LogMapper.class, inputPath, inputFormatCls, outputPath,
                outputFormatCls, pathByLogProcessor);
    }
}
