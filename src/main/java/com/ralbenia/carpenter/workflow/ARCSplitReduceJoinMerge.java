/*
 * Builds the second MapReduce job, which regroups the flattened per-resource mappings by raw log
 * MD5 and merges them back into whole raw logs. ARCMappingMapper passes the first job's sequence
 * file records through, keyed by MD5. LogMapper emits each raw log stripped of its banner,
 * channel, solution and db name fields, under the MD5 of the unstripped log. MergeReducer
 * inner-joins the two relations on that key and collects the mappings for each combine key in
 * chordRawLogs. It then writes every assembled log that has all four fields and counts the rest,
 * failing once too many are invalid. The chordRawLogs map is shared between join, outputCrossJoin
 * and outputResult, and is emptied after each log.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.join.JoinMapperBase;
import com.ralbenia.carpenter.join.JoinPairWritable;
import com.ralbenia.carpenter.join.JoinPartitioner;
import com.ralbenia.carpenter.join.JoinReducerBase;
import com.ralbenia.carpenter.join.JoinType;
import com.ralbenia.carpenter.mapreduce.input.LzoRawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.mapreduce.output.LzoRawLogProtobufB64LineOutputFormat;
import com.ralbenia.carpenter.util.MD5Util;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.Mapper;
import org.apache.hadoop.mapreduce.lib.input.MultipleInputs;
import org.apache.hadoop.mapreduce.lib.input.SequenceFileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This workflow joins the flattened raw log mappings with the ARC raw logs
 * and merges the mappings into chord raw logs.
 * 
 * MR Record:
 * key: raw log md5 key, because of collisions, it may correspond to multiple logs.
 * value: mapping columns of the raw log.
 */
public class ARCSplitReduceJoinMerge {
    private static final Logger LOGGER = LoggerFactory.getLogger(ARCSplitReduceJoinMerge.class);
    
    /**
     * Relation tags: the mapping records are the left (buffered) relation and the logs are the
     * right (probe) relation, so the values must differ.
     */
    private static IntWritable TAG_ARC_MAPPING = new IntWritable(0);    
    private static IntWritable TAG_LOG = new IntWritable(1);
    
    /**
     * Identity mapper for the first job's output: the raw log MD5 key becomes the join key, and
     * the mapping value passes through unchanged.
     */
    public static class ARCMappingMapper extends JoinMapperBase<Text, RawLogPairWritable,
    RawLogPairWritable> {

        @Override
        protected Text getJoinKey(Text key, RawLogPairWritable value,
                org.apache.hadoop.mapreduce.Mapper.Context context) {
            return key;
        }

        @Override
        protected RawLogPairWritable getOutValue(Text key,
                RawLogPairWritable value, org.apache.hadoop.mapreduce.Mapper.Context context) {
            return value;
        }

        @Override
        protected IntWritable getTag() {
            return TAG_ARC_MAPPING;
        }  
    };
    
    /**
     * Emits one record per raw log. The outputKey tag is set once in setup because it is the same
     * for every record.
     */
    public static class LogMapper extends Mapper<LongWritable,
    ProtobufWritable<CarpenterLogs.RawLog>, JoinPairWritable, RawLogPairWritable> {
        
        private Text joinKey = new Text();
        private JoinPairWritable outputKey = new JoinPairWritable();
        private RawLogPairWritable outputValue = new RawLogPairWritable();
        
        @Override
        protected void setup(
                org.apache.hadoop.mapreduce.Mapper.Context context) {
            outputKey.setTag(TAG_LOG);
        }
        
        @Override
        protected void map(LongWritable key,
                ProtobufWritable<CarpenterLogs.RawLog> value, Context context)
                throws IOException, InterruptedException {
            
            CarpenterLogs.RawLog arcRawLog = value.get();
            // The builder works on its own copy, so clearing its fields leaves arcRawLog intact
            // for the counter and the MD5 below.
            CarpenterLogs.RawLog.Builder builder = arcRawLog.toBuilder();
            // Outputs the cleared ARC raw log.
            ProtobufWritable<CarpenterLogs.RawLog> pw = new ProtobufWritable<CarpenterLogs.RawLog>();
            // The converter tells the ProtobufWritable which message class to serialize and parse.
            pw.setConverter(CarpenterLogs.RawLog.class);
            clearARCLog(builder);
            pw.set(builder.build());
                 
            context.getCounter("ARC RAWLOG", arcRawLog.getDbName()).increment(1);
            
            // The MD5 is taken from the original log, mapping fields included. This matches the
            // raw log key that LogMapper in ARCSplitReduceJoinFlatten wrote, so the two relations
            // meet on it.
            joinKey.set(MD5Util.MD5(arcRawLog)); 
            outputKey.setJoinKey(joinKey);
            outputValue.setRawLog(pw);
            context.write(outputKey, outputValue);
        }
        
        private CarpenterLogs.RawLog.Builder clearARCLog(
                CarpenterLogs.RawLog.Builder arcRawLogBuilder) {
            arcRawLogBuilder.clearBannerId();
            arcRawLogBuilder.clearChannelId();
            arcRawLogBuilder.clearDbName();
            arcRawLogBuilder.clearSolutionId();
            return arcRawLogBuilder;
        }
        
        protected void cleanup(
                org.apache.hadoop.mapreduce.Mapper.Context context) {
            joinKey = null;
            outputKey = null;
            outputValue = null;
        }
    }
    
