/*
 * Reads every sequence file listed under a base path, optionally recursively, and returns all
 * their values as DBWritable records in listing and record order.
 */
package com.ralbenia.carpenter.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.hadoop.fs.FileStatus;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.IOUtils;
import org.apache.hadoop.io.SequenceFile;
import org.apache.hadoop.io.Writable;
import org.apache.hadoop.mapreduce.lib.db.DBWritable;
import org.apache.hadoop.util.ReflectionUtils;

public final class SqoopUtils {
  private SqoopUtils() {
  }

  /**
   * get sqoop dbwritables out of the sequence file, and return the List.
   */
  @SuppressWarnings("unchecked")
  public static <T extends DBWritable> List<T> loadDBFromSequenceFile(
      FileSystem fs, Path basePath, boolean recursive) throws IOException {
    List<T> ret = new ArrayList<T>();

    for (FileStatus p : HadoopUtils.listFiles(fs, basePath,
        HadoopUtils.HIDDEN_FILE_FILTER, recursive)) {
      SequenceFile.Reader reader = null;
      try {
        reader = new SequenceFile.Reader(fs, p.getPath(), fs.getConf());
        // The value class must implement both Writable and DBWritable or these casts throw
        // ClassCastException.
        Writable key = (Writable) ReflectionUtils.newInstance(
            reader.getKeyClass(), fs.getConf());

        T value = (T) ReflectionUtils.newInstance(reader.getValueClass(),
            fs.getConf());

        while (reader.next(key, (Writable) value)) {
          ret.add(value);
          // next fills the given object in place, so each added value needs a fresh instance;
          // reusing one would make every entry the last record.
          value = (T) ReflectionUtils.newInstance(reader.getValueClass(),
              fs.getConf());
        }
      } finally {
        // Runs even when reading fails, so each reader is closed before the error propagates.
        IOUtils.closeStream(reader);
      }
    }
    return ret;
  }
}
