/*
 * Performs the same chord-to-ARC conversion as a reduce-side join. ARCDBMapper tags each mapping
 * row 0 and emits a skeleton RawLog holding only the ARC id, in the field for its resource type.
 * The three raw log mappers tag each log 1 and key it on one resource field in the same format.
 * JoinReducer runs a right outer join with the mapping side as left, merges the ARC id over the
 * log's id and counts logs with no match, failing once they pass a configured ceiling.
 */
package com.ralbenia.carpenter.workflow;

import static com.ralbenia.carpenter.ARC.ResourceType.BANNER;
import static com.ralbenia.carpenter.ARC.ResourceType.CHANNEL;
import static com.ralbenia.carpenter.ARC.ResourceType.SOLUTION;

import com.ralbenia.carpenter.ARC;
import com.ralbenia.carpenter.ARC.ResourceType;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.join.JoinMapperBase;
import com.ralbenia.carpenter.join.JoinReducerBase;
import com.ralbenia.carpenter.join.JoinType;
import com.ralbenia.carpenter.mapreduce.io.ARCMappingDBWritable;
import com.ralbenia.carpenter.mapreduce.io.ProtobufRawLogWritable;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.io.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RawLogChordToARCReduceJoin {

  private static final Logger LOGGER = LoggerFactory
      .getLogger(RawLogChordToARCReduceJoin.class);

  /**
   * Tag 0 marks the mapping relation and tag 1 the raw log relation; the reducer's left and right
   * tag methods return these same objects.
   */
  private static IntWritable TAG_ARC_DB = new IntWritable(0);
  private static IntWritable TAG_CHORD_RAWLOG = new IntWritable(1);

  /**
   * Both sides must produce identical strings to meet in one reduce group: the type id, the system
   * id and the resource id joined by hyphens.
   */
  private static String buildJoinKey(ResourceType resType, String bsId,
      String bsResId) {
    return resType.id() + "-" + bsId + "-" + bsResId;
  }

  private static String buildJoinKey(ARCMappingDBWritable amdb) {
    return buildJoinKey(ResourceType.fromId(amdb.get_res_type()),
        amdb.get_bs_id(), amdb.get_bs_res_id());
  }

  public static class ARCDBMapper extends
      JoinMapperBase<LongWritable, ARCMappingDBWritable, ProtobufWritable<RawLog>> {

    private Text joinKey = new Text();
    private ProtobufWritable<RawLog> outputValue = new ProtobufWritable<RawLog>(
        new TypeRef<RawLog>() {
        });

    @Override
    protected Text getJoinKey(LongWritable key, ARCMappingDBWritable value,
        Context context) {
      context.getCounter("ARC DB", ARC.getBSSystemName(value.get_bs_id()))
          .increment(1);
      joinKey.set(buildJoinKey(value));
      return joinKey;
    }

    @Override
    protected IntWritable getTag() {
      return TAG_ARC_DB;
    }

    @Override
    protected ProtobufWritable<RawLog> getOutValue(LongWritable key,
        ARCMappingDBWritable value, Context context) {
      // Only one field is set, so merging this skeleton in the reducer overwrites just the
      // matching id and leaves the log's other fields alone.
      RawLog.Builder builder = RawLog.newBuilder();
      ResourceType res = ResourceType.fromId(value.get_res_type());
      switch (res) {
      case BANNER:
        builder.setBannerId(value.get_arc_res_id());
        break;
      case CHANNEL:
        builder.setChannelId(value.get_arc_res_id());
        break;
      case SOLUTION:
        builder.setSolutionId(value.get_arc_res_id());
        break;
      default:
        // Any resource type other than the three join targets fails the mapper with this
        // exception.
        throw new IllegalArgumentException("Unknown arc resource type:" + res);
      }
      // The same writable is refilled for every mapping row.
      this.outputValue.set(builder.build());
      return outputValue;
    }

  }

  public static class RawLogBannerMapper
      extends
      JoinMapperBase<LongWritable, ProtobufWritable<RawLog>, ProtobufWritable<RawLog>> {

    private Text joinKey = new Text();

    @Override
    protected Text getJoinKey(LongWritable key,
        ProtobufWritable<RawLog> value, Context context) {
      RawLog rawlog = value.get();
      context.getCounter("CHORD RAWLOG", rawlog.getDbName()).increment(1);
      // Keying on the banner id means a join with this mapper replaces only the banner id; the
      // channel and solution mappers below do the same for their own fields.
      joinKey.set(buildJoinKey(BANNER, ARC.getBSSystemId(rawlog.getDbName()),
          rawlog.getBannerId()));
      return joinKey;
    }

    @Override
    protected IntWritable getTag() {
      return TAG_CHORD_RAWLOG;
    }

    @Override
    protected ProtobufWritable<RawLog> getOutValue(LongWritable key,
        ProtobufWritable<RawLog> value, Context context) {
      // The log passes through unchanged, database name included.
      return value;
    }

  }

  public static class RawLogChannelMapper
      extends
      JoinMapperBase<LongWritable, ProtobufWritable<RawLog>, ProtobufWritable<RawLog>> {

    private Text joinKey = new Text();

    @Override
    protected Text getJoinKey(LongWritable key,
        ProtobufWritable<RawLog> value, Context context) {
      RawLog rawlog = value.get();
      context.getCounter("CHORD RAWLOG", rawlog.getDbName()).increment(1);
      joinKey.set(buildJoinKey(CHANNEL, ARC.getBSSystemId(rawlog.getDbName()),
          rawlog.getChannelId()));
      return joinKey;
    }

    @Override
    protected IntWritable getTag() {
      return TAG_CHORD_RAWLOG;
    }

    @Override
    protected ProtobufWritable<RawLog> getOutValue(LongWritable key,
        ProtobufWritable<RawLog> value, Context context) {
      return value;
    }

  }

  public static class RawLogSolutionMapper
      extends
      JoinMapperBase<LongWritable, ProtobufWritable<RawLog>, ProtobufWritable<RawLog>> {

    private Text joinKey = new Text();
    private ProtobufWritable<RawLog> outputValue = new ProtobufWritable<RawLog>(
        new TypeRef<RawLog>() {
        });

    @Override
    protected Text getJoinKey(LongWritable key,
        ProtobufWritable<RawLog> value, Context context) {
      RawLog rawlog = value.get();
      context.getCounter("CHORD RAWLOG", rawlog.getDbName()).increment(1);
      joinKey.set(buildJoinKey(SOLUTION, ARC.getBSSystemId(rawlog.getDbName()),
          rawlog.getSolutionId()));
      return joinKey;
    }

    @Override
    protected IntWritable getTag() {
      return TAG_CHORD_RAWLOG;
    }

    @Override
    protected ProtobufWritable<RawLog> getOutValue(LongWritable key,
        ProtobufWritable<RawLog> value, Context context) {
      // overwrite dbname
      RawLog.Builder builder = value.get().toBuilder();
      builder.setDbName("arc");
      outputValue.set(builder.build());
      return outputValue;
    }

  }

  public static class JoinReducer
      extends
      JoinReducerBase<ProtobufWritable<RawLog>, NullWritable, ProtobufWritable<RawLog>> {

    private ProtobufWritable<RawLog> output = new ProtobufRawLogWritable();
    private int maxInvalidChordLogNum = 0;
    /**
     * The count lives in each reducer, so the ceiling applies to each reduce task on its own.
     */
    private int invalidChordLogNum = 0;

    @Override
    protected void setup0(Context context) {
      // With the default of 0, the first unmatched log fails the task unless the configuration
      // sets a higher value.
      this.maxInvalidChordLogNum = RawLogChordToARC.getMaxInvalidChordLogNum(
          context.getConfiguration(), 0);
    }

    @Override
    protected NullWritable getOutputKey(Text joinKey,
        ProtobufWritable<RawLog> valueOut, Context context) {
      return NullWritable.get();
    }

    @Override
    protected ProtobufWritable<RawLog> join(Text joinKey,
        ProtobufWritable<RawLog> leftValue,
        ProtobufWritable<RawLog> rightValue, Context context) {
      // The RawLog class is set on the value before get() so its bytes can be parsed; the left
      // value gets the same treatment below.
      rightValue.setConverter(RawLog.class);
      RawLog.Builder builder = RawLog.newBuilder(rightValue.get());
      if (leftValue != null) {
        leftValue.setConverter(RawLog.class);
        // copy dst id to final builder
        builder.mergeFrom(leftValue.get());
        // The database name comes from the log, because the skeleton sets none.
        context.getCounter("VALID CHORD RAWLOG", builder.getDbName())
            .increment(1);
        output.set(builder.build());
        return output;
      }else{
        context.getCounter("INVALID CHORD RAWLOG", builder.getDbName())
            .increment(1);
        invalidChordLogNum++;
        // Only the first 999 unmatched logs are logged; later ones are only counted.
        if (invalidChordLogNum < 1000) {
          LOGGER.warn("Invalid chord rawlogs: " + rightValue.get());
        }
        if (invalidChordLogNum > this.maxInvalidChordLogNum) {
          // With a ceiling of 3, the fourth unmatched log throws and fails the reduce task.
          throw new RuntimeException(
              "The number of invalid chord log exceeds max("
                  + this.maxInvalidChordLogNum + ")");
        }
        // An unmatched log yields null instead of an output record.
        return null;
      }
    }

    @Override
    protected JoinType getJoinType() {
      // A right outer join makes every raw log reach join even when no mapping matches, so
      // unmatched logs can be counted.
      return JoinType.RIGHT_OUTER_JOIN;
    }

    @Override
    protected IntWritable getLeftRelationTag() {
      return TAG_ARC_DB;
    }

    @Override
    protected IntWritable getRightRelationTag() {
      return TAG_CHORD_RAWLOG;
    }

    @Override
    protected ProtobufWritable<RawLog> newValueInstance() {
      // Returns a fresh empty value already typed as RawLog.
      ProtobufWritable<RawLog> value = new ProtobufWritable<RawLog>();
      value.setConverter(RawLog.class);
      return value;
    }

    @Override
    protected int getMaxBufferedItems(Context context) {
      return 0;
    }

  }

}
