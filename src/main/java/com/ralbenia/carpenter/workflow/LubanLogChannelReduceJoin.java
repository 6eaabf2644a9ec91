/*
 * Reduce-side join that adds channel group and pool ids from database rows to LubanLog records.
 * ChannelMapper turns each channel row into a partial LubanLog holding only those two SawLog
 * fields, tagged 0, and LogMapper forwards logs tagged 1. Both key records by product/database id
 * plus channel id. ChannelJoinReducer does a right outer join, so each log is emitted whether or
 * not a channel row matched, and counters grouped by product/database id track inputs and resolved
 * and unresolved joins.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.join.JoinMapperBase;
import com.ralbenia.carpenter.join.JoinReducerBase;
import com.ralbenia.carpenter.join.JoinType;
import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.luban.mapreduce.io.ProtobufLubanLogWritable;
import com.ralbenia.carpenter.mapreduce.io.ChannelDBWritable;
import com.ralbenia.carpenter.util.Carpenters;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.io.Text;

public class LubanLogChannelReduceJoin {
    
    /**
     * Tag values shared by the mappers and the reducer's left (channel) and right (log) relation;
     * changing one side without the other breaks the join.
     */
    private static IntWritable TAG_CHANNEL = new IntWritable(0);
    private static IntWritable TAG_LOG = new IntWritable(1);

    /**
     * This overload and the RawLog one must build the same string, "<productDBId>__<channelId>",
     * for a row and log that belong together.
     */
    private static String getChannelJoinKey(ChannelDBWritable value) {
        return Carpenters.getProductDBId(value.get_product_name(), value.get_db_name()) + "__" + value.get_channel_id();
    }
    
    private static String getChannelJoinKey(CarpenterLogs.RawLog value) {
        return Carpenters.getProductDBId(value.getProductName(), value.getDbName()) + "__" + value.getChannelId();
    }

    public static class ChannelMapper extends
            JoinMapperBase<LongWritable, ChannelDBWritable, ProtobufWritable<LubanLogs.LubanLog>> {

        /**
         * Overwritten on every getJoinKey call, which returns this same object each time.
         */
        private Text joinKey_ = new Text();
        /**
         * The anonymous TypeRef records LubanLog as the writable's message type at runtime.
         */
        private ProtobufWritable<LubanLogs.LubanLog> outputValue_ = new ProtobufWritable<LubanLogs.LubanLog>(
                new TypeRef<LubanLogs.LubanLog>() {
                });

        @Override
        protected Text getJoinKey(LongWritable key, ChannelDBWritable value, Context context) {
            context.getCounter(
                    "CHANNEL IN DB",
                    Carpenters.getProductDBId(value.get_product_name(), value.get_db_name()))
                    .increment(1);
            joinKey_.set(LubanLogChannelReduceJoin.getChannelJoinKey(value));
            return joinKey_;
        }

        @Override
        protected IntWritable getTag() {
            return LubanLogChannelReduceJoin.TAG_CHANNEL;
        }

        @Override
        protected ProtobufWritable<LubanLogs.LubanLog> getOutValue(LongWritable key,
                ChannelDBWritable value, Context context) {

            // Only the channel group and pool ids are set and no RawLog, so merging this into a
            // log fills in those two fields and keeps the log's raw data.
            LubanLogs.SawLog sawlog = LubanLogs.SawLog.newBuilder()
                    .setChannelGroupId(value.get_channel_group_id())
                    .setChannelPoolId(value.get_channel_pool_id()).build();
            outputValue_.set(LubanLogs.LubanLog.newBuilder().setSawLog(sawlog).build());

            return outputValue_;
        }
    }

    public static class LogMapper extends
            JoinMapperBase<LongWritable, ProtobufWritable<LubanLogs.LubanLog>, ProtobufWritable<LubanLogs.LubanLog>> {

        private Text joinKey_ = new Text();

        @Override
        protected Text getJoinKey(LongWritable key, ProtobufWritable<LubanLogs.LubanLog> value,
                Context context) {
            // Each input log must contain a SawLog with a RawLog, the source of the key parts.
            CarpenterLogs.RawLog rawlog = value.get().getSawLog().getRawLog();
            context.getCounter("LUBAN LOG",
                    Carpenters.getProductDBId(rawlog.getProductName(), rawlog.getDbName()))
                    .increment(1);
            joinKey_.set(LubanLogChannelReduceJoin.getChannelJoinKey(rawlog));

            return joinKey_;
        }

        @Override
        protected IntWritable getTag() {
            return LubanLogChannelReduceJoin.TAG_LOG;
        }

        @Override
        protected ProtobufWritable<LubanLogs.LubanLog> getOutValue(LongWritable key,
                ProtobufWritable<LubanLogs.LubanLog> value, Context context) {
            // The value passes through untouched; only the tag distinguishes it from channel rows.
            return value;
        }
    }

    public static class ChannelJoinReducer extends
            JoinReducerBase<ProtobufWritable<LubanLogs.LubanLog>, NullWritable, ProtobufWritable<LubanLogs.LubanLog>> {

        /**
         * A single output holder reused across join calls.
         */
        private ProtobufWritable<LubanLogs.LubanLog> output_ = new ProtobufLubanLogWritable();
        private int joinBufferItemCount_ = 0;

        @Override
        protected void setup0(Context context) {
            // Stored for getMaxBufferedItems, with 0 when carpenter.join.buffer.item.count is
            // unset.
            this.joinBufferItemCount_ = context.getConfiguration().getInt(
                    "carpenter.join.buffer.item.count", 0);
        }

        @Override
        protected NullWritable getOutputKey(Text joinKey,
                ProtobufWritable<LubanLogs.LubanLog> valueOut, Context context) {
            return NullWritable.get();
        }

        @Override
        protected JoinType getJoinType() {
            // Logs are the right relation, so unmatched logs still reach join, with leftValue
            // null, and are emitted unchanged.
            return JoinType.RIGHT_OUTER_JOIN;
        }

        @Override
        protected IntWritable getLeftRelationTag() {
            return LubanLogChannelReduceJoin.TAG_CHANNEL;
        }

        @Override
        protected IntWritable getRightRelationTag() {
            return LubanLogChannelReduceJoin.TAG_LOG;
        }

        @Override
        protected ProtobufWritable<LubanLogs.LubanLog> join(Text joinKey,
                ProtobufWritable<LubanLogs.LubanLog> leftValue,
                ProtobufWritable<LubanLogs.LubanLog> rightValue, Context context) {

            // Without a converter set, get() would not know which message class to parse the bytes
            // into.
            rightValue.setConverter(LubanLogs.LubanLog.class);
            LubanLogs.LubanLog.Builder builder = LubanLogs.LubanLog.newBuilder(rightValue
                    .get());
            // Taken before the merge; the channel value carries no RawLog, so the counter groups
            // use the log's product and database.
            CarpenterLogs.RawLog rawlog = builder.getSawLog().getRawLog();

            if (leftValue != null) {
                leftValue.setConverter(LubanLogs.LubanLog.class);
                // mergeFrom copies the channel group and pool ids into the log's SawLog, replacing
                // any values the log already had for them.
                builder.mergeFrom(leftValue.get());
                context.getCounter("RESOLVED CHANNEL",
                        Carpenters.getProductDBId(rawlog.getProductName(), rawlog.getDbName()))
                        .increment(1);
            } else {
                context.getCounter("UNRESOLVED CHANNEL",
                        Carpenters.getProductDBId(rawlog.getProductName(), rawlog.getDbName()))
                        .increment(1);
            }

            output_.set(builder.build());

            return output_;
        }

        @Override
        protected ProtobufWritable<LubanLogs.LubanLog> newValueInstance() {
            // Empty holder with the LubanLog converter, used by the base class to read serialized
            // join values.
            ProtobufWritable<LubanLogs.LubanLog> value = new ProtobufWritable<LubanLogs.LubanLog>();
            value.setConverter(LubanLogs.LubanLog.class);

            return value;
        }

        @Override
        protected int getMaxBufferedItems(Context context) {
            return this.joinBufferItemCount_;
        }

    }

}
