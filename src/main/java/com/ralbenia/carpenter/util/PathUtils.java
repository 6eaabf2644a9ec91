/*
 * Static helpers over the Hadoop file system for directory checks, turning strings into Path
 * objects and dropping paths or globs that match nothing.
 */
package com.ralbenia.carpenter.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileStatus;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;

public final class PathUtils {
  public static final String SPLIT_PATH_STR = ",";

  /**
   * check whether current path is a directory
   */
  public static boolean isDir(Configuration conf, Path path)
      throws IOException {
    FileSystem fs = FileSystem.get(conf);
    // exists is checked first because getFileStatus throws FileNotFoundException for a missing
    // path; a missing path gives false.
    return fs.exists(path) && fs.getFileStatus(path).isDir();
  }

  /**
   * check whether current path is a directory
   */
  public static boolean isDir(FileSystem fs, Path path) throws IOException {
    return fs.exists(path) && fs.getFileStatus(path).isDir();
  }

  public static Path[] fromStringArray(String[] paths) {
    Path[] ret = new Path[paths.length];
    for (int i = 0; i < paths.length; ++i) {
      ret[i] = new Path(paths[i]);
    }
    return ret;
  }

  public static Path[] filterInvalidPaths(Path[] paths, FileSystem fs)
      throws IOException {
    List<Path> ret = new ArrayList<Path>();
    for (Path p : paths) {
      FileStatus[] matches = fs.globStatus(p);
      // Null (missing plain path) or empty (unmatched glob) drops the entry; a kept entry stays
      // the original pattern, not its expansion.
      if (!(matches == null || matches.length == 0)) {
        ret.add(p);
      }
    }
    return ret.toArray(new Path[0]);
  }
}
