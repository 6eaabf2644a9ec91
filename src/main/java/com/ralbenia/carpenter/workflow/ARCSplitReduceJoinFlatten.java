/*
 * Builds a MapReduce job that joins ARC mapping database rows with raw logs, so that each raw log
 * gets one record for each resource it references. ARCDBMapper keys each mapping row by resource
 * type id and ARC resource id, and turns it into a RawLogPairWritable that holds one
 * business-system resource id. LogMapper emits each raw log three times, under its banner, channel
 * and solution keys, and each record carries the log's MD5 key. The TAG_ARC and TAG_LOG tags let
 * FlattenReducer tell the two relations apart; it inner-joins them and writes the merged value
 * keyed by the raw log MD5. createSubmittableJob wires these classes into a job that writes
 * sequence files.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.ARC;
import com.ralbenia.carpenter.ARC.ResourceType;
import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.join.JoinMapperBase;
import com.ralbenia.carpenter.join.JoinPairWritable;
import com.ralbenia.carpenter.join.JoinPartitioner;
import com.ralbenia.carpenter.join.JoinReducerBase;
import com.ralbenia.carpenter.join.JoinType;
import com.ralbenia.carpenter.mapreduce.input.LzoRawLogProtobufB64LineInputFormat;
import com.ralbenia.carpenter.mapreduce.io.ARCMappingDBWritable;
import com.ralbenia.carpenter.util.MD5Util;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.Mapper;
import org.apache.hadoop.mapreduce.lib.input.MultipleInputs;
import org.apache.hadoop.mapreduce.lib.input.SequenceFileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.apache.hadoop.mapreduce.lib.output.SequenceFileOutputFormat;

/**
 * This MR job joins the arc-rawlog mapping with the raw log stream in order to flat
 * the groups of raw log into individual ones.
 * 
 * The output key of this job is the raw log key.
 */
public class ARCSplitReduceJoinFlatten {    
    
    /**
     * Relation tags stamped on every map output. FlattenReducer treats TAG_ARC as its left
     * relation and TAG_LOG as its right relation, so the two values must differ.
     */
    private static IntWritable TAG_ARC = new IntWritable(0);    
    private static IntWritable TAG_LOG = new IntWritable(1);
    
    enum Counters {
        ORPHANED_RAWLOG,
        ADOPTED_RAWLOG
    }
    
    /**
     * Join key used by both mappers: the resource type id, a dash, then the ARC resource id. For
     * example, type id 2 and resource "77" give "2-77", so a mapping row and a log field only meet
     * when both the type and the id match.
     */
    private static String buildJoinKey(ResourceType resType, String arcResId) {
        return resType.id() + "-" + arcResId;
    }
    
    /**
     * Builds a mapping row's key from its stored type id and ARC resource id. This gives the same
     * string that LogMapper builds from the log field of that type.
     */
    private static String buildJoinKey(ARCMappingDBWritable amdb) {
        return buildJoinKey(ResourceType.fromId(amdb.get_res_type()),
                amdb.get_arc_res_id());
    }

    /**
     * Map side of the ARC mapping relation. The overrides below supply the join key, the tag and
     * the value for each mapping row.
     */
    public static class ARCDBMapper extends JoinMapperBase<LongWritable, ARCMappingDBWritable,
    RawLogPairWritable> {
        
        private Text joinKey = new Text();

        @Override
        protected Text getJoinKey(LongWritable key, ARCMappingDBWritable value,
                Context context) {
            // Counts input mapping rows, grouped by the name that ARC.getBSSystemName returns for
            // the row's bs id.
            context.getCounter("ARC DB", 
                    ARC.getBSSystemName(value.get_bs_id())).increment(1);
            // The same Text instance is returned on every call, so its contents stay valid only
            // until the next row.
            joinKey.set(buildJoinKey(value));
            return joinKey;
        }

        @Override
        protected IntWritable getTag() {
            return TAG_ARC;
        }

        @Override
        protected RawLogPairWritable getOutValue(LongWritable key, 
                ARCMappingDBWritable value, Context context) {
            // Convert ARC mapping to raw log mapping.
            RawLogPairWritable rlpw = new RawLogPairWritable();
            // Only the id field that matches the row's resource type is set, so each output
            // carries a single resource id. Any type other than BANNER, CHANNEL or SOLUTION aborts
            // the task with IllegalArgumentException.
            ResourceType resType = ResourceType.fromId(value.get_res_type());
            switch (resType) {
                case BANNER:
                    rlpw.setBannerId(value.get_bs_res_id());
                    break;
                case CHANNEL:
                    rlpw.setChannelId(value.get_bs_res_id());
                    break;
                case SOLUTION:
                    rlpw.setSolutionId(value.get_bs_res_id());
                    break;
                default:
                    throw new IllegalArgumentException("Unknown arc resource type:" + resType);
            }
            rlpw.setBSId(value.get_bs_id());
            return rlpw;
        }    
    };
    
