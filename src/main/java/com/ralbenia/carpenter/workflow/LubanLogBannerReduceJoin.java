/*
 * Reduce-side join that adds banner attributes from database rows to LubanLog records.
 * BannerMapper turns each banner row into a partial LubanLog that holds only banner ids in its
 * SawLog and tags it 0. LogMapper passes logs through unchanged with tag 1. Both key a record by
 * its product/database id plus banner id. BannerJoinReducer does a right outer join, so every log
 * is emitted, merged with the banner fields when a row matched. Counters grouped by
 * product/database id count input banners, input logs, and resolved and unresolved joins.
 */
package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.join.JoinMapperBase;
import com.ralbenia.carpenter.join.JoinReducerBase;
import com.ralbenia.carpenter.join.JoinType;
import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.luban.mapreduce.io.ProtobufLubanLogWritable;
import com.ralbenia.carpenter.mapreduce.io.BannerDBWritable;
import com.ralbenia.carpenter.util.Carpenters;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.io.Text;

public class LubanLogBannerReduceJoin {
    
    /**
     * The mappers stamp records with these tags, and the reducer names them as its left (banner)
     * and right (log) relations; the two sides must keep the same values.
     */
    private static IntWritable TAG_BANNER = new IntWritable(0);
    private static IntWritable TAG_LOG = new IntWritable(1);
    
    /**
     * Both overloads must give identical strings for a matching row and log, for example
     * "<productDBId>__42" for banner 42, or the pair lands under different keys and never joins.
     */
    private static String getBannerJoinKey(BannerDBWritable value) {
        return Carpenters.getProductDBId(value.get_product_name(), value.get_db_name()) + "__" + value.get_banner_id();
    }

    private static String getBannerJoinKey(CarpenterLogs.RawLog value) {
        return Carpenters.getProductDBId(value.getProductName(), value.getDbName()) + "__" + value.getBannerId();
    }

    public static class BannerMapper extends
            JoinMapperBase<LongWritable, BannerDBWritable, ProtobufWritable<LubanLogs.LubanLog>> {

        /**
         * Reused buffer; each getJoinKey call overwrites its contents and returns the same object.
         */
        private Text joinKey_ = new Text();
        /**
         * The anonymous TypeRef subclass keeps the LubanLog generic type at runtime so the
         * writable knows which message class it holds.
         */
        private ProtobufWritable<LubanLogs.LubanLog> outputValue_ = new ProtobufWritable<LubanLogs.LubanLog>(
                new TypeRef<LubanLogs.LubanLog>() {
                });

        @Override
        protected Text getJoinKey(LongWritable key, BannerDBWritable value, Context context) {
            context.getCounter("BANNER IN DB",
                    Carpenters.getProductDBId(value.get_product_name(), value.get_db_name()))
                    .increment(1);
            joinKey_.set(LubanLogBannerReduceJoin.getBannerJoinKey(value));
            return joinKey_;
        }

        @Override
        protected IntWritable getTag() {
            return LubanLogBannerReduceJoin.TAG_BANNER;
        }

        @Override
        protected ProtobufWritable<LubanLogs.LubanLog> getOutValue(LongWritable key,
                BannerDBWritable value, Context context) {

            // Only banner-descriptive ids are set and no RawLog is included, so when the reducer
            // merges this into a log it adds these fields and leaves the log's raw data in place.
            LubanLogs.SawLog sawlog = LubanLogs.SawLog.newBuilder()
                            .setBannerGroupId(value.get_banner_group_id())
                            .setBannerPoolId(value.get_banner_pool_id())
                            .setVSolutionId(value.get_solution_id())
                            .setCampaignId(value.get_campaign_id())
                            .setAdvertiserId(value.get_advertiser_id())
                            .setVBannerId(value.get_v_banner_id())
                            .build();
            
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
            // Expects every input log to carry a SawLog with a RawLog; product, database and
            // banner id all come from it.
            CarpenterLogs.RawLog rawlog = value.get().getSawLog().getRawLog();
            context.getCounter("LUBAN LOG",
                    Carpenters.getProductDBId(rawlog.getProductName(), rawlog.getDbName()))
                    .increment(1);
            joinKey_.set(LubanLogBannerReduceJoin.getBannerJoinKey(rawlog));

            return joinKey_;
        }

        @Override
        protected IntWritable getTag() {
            return LubanLogBannerReduceJoin.TAG_LOG;
        }

        @Override
        protected ProtobufWritable<LubanLogs.LubanLog> getOutValue(LongWritable key,
                ProtobufWritable<LubanLogs.LubanLog> value, Context context) {
            // Logs are forwarded unchanged; the tag alone marks them as the right relation.
            return value;
        }
    }

