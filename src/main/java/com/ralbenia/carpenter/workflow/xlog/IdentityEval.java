/*
 * Evaluates to a fixed string and ignores the fields; integer constants are stored as their
 * decimal text.
 */
package com.ralbenia.carpenter.workflow.xlog;

public class IdentityEval implements FieldEval {
  private String identity_;

  public IdentityEval(int identity) {
    identity_ = String.valueOf(identity);
  }

  public IdentityEval(String identity) {
    identity_ = identity;
  }

  public String eval(String[] fields) {
    return identity_;
  }

}
