/*
 * Reduce side of a two-relation join. Each reduce call receives the values of one (join key, tag)
 * pair. Keys sort by join key then tag, and the left tag must be smaller, so a key's left group
 * arrives just before its right group. The reducer buffers copies of the left values under
 * curJoinKey, and when the matching right group follows it passes every left-right pair to join.
 * Outer joins also emit unmatched records with null for the missing side.
 */
package com.ralbenia.carpenter.join;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.io.Writable;
import org.apache.hadoop.io.WritableUtils;
import org.apache.hadoop.mapreduce.Reducer;

public abstract class JoinReducerBase<VALUEIN extends Writable, KEYOUT, VALUEOUT extends Writable>
    extends Reducer<JoinPairWritable, VALUEIN, KEYOUT, VALUEOUT> {

  /**
   * Read once in setup and used by every doJoin and by cleanup.
   */
  private JoinType joinType = null;

  /**
   * Copied with set rather than kept by reference, because the framework reuses the incoming key
   * object.
   */
  protected Text curJoinKey;
  protected List<VALUEIN> leftRelationJoinValues;

  @Override
  protected final void setup(Context context) throws IOException, InterruptedException {
    setup0(context);

    // Rejects tags whose order would place the right group before the left one.
    if (getLeftRelationTag().compareTo(getRightRelationTag()) >= 0) {
      throw new InterruptedException("Left Tag<" + getLeftRelationTag().toString()
          + "> must be less than" + " right tag<" + getRightRelationTag().toString() + ">");
    }

    joinType = getJoinType();
    leftRelationJoinValues = new LinkedList<VALUEIN>();
  }

  @Override
  protected final void reduce(JoinPairWritable key, Iterable<VALUEIN> values, Context context)
      throws InterruptedException, IOException {
    doJoin(key, values, context);
    // Reports progress so a long cross product does not time the task out.
    context.progress();
  }

  /**
   * Emits each value with null for the missing side. It uses curJoinKey, so callers must run it
   * before moving curJoinKey to a new key.
   */
  private void outputNoJoin(Iterable<VALUEIN> values, boolean fromRightRelation, Context context)
      throws IOException, InterruptedException {
    VALUEOUT valueOut = null;
    
    for (VALUEIN v : values) {
      if (fromRightRelation) {
        valueOut = join(curJoinKey, null, v, context);
      } else {
        valueOut = join(curJoinKey, v, null, context);
      }
      if (valueOut != null) {
        outputResult(context, getOutputKey(curJoinKey, valueOut, context), valueOut);
      }
    }
  }

  protected void outputCrossJoin(Iterable<VALUEIN> rightValues, Context context)
      throws IOException, InterruptedException {
    VALUEOUT valueOut = null;
    // Right values form the outer loop because the framework's value iterable is read once. Two
    // buffered left values and three right values give six join calls.
    for (VALUEIN rightValue : rightValues) {
      for (VALUEIN leftValue : leftRelationJoinValues) {
        valueOut = join(curJoinKey, leftValue, rightValue, context);
        if (valueOut != null) {
          outputResult(context, getOutputKey(curJoinKey, valueOut, context), valueOut);
        }
      }
    }
  }

  protected void outputResult(Context context, KEYOUT key, VALUEOUT value) 
  throws IOException, InterruptedException {
    context.write(key, value);
  }

  @Override
  protected final void cleanup(Context context) throws IOException, InterruptedException {
    // Flushes the last key's left values, which no later key change would emit.
    if (joinType == JoinType.LEFT_OUTER_JOIN) {
      outputNoJoin(leftRelationJoinValues, false, context);
      leftRelationJoinValues.clear();
    }

    cleanup0(context);
  }

  protected abstract IntWritable getLeftRelationTag();
  protected abstract IntWritable getRightRelationTag();
  protected abstract JoinType getJoinType();
  protected abstract KEYOUT getOutputKey(Text joinKey, VALUEOUT value, Context context);
  /**
   * Returning null suppresses output; outer joins pass null for the absent side.
   */
  protected abstract VALUEOUT join(Text joinKey, VALUEIN leftVal, VALUEIN rightValue, Context context);
  protected abstract VALUEIN newValueInstance();
  
  protected void setup0(Context context) throws IOException, InterruptedException {}
  protected void cleanup0(Context context) throws IOException, InterruptedException {}

  protected int getMaxBufferedItems(Context context) { return 0; }

  private void doJoin(JoinPairWritable key, Iterable<VALUEIN> values, Context context)
      throws IOException, InterruptedException {
    // Any tag other than the left tag is handled as the right relation.
    boolean fromLeftRelation = getLeftRelationTag().equals(key.getTag());
    switch (joinType) {
    case INNER_JOIN:
      doInnerJoin(fromLeftRelation, key.getJoinKey(), values, context);
      break;

    case LEFT_OUTER_JOIN:
      doLeftOuterJoin(fromLeftRelation, key.getJoinKey(), values, context);
      break;

    case RIGHT_OUTER_JOIN:
      doRightOuterJoin(fromLeftRelation, key.getJoinKey(), values, context);
      break;

    default:
      throw new InterruptedException("unknown join type" + getJoinType());
    }
  }

  private void doInnerJoin(boolean fromLeftRelation, Text joinKey, Iterable<VALUEIN> values, Context context)
      throws IOException, InterruptedException {
    // A different key starts a new group; an equal key can only be the right group following
    // buffered left values.
    if (!joinKey.equals(curJoinKey)) {
      if (curJoinKey == null) curJoinKey = new Text();
      curJoinKey.set(joinKey);
      
      if (fromLeftRelation) {
        setLeftRelationJoinValues(values, context);
      }
    } else {
      assert(!fromLeftRelation);
      outputCrossJoin(values, context);
      leftRelationJoinValues.clear();
    }
  }

  private void doLeftOuterJoin(boolean fromLeftRelation, Text joinKey, Iterable<VALUEIN> values,
      Context context) throws IOException, InterruptedException {
    // The left relation has the smaller tag, so its values of a join key
    // arrive before the right relation's
    if (!joinKey.equals(curJoinKey)) {
      // Write out the no join records of the previous join key before setting curJoinKey as new join key
      outputNoJoin(leftRelationJoinValues, false, context);
      leftRelationJoinValues.clear();

      // A right group for a new key had no left values and is dropped, leaving curJoinKey
      // unchanged.
      if (fromLeftRelation) {
        if (curJoinKey == null) curJoinKey = new Text();
        curJoinKey.set(joinKey);
        setLeftRelationJoinValues(values, context);
      }
    } else {
      assert(!fromLeftRelation);
      outputCrossJoin(values, context);
      // Cleared so matched left values are not later emitted as unmatched.
      leftRelationJoinValues.clear();
    }
  }

  private void doRightOuterJoin(boolean fromLeftRelation, Text joinKey, Iterable<VALUEIN> values,
      Context context) throws IOException, InterruptedException {
    if (!joinKey.equals(curJoinKey)) {
      // reset current join key
      if (curJoinKey == null) curJoinKey = new Text();
      curJoinKey.set(joinKey);

      if (fromLeftRelation) {
        setLeftRelationJoinValues(values, context);
      } else {
        // A right group whose key differs from the buffered one has no left match, so each value
        // is joined with a null left side.
        outputNoJoin(values, true, context);
        leftRelationJoinValues.clear();
      }
    } else {
      assert(!fromLeftRelation);
      outputCrossJoin(values, context);
      leftRelationJoinValues.clear();
    }
  }

  private void setLeftRelationJoinValues(Iterable<VALUEIN> values, Context context) {
    leftRelationJoinValues.clear();
    for (VALUEIN v : values) {
      // Cloned because the framework reuses one value object across the iteration; without
      // cloning, every entry would alias the last value.
      leftRelationJoinValues.add(WritableUtils.clone(v, context.getConfiguration()));
    }
  }
}
