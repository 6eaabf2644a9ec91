/*
 * Binds the shared processing mapper to Tianqi saw logs and offers a job factory that passes
 * straight through to SawLogMapJoin with that mapper fixed.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.tianqi.TianqiLogs;
import com.ralbenia.carpenter.workflow.processor.AbstractProcessor;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;

public class TianqiSawLogMapJoin {
  /**
   * Only supplies the message class, which the shared mapper uses as its output converter.
   */
  public static class LogMapper extends SawLogMapJoin.ProcessMapper<TianqiLogs.TianqiSawLog> {
    @Override
    protected Class<TianqiLogs.TianqiSawLog> getSawLogClass() {
      return TianqiLogs.TianqiSawLog.class;
    }
  }

  /**
   * The mapper class passed here also locates the job jar, so the jar holding LogMapper is the one
   * shipped.
   */
  public static Job createSubmitableJob(
      Configuration conf, String jobName,
      Path inputPath, Class<? extends FileInputFormat> inputFormatClass,
      Path outputDir, Class<? extends FileOutputFormat> outputFormatClass,
      Map<Class<? extends AbstractProcessor>, List<Path>> pathByLogProcessor) throws IOException {
    return SawLogMapJoin.createSubmitableJob(conf,
        jobName,
        LogMapper.class, inputPath, inputFormatClass,
        outputDir, outputFormatClass, pathByLogProcessor);
  }
}
