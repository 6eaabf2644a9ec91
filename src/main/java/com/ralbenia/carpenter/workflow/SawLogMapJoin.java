/*
 * Runs a map-only job that passes each protobuf saw log through a chain of processors that edit a
 * builder of the message, then writes the rebuilt message. createSubmitableJob puts each
 * processor's data files into the distributed cache under generated link names and stores those
 * names under the processor's class name. It also lists all the class names under one
 * configuration key. In each map task, setup reads that list back, creates the processors by
 * reflection, initialises each with its link names and chains them in list order. map runs the
 * chain on every record and cleanup finalises it; records whose processing throws are counted and
 * dropped.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.workflow.processor.AbstractProcessor;
import com.google.protobuf.Message;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.filecache.DistributedCache;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.Mapper;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SawLogMapJoin {
  private static final Logger LOGGER = LoggerFactory.getLogger(SawLogMapJoin.class);

  private static final String PROCESSOR_CLASSNAME_LIST =
      "carpenter.sawlog.mapjoin.processor.classname.list";

  /**
   * Per-record outcome counts reported by map; a failed record is counted but not written.
   */
  enum Counters {
    PROCESS_SUCCESS, PROCESS_FAIURE
  }

  /**
   * Subclasses fix the message type M by returning its class, which the output writable needs in
   * order to serialize values.
   */
  public static abstract class ProcessMapper<M extends Message>
      extends Mapper<LongWritable, ProtobufWritable<M>, NullWritable, ProtobufWritable<M>> {
    /**
     * Head of the chain: the first processor created from the class-name list. Later processors
     * are reached through setNextProcessor links.
     */
    private AbstractProcessor processorChain_;

    /**
     * One writable is reused for every output record; its converter is set once in setup.
     */
    private ProtobufWritable<M> outputValue_ = new ProtobufWritable<M>();  

    protected abstract Class<M> getSawLogClass();

    @Override
    protected void setup(Context context) throws IOException {
      LOGGER.info("Start initializing processor chain");
      buildProcessorChain(context);
      outputValue_.setConverter(getSawLogClass());
    }

    @Override
    protected void map(LongWritable key, ProtobufWritable<M> value, Context context)
        throws IOException, InterruptedException {
      // Processors work on a builder, so the record is copied into one before the chain runs.
      Message.Builder builder = value.get().toBuilder();
      try {
        // Any exception reaching this point rejects the whole record: it is logged with its stack
        // trace, counted, and nothing is written for it.
        processorChain_.process(builder);
      } catch (Exception e) {
        LOGGER.info("Fail to parse log", e);
        context.getCounter(Counters.PROCESS_FAIURE).increment(1);
        return;
      }
      context.getCounter(Counters.PROCESS_SUCCESS).increment(1);
      // build() returns a plain Message, and the cast back to M is unchecked.
      outputValue_.set((M) builder.build());
      context.write(NullWritable.get(), outputValue_);
    }

    @Override
    protected void cleanup(Context context) throws IOException {
      AbstractProcessor.finalizeChain(processorChain_);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void buildProcessorChain(Context context) throws IOException {
      // Every processor in the chain is given the same counter factory, taken from this task's
      // context.
      MapperCounterFactory<LongWritable, ProtobufWritable<M>, NullWritable, ProtobufWritable<M>> 
        counterFactory = MapperCounterFactory.getCounterFactory(context);

      Configuration conf = context.getConfiguration();
      // Processors read their data through the local file system, opening the cache link names
      // stored in the configuration as relative paths.
      FileSystem fs = FileSystem.getLocal(conf);

      // chain the configured processors together in order
      AbstractProcessor curProcessor = null;
      // Processors are created in the order the class names were stored when the job was built.
      // Each is linked after the previous one, and the first becomes processorChain_.
      for (String className : conf.getStrings(PROCESSOR_CLASSNAME_LIST)) {
        LOGGER.info("Start initializing processor:" + className );
        Class<? extends AbstractProcessor> clazz;
        try {
          clazz = (Class<? extends AbstractProcessor>) Class.forName(className);
          AbstractProcessor processor = clazz.newInstance();
          processor.setConf(context.getConfiguration());

          List<Path> localPaths = new ArrayList<Path>();
          // These are the link names stored under this class name. When none are found, the
          // processor is initialised with an empty list.
          String[] paths = conf.getStrings(className);
          if (paths != null) {
            for (String localPath : paths) {
              localPaths.add(new Path(localPath));
            }
          }
          LOGGER.info("Processor " + className + " data path: " + localPaths);
          processor.init(fs, localPaths);
          processor.setCounterFactory(counterFactory);
          if (curProcessor != null) {
            curProcessor.setNextProcessor(processor);
          }

          curProcessor = processor;
          if (processorChain_ == null) {
            processorChain_ = curProcessor;
          }
        } catch (Exception e) {
          // Any reflection or init failure aborts setup, so the task fails rather than running
          // with part of the chain.
          throw new RuntimeException(e);
        }
      }
    }
  }

  /**
   * The iteration order of pathByLogProcessor becomes the processor chain order in every map task.
   */
  public static Job createSubmitableJob(
      Configuration conf, String jobName, 
      Class<? extends Mapper> mapperClass,
      Path inputPath, Class<? extends FileInputFormat> inputFormatClass,
      Path outputDir, Class<? extends FileOutputFormat> outputFormatClass,
      Map<Class<? extends AbstractProcessor>, List<Path>> pathByLogProcessor) throws IOException {
    Job job = new Job(conf);
    job.setJobName(jobName);
    job.setJarByClass(mapperClass);
    job.setMapperClass(mapperClass);
    // No reducers: mapper output goes straight to the output format.
    job.setNumReduceTasks(0);
    FileInputFormat.setInputPaths(job, new Path[]{inputPath});
    job.setInputFormatClass(inputFormatClass);
    FileOutputFormat.setOutputPath(job, outputDir);
    job.setOutputFormatClass(outputFormatClass);
    job.setOutputKeyClass(NullWritable.class);
    job.setOutputValueClass(ProtobufWritable.class);

    List<String> processorClassNames = new ArrayList<String>(pathByLogProcessor.size());
    // Cache paths are qualified against the job's default file system, so a relative path becomes
    // a full URI.
    FileSystem fs = FileSystem.get(job.getConfiguration());
    for (Map.Entry<Class<? extends AbstractProcessor>, List<Path>> kv : pathByLogProcessor
        .entrySet()) {
      String classname = kv.getKey().getName();
      String[] localPaths = new String[kv.getValue().size()];
      int i = 0;
      for (Path path : kv.getValue()) {
        // Dots become underscores and the file's index is appended, giving every file of every
        // processor a distinct link name. For example, the first file of a.b.LanguageProcessor is
        // linked as a_b_LanguageProcessor_0.
        String localPath = classname.replace('.', '_') + "_" + i; 
        localPaths[i++] = localPath;

        try {
          LOGGER.info("add " + path + " to local cache " + localPath);
          // the URI fragment names the local link to the cached file
          DistributedCache.addCacheFile(
              new URI(path.makeQualified(fs).toString() + "#" + localPath),
              job.getConfiguration());
        } catch (URISyntaxException e) {
          throw new RuntimeException(e);
        }
      }
      // Stored under the processor's fully qualified name, which is the key setup reads back with
      // conf.getStrings(className).
      job.getConfiguration().setStrings(classname, localPaths);
      processorClassNames.add(classname);
    }
    // Written after the loop, so the list follows the map's iteration order, which setup turns
    // into the chain order.
    job.getConfiguration().setStrings(PROCESSOR_CLASSNAME_LIST, 
        processorClassNames.toArray(new String[0]));
    return job;
  }
}