    /**
     * Builds complete RawLog messages and writes them with a null key. invalidLogNum counts
     * rejected logs across the whole reducer task and is checked against maxInvalidLogNum.
     */
    public static class MergeReducer extends JoinReducerBase<
    RawLogPairWritable, NullWritable, ProtobufWritable<CarpenterLogs.RawLog>> {
        
        private Map<String, RawLogPairWritable> chordRawLogs = null;
        private int invalidLogNum = 0;
        private int maxInvalidLogNum = 0;
        
        @Override
        protected void setup0(org.apache.hadoop.mapreduce.Reducer.Context context) {
            // Created here rather than at field declaration, so cleanup0 guards against it still
            // being null.
            chordRawLogs = new HashMap<String, RawLogPairWritable>();
            maxInvalidLogNum = ARCSplit.getMaxInvalidLogNum(
                    context.getConfiguration(), 0);
        }

        @Override
        protected NullWritable getOutputKey(Text joinKey,
                ProtobufWritable<CarpenterLogs.RawLog> valueOut, Context context) {
            return NullWritable.get();
        }

        @Override
        protected ProtobufWritable<CarpenterLogs.RawLog> join(Text joinKey, RawLogPairWritable leftValue,
                RawLogPairWritable rightValue, Context context) {
            // Mappings that share a combine key go into one entry. The first mapping for a key
            // creates the entry from a clone of the stripped log, and every mapping for that key,
            // the first included, is then merged into it.
            String key = leftValue.getCombineKey();
            RawLogPairWritable log = chordRawLogs.get(key);
            if (log == null) {
                log = rightValue.clone();
                chordRawLogs.put(key, log);
            }
            log.mergeMapping(leftValue);
            // The null result is never used: outputCrossJoin discards it, and outputResult writes
            // from chordRawLogs instead.
            return null;
        }

        /**
         * Replaces the base cross join. For each stripped log, every buffered mapping under the
         * same MD5 is merged into chordRawLogs, and outputResult then flushes what was built for
         * that log before the next log is processed. For example, banner, channel and solution
         * mappings that share one combine key yield a single chord log.
         */
        @Override
        protected void outputCrossJoin(Iterable<RawLogPairWritable> rightValues, Context context) 
                throws IOException, InterruptedException {
            for (RawLogPairWritable rightValue : rightValues) {
                for (RawLogPairWritable leftValue : leftRelationJoinValues) {
                    join(curJoinKey, leftValue, rightValue, context);
                }
                outputResult(context, null, null);
            }
        }

        @Override
        protected void outputResult(Context context,
                NullWritable key,
                ProtobufWritable<CarpenterLogs.RawLog> value)
                throws IOException, InterruptedException {
            // The key and value arguments are ignored. Each entry is turned into a RawLog by
            // combine and then validated.
            for (RawLogPairWritable e : chordRawLogs.values()) {
                ProtobufWritable<CarpenterLogs.RawLog> chordRawLog = e.combine();
                // Checks whether this chord rawlog is valid.
                String dbName = chordRawLog.get().getDbName();
                if (checkChordRawLog(chordRawLog.get())) {               
                    context.write(NullWritable.get(), chordRawLog);
                    context.getCounter("VALID CHORD RAWLOG", dbName).increment(1);
                } else {
                    context.getCounter("INVALID CHORD RAWLOG", dbName).increment(1);
                    ++invalidLogNum;
                    // Only the first 999 invalid logs are logged, while counting continues for all
                    // of them.
                    if (invalidLogNum < 1000) {
                        LOGGER.warn("Invalid chord rawlog: " + chordRawLog.get());
                    }
                    // Fails the task once the running count passes the limit. With
                    // maxInvalidLogNum 0 the first invalid log throws; with 5, the sixth one does.
                    if (invalidLogNum > maxInvalidLogNum) {
                        throw new InterruptedException("The number of invalid chord rawlog " +
                            "exceeds max(" + maxInvalidLogNum + ")");
                    }
                }
            }
            // Emptying the map stops entries built for one log from being written again with the
            // next log.
            chordRawLogs.clear();
        }
        
        /**
         * A chord log is valid only when the db name and all three resource ids are present.
         */
        private boolean checkChordRawLog(CarpenterLogs.RawLog rawLog) {
            return (rawLog.hasDbName() && rawLog.hasBannerId() &&
                    rawLog.hasChannelId() && rawLog.hasSolutionId());
        }

        @Override
        protected JoinType getJoinType() {
            return JoinType.INNER_JOIN;
        }

        @Override
        protected IntWritable getLeftRelationTag() {
            // The ARC mapping relation is for buffer.
            return TAG_ARC_MAPPING;
        }

        @Override
        protected IntWritable getRightRelationTag() {
            // The log relation is for probe.
            return TAG_LOG;
        }

        @Override
        protected int getMaxBufferedItems(
                org.apache.hadoop.mapreduce.Reducer.Context context) {
            // Buffer all the mapping relations.
            return 0;
        }
        
        /**
         * Drops any remaining entries at task end. The null check covers the case where
         * chordRawLogs was never created.
         */
        protected void cleanup0(
                org.apache.hadoop.mapreduce.Reducer.Context context) {
            if (chordRawLogs != null) {
                chordRawLogs.clear();
            }
        }

        @Override
        protected RawLogPairWritable newValueInstance() {
            return new RawLogPairWritable();
        }
    }
    