    /**
     * Map side of the raw log relation. The key, tag and value objects are created once in setup
     * and reused for every record.
     */
    public static class LogMapper extends Mapper<LongWritable,
            ProtobufWritable<CarpenterLogs.RawLog>, JoinPairWritable, RawLogPairWritable> {
        
        private Text joinKey = null;
        private JoinPairWritable outputKey = null;
        private RawLogPairWritable outputValue = null;
        
        @Override
        protected void setup(Context context) {
            joinKey = new Text();
            outputKey = new JoinPairWritable();
            outputKey.setTag(TAG_LOG);
            outputValue = new RawLogPairWritable();
        }
        
        @Override
        protected void map(LongWritable key, ProtobufWritable<CarpenterLogs.RawLog> value,
                Context context) throws IOException, InterruptedException {
            
            CarpenterLogs.RawLog arcRawLog = value.get();
            
            // Set the raw log part of the value once. The logs of different resources
            // are reused.
            outputValue.setRawLogKey(MD5Util.MD5(arcRawLog));
            
            // Counts raw logs per database name under the "ARC RAWLOG" group.
            context.getCounter("ARC RAWLOG", arcRawLog.getDbName()).increment(1);
            
            // Output each mapping of the raw log.
            // There may be invalid ones, whose resources doesn't exist at all.
            // These ones will be filtered out by the inner join.
            outputMap(context, buildJoinKey(ResourceType.BANNER, arcRawLog.getBannerId()));
            outputMap(context, buildJoinKey(ResourceType.CHANNEL, arcRawLog.getChannelId()));
            outputMap(context, buildJoinKey(ResourceType.SOLUTION, arcRawLog.getSolutionId()));
        }
        
        /**
         * Reuses the shared Text and key objects for all three emits of a log. This works because
         * context.write serializes the pair before the next call changes them.
         */
        private void outputMap(Context context, String joinKeyStr) throws IOException, InterruptedException {
            joinKey.set(joinKeyStr);
            outputKey.setJoinKey(joinKey);
            context.write(outputKey, outputValue);
        }
        
        @Override
        protected void cleanup(Context context) {
            joinKey = null;
            outputKey = null;
            outputValue = null;
        }
    }
    
    /**
     * The output is keyed by the raw log MD5 rather than by the join key. That lets
     * ARCSplitReduceJoinMerge regroup the up to three resource records of one log.
     */
    public static class FlattenReducer extends JoinReducerBase<
        RawLogPairWritable, Text, RawLogPairWritable> {

        @Override
        protected Text getOutputKey(Text joinKey,
                RawLogPairWritable valueOut, org.apache.hadoop.mapreduce.Reducer.Context context) {
            // valueOut is the log value returned by join, which carries the raw log key that
            // LogMapper set.
            return valueOut.getRawLogKey();
        }

        @Override
        protected RawLogPairWritable join(Text joinKey,
                RawLogPairWritable leftValue, RawLogPairWritable rightValue, Context context) {
            // Merges the ARC row's mapping into the log value and returns that same object. The
            // log value already holds the raw log key that getOutputKey reads.
            rightValue.mergeMapping(leftValue);
            return rightValue;
        }

        @Override
        protected JoinType getJoinType() {
            return JoinType.INNER_JOIN;
        }

        @Override
        protected IntWritable getLeftRelationTag() {
            return TAG_ARC;
        }

        @Override
        protected IntWritable getRightRelationTag() {
            return TAG_LOG;
        }

        @Override
        protected int getMaxBufferedItems(Context context) {
            // Buffer all the arc db rows.
            return 0;
        }

        @Override
        protected RawLogPairWritable newValueInstance() {
            return new RawLogPairWritable();
        }
    }
    
    /**
     * Builds the job without submitting it. arcDbPath is read as a sequence file of mapping rows,
     * and every log path uses the LZO base64 protobuf line format; MultipleInputs routes each path
     * to its own mapper.
     */
    public static Job createSubmittableJob(Configuration conf, String jobName, 
            Path arcDbPath, Path[] logInputPaths, Path outputDir, int reducerNum) 
            throws IOException {
        
        Job job = null;
        
        List<Path> r1InputPaths = null;
        List<Path> r2InputPaths = null;
        r1InputPaths = Arrays.asList(arcDbPath);
        r2InputPaths = Arrays.asList(logInputPaths);
        
        job = new Job(conf);
        job.setJobName(jobName);
        job.setJarByClass(ARCSplitReduceJoinFlatten.class);
        
        for (Path e : r1InputPaths) {
            MultipleInputs.addInputPath(job, e, SequenceFileInputFormat.class, ARCDBMapper.class);
        }
        
        for (Path e : r2InputPaths) {
            MultipleInputs.addInputPath(job, e, LzoRawLogProtobufB64LineInputFormat.class, 
                    LogMapper.class);
        }
        
        job.setReducerClass(FlattenReducer.class);
        
        // Partitioning works on the JoinPairWritable map key, which carries both the join key and
        // the relation tag.
        job.setPartitionerClass(JoinPartitioner.class);
        
        job.setMapOutputKeyClass(JoinPairWritable.class);
        job.setMapOutputValueClass(RawLogPairWritable.class);
        
        // The output is Text raw log MD5 keys with RawLogPairWritable values, which is the shape
        // that ARCSplitReduceJoinMerge.ARCMappingMapper reads back through
        // SequenceFileInputFormat.
        job.setOutputKeyClass(Text.class);
        job.setOutputValueClass(RawLogPairWritable.class);
        
        // Set the number of the reducers.
        job.setNumReduceTasks(reducerNum);

        // Specify the format of the output data.
        job.setOutputFormatClass(SequenceFileOutputFormat.class);
        
        // Set the output path of the job.
        FileOutputFormat.setOutputPath(job, outputDir);
        
        return job;
    }
}
