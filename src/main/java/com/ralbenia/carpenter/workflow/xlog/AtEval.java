/*
 * Evaluates to one field of a record, chosen by zero-based index.
 */
package com.ralbenia.carpenter.workflow.xlog;

public class AtEval implements FieldEval {
  private int fieldIndex_;

  public AtEval(int fieldIndex) {
    fieldIndex_ = fieldIndex;
  }

  public String eval(String[] fields) {
    return fields[fieldIndex_];
  }

}