    /**
     * Builds the job without submitting it. mappingLogInputPath is expected to be the first job's
     * sequence file output, and each log path goes to LogMapper.
     */
    public static Job createSubmittableJob(Configuration conf, String jobName, 
            Path mappingLogInputPath, Path[] logInputPaths, Path outputDir, int reducerNum) throws IOException {
        
        Job job = null;
        
        List<Path> r1InputPaths = null;
        List<Path> r2InputPaths = null;
        r1InputPaths = Arrays.asList(mappingLogInputPath);
        r2InputPaths = Arrays.asList(logInputPaths);
        
        job = new Job(conf);
        job.setJobName(jobName);
        job.setJarByClass(ARCSplitReduceJoinMerge.class);
        
        for (Path e : r1InputPaths) {
            MultipleInputs.addInputPath(job, e, SequenceFileInputFormat.class, ARCMappingMapper.class);
        }
        
        for (Path e : r2InputPaths) {
            MultipleInputs.addInputPath(job, e, LzoRawLogProtobufB64LineInputFormat.class, 
                    LogMapper.class);
        }
        
        job.setReducerClass(MergeReducer.class);
        
        job.setPartitionerClass(JoinPartitioner.class);
        
        job.setMapOutputKeyClass(JoinPairWritable.class);
        job.setMapOutputValueClass(RawLogPairWritable.class);
        // The output values are ProtobufWritable RawLog messages with a NullWritable key, written
        // by the LZO base64 protobuf line format.
        job.setOutputKeyClass(NullWritable.class);
        job.setOutputValueClass(ProtobufWritable.class);
        
        // Set the number of the reducers.
        job.setNumReduceTasks(reducerNum);

        // Specify the format of the output data.
        job.setOutputFormatClass(LzoRawLogProtobufB64LineOutputFormat.class);
        
        // Set the output path of the job.
        FileOutputFormat.setOutputPath(job, outputDir);
        
        return job;
    }
}
