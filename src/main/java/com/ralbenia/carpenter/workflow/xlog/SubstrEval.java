/*
 * Evaluates to part of one field, from a start index either to the end or for at most count
 * characters.
 */
package com.ralbenia.carpenter.workflow.xlog;

public class SubstrEval implements FieldEval {
  private int fieldIndex_;
  private int beginIndex_;
  private int count_;

  public SubstrEval(int fieldIndex, int beginIndex, int count) {
    fieldIndex_ = fieldIndex;
    beginIndex_ = beginIndex;
    count_ = count;
  }

  public String eval(String[] fields) {
    if (count_ < 0) {
      return fields[fieldIndex_].substring(beginIndex_);
    } else {
      // An end past the field is clipped, so start 1 and count 5 on "abc" gives "bc".
      int endIndex = beginIndex_ + count_;
      if (endIndex > fields[fieldIndex_].length()) {
        endIndex = fields[fieldIndex_].length();
      }
      return fields[fieldIndex_].substring(beginIndex_, endIndex);
    }
  }

}