    public static class BannerJoinReducer
            extends
            JoinReducerBase<ProtobufWritable<LubanLogs.LubanLog>, NullWritable, ProtobufWritable<LubanLogs.LubanLog>> {

        /**
         * Reused for every joined output; join overwrites it with each call.
         */
        private ProtobufWritable<LubanLogs.LubanLog> output_ = new ProtobufLubanLogWritable();
        private int joinBufferItemCount_ = 0;

        @Override
        protected void setup0(Context context) {
            // Read once per reducer; the value is handed to the base class through
            // getMaxBufferedItems and is 0 when the key is absent.
            this.joinBufferItemCount_ = context.getConfiguration().getInt(
                    "carpenter.join.buffer.item.count", 0);
        }

        @Override
        protected NullWritable getOutputKey(Text joinKey, ProtobufWritable<LubanLogs.LubanLog> valueOut,
                Context context) {
            return NullWritable.get();
        }

        @Override
        protected JoinType getJoinType() {
            // The right side is logs, so a log with no matching banner row still reaches join,
            // with leftValue null.
            return JoinType.RIGHT_OUTER_JOIN;
        }

        @Override
        protected IntWritable getLeftRelationTag() {
            return LubanLogBannerReduceJoin.TAG_BANNER;
        }

        @Override
        protected IntWritable getRightRelationTag() {
            return LubanLogBannerReduceJoin.TAG_LOG;
        }

        @Override
        protected ProtobufWritable<LubanLogs.LubanLog> join(Text joinKey,
                ProtobufWritable<LubanLogs.LubanLog> leftValue,
                ProtobufWritable<LubanLogs.LubanLog> rightValue, Context context) {

            // The converter is set before get() so the stored bytes can be parsed as a LubanLog.
            rightValue.setConverter(LubanLogs.LubanLog.class);
            LubanLogs.LubanLog.Builder builder = LubanLogs.LubanLog.newBuilder(rightValue
                    .get());
            // Read from the log before any merge; the banner value has no RawLog, so these product
            // and database names stay the log's own in both branches.
            CarpenterLogs.RawLog rawlog = builder.getSawLog().getRawLog();

            if (leftValue != null) {
                leftValue.setConverter(LubanLogs.LubanLog.class);
                // Protobuf mergeFrom overwrites scalar fields that the banner value sets and
                // merges the nested SawLog recursively, so fields the banner value leaves unset
                // keep the log's values.
                builder.mergeFrom(leftValue.get());
                context.getCounter("RESOLVED BANNER",
                        Carpenters.getProductDBId(rawlog.getProductName(), rawlog.getDbName()))
                        .increment(1);
            } else {
                context.getCounter("UNRESOLVED BANNER",
                        Carpenters.getProductDBId(rawlog.getProductName(), rawlog.getDbName()))
                        .increment(1);
            }

            output_.set(builder.build());

            return output_;
        }

        @Override
        protected ProtobufWritable<LubanLogs.LubanLog> newValueInstance() {
            // Supplies an empty holder with its converter set, into which serialized join values
            // are read.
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
