/*
 * Binds the generic SawLogMapJoin to LubanLog records: LogMapper gives the shared process mapper
 * the LubanLog class, and createSubmitableJob forwards every argument unchanged to
 * SawLogMapJoin.createSubmitableJob together with that mapper class.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.workflow.processor.AbstractProcessor;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;

public class LubanLogMapJoin {

    public static class LogMapper extends SawLogMapJoin.ProcessMapper<LubanLogs.LubanLog> {

        /**
         * The only specialization needed; the class returned here is the type
         * SawLogMapJoin.ProcessMapper is parameterized on.
         */
        @Override
        protected Class<LubanLogs.LubanLog> getSawLogClass(){
            return LubanLogs.LubanLog.class;
        }
    }

    /**
     * pathByLogProcessor maps each processor class to its list of paths and is passed on as given,
     * along with the input and output formats.
     */
    public static Job createSubmitableJob(Configuration conf, String jobName, Path inputPath,
            Class<? extends FileInputFormat> inputFormatClass, Path outputDir,
            Class<? extends FileOutputFormat> outputFormatClass,
            Map<Class<? extends AbstractProcessor>, List<Path>> pathByLogProcessor)
            throws IOException {
        return SawLogMapJoin.createSubmitableJob(conf, jobName, LogMapper.class, inputPath,
                inputFormatClass, outputDir, outputFormatClass, pathByLogProcessor);
    }

}
