/*
 * Contract for computing one path segment from a record's split fields.
 */
package com.ralbenia.carpenter.workflow.xlog;

import java.io.IOException;

public interface FieldEval {
  public String eval(String[] fields) throws IOException;
}
