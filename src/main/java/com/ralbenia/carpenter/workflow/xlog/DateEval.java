/*
 * Reformats one field as a date, written out with an output pattern. The field is read either as a
 * Unix time in seconds or as text parsed with an input pattern.
 */
package com.ralbenia.carpenter.workflow.xlog;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateEval implements FieldEval {
  private int fieldIndex_;

  private SimpleDateFormat dfIn_;
  private SimpleDateFormat dfOut_;
  /**
   * Reused holder for epoch-second input; only the one-pattern constructor creates it.
   */
  private Date date_;

  public DateEval(int fieldIndex, String outPattern) {
    fieldIndex_ = fieldIndex;
    date_ = new Date();
    dfOut_ = new SimpleDateFormat(outPattern);
  }

  public DateEval(int fieldIndex, String inPattern, String outPattern) {
    fieldIndex_ = fieldIndex;
    dfIn_ = new SimpleDateFormat(inPattern);
    dfOut_ = new SimpleDateFormat(outPattern);
  }

  public String eval(String[] fields) throws IOException {
    Date d;
    if (dfIn_ == null) {
      // Seconds are scaled to milliseconds, e.g. 86400 becomes 86400000, one day after the epoch.
      date_.setTime(Long.valueOf(fields[fieldIndex_]) * 1000L); // second
      d = date_;
    } else {
      try {
        d = dfIn_.parse(fields[fieldIndex_]);
      } catch (ParseException e) {
        // Parse failures surface as the IOException the interface declares.
        throw new IOException(e);
      }
    }
    return dfOut_.format(d);
  }

}
