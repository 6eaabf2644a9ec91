/*
 * Reads text from a file or stream line by line, returning trimmed lines and skipping blank lines
 * and lines whose trimmed text starts with the comment marker.
 */
package com.ralbenia.carpenter.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CommentStripper {
  /**
   * Public and non-final, so changing it alters the marker for every instance.
   */
  public static String LINE_COMMENT_STRING = "#";

  private BufferedReader reader_;

  public CommentStripper(File file) throws FileNotFoundException {
    this(new FileInputStream(file));
  }

  public CommentStripper(String filename) throws FileNotFoundException {
    this(new FileInputStream(filename));
  }

  public CommentStripper(InputStream stream) {
    reader_ = new BufferedReader(new InputStreamReader(stream));
  }

  public String readLine() throws IOException {
    String line = reader_.readLine();
    while (line != null) {
      line = line.trim();
      // Only leading markers count: "  # note" is skipped while "a=1 # note" is returned whole as
      // trimmed text.
      if (!line.isEmpty() && !line.startsWith(LINE_COMMENT_STRING)) {
        break;
      }

      line = reader_.readLine();
    }
    // Null means the underlying reader is exhausted.
    return line;
  }

  public List<String> readLines() throws IOException {
    List<String> ret = new ArrayList<String>();
    String line;
    while (null != (line = readLine())) {
      ret.add(line);
    }
    return ret;
  }

  public void close() throws IOException {
    reader_.close();
  }
}
