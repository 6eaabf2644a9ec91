package com.ralbenia.carpenter.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileStatus;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.fs.PathFilter;

public final class HadoopUtils {
  /**
   * Rejects names starting with '_' or '.' (_SUCCESS, _logs, side files, hidden files).
   */
  public static final PathFilter HIDDEN_FILE_FILTER = new PathFilter() {
    @Override
    public boolean accept(Path path) {
      String name = path.getName();
      return !name.startsWith("_") && !name.startsWith(".");
    }
  };

  /**
   * Told of every move made by recursiveMove.
   */
  public interface RecursiveMoveObserver {
    void fileMoved(Path oldPath, Path newPath);

    void dirMoved(Path oldPath, Path newPath);
  }

  private HadoopUtils() {
  }

  /**
   * The regular files under base accepted by filter. The filter also applies to directories, so a
   * rejected directory is not descended into.
   */
  public static List<FileStatus> listFiles(FileSystem fs, Path base,
      PathFilter filter, boolean recursive) throws IOException {
    List<FileStatus> ret = new ArrayList<FileStatus>();
    for (FileStatus s : fs.listStatus(base, filter)) {
      if (!s.isDir()) {
        ret.add(s);
      } else if (recursive) {
        ret.addAll(listFiles(fs, s.getPath(), filter, true));
      }
    }
    return ret;
  }

  /**
   * Moves the files under from accepted by filter to the same relative place under to, descending
   * into accepted directories. A directory is reported once its accepted content has moved.
   * Returns false at the first rename that fails; the files moved before stay moved.
   */
  public static boolean recursiveMove(FileSystem fs, Path from, Path to,
      PathFilter filter, RecursiveMoveObserver observer) throws IOException {
    for (FileStatus s : fs.listStatus(from, filter)) {
      Path newPath = new Path(to, s.getPath().getName());
      if (s.isDir()) {
        if (!recursiveMove(fs, s.getPath(), newPath, filter, observer)) {
          return false;
        }
        observer.dirMoved(s.getPath(), newPath);
      } else {
        if (!fs.mkdirs(to) || !fs.rename(s.getPath(), newPath)) {
          return false;
        }
        observer.fileMoved(s.getPath(), newPath);
      }
    }
    return true;
  }

  /**
   * The lines of the files directly in dir accepted by filter, in listing order.
   */
  public static List<String> loadLines(Configuration conf, Path dir,
      PathFilter filter) throws IOException {
    FileSystem fs = FileSystem.get(conf);
    List<String> ret = new ArrayList<String>();
    for (FileStatus s : listFiles(fs, dir, filter, false)) {
      BufferedReader reader = new BufferedReader(new InputStreamReader(
          fs.open(s.getPath())));
      try {
        for (String line = reader.readLine(); line != null; line = reader
            .readLine()) {
          ret.add(line);
        }
      } finally {
        reader.close();
      }
    }
    return ret;
  }
}
