package com.ralbenia.carpenter.workflow;

import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.util.LRUMap;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;
import com.twitter.elephantbird.util.TypeRef;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The MR job to normalize the product_dbname in RawLog records. It will filter
 * out records that have invalid PDName pair and transform some record that have
 * inconsistent and wrong PDName.
 */
public class RawLogNormalization {
  private static final Logger LOGGER = LoggerFactory
      .getLogger(RawLogNormalization.class);
  /**
   * Used Configuration to specify the maximum number of invalid rawlog.
   */
  public static final String MAX_INVALID_LOG_NUM_PROPERTY = "rawlog.norm.max.invalid.log.num";
  /**
   * Used in Configuration to specify valid db: product name pair. Property in
   * Configuration should be comma separated DBName: ProductName list
   */
  public static final String VALID_DB_PRODUCT_PAIR_PROPERTY = "rawlog.norm.valid.db.product.pair";
  /**
   * Used in Configuration to disable all the logs that has empty product name.
   * If enabled, an empty product name is filled in from the predefined DB-product name pair.
   */
  public static final String ENABLE_EMPTY_PRODUCT_NAME_PROPERTY = "rawlog.norm.enable.empty.product.name";

  /**
   * The default of 1 tolerates one invalid record per task and fails the task on the second.
   */
  public static final int DEFAULT_MAX_INVALID_LOG_NUM = 1;
  public static final boolean DEFAULT_ENABLE_EMPTY_PRODUCT_NAME = true;

  /**
   * Parses "DB1:P1,db2:p2" into {db1=p1, db2=p2}, with both sides lower-cased. An empty string
   * gives an empty map. A db that repeats after lower-casing throws.
   */
  public static Map<String, String> loadDBProductPair(String value) {
    Map<String, String> ret = new HashMap<String, String>();
    for (String item : StringUtils.split(value, ",")) {
      String[] kv = StringUtils.split(item, ":");
      if (kv.length % 2 != 0) {
        throw new IllegalArgumentException("db product in " + value
            + " should be in pair");
      }
      if (ret.containsKey(kv[0].toLowerCase())) {
        throw new IllegalArgumentException("duplicate db found:" + kv[0]);
      }
      ret.put(kv[0].toLowerCase(), kv[1].toLowerCase());
    }

    return ret;
  }

  /**
   * Counters keyed by product name and db name are created dynamically in map(), not from this
   * enum.
   */
  static enum Counters {
    INVALID_PRODUCT_NAME, INVALID_DB_NAME, INVALID_RAWLOG,
  }

  public static class NormMapper
      extends
      org.apache.hadoop.mapreduce.Mapper<LongWritable, ProtobufWritable<RawLog>, NullWritable, ProtobufWritable<RawLog>> {
    /**
     * With no configured pairs this stays empty, and then every record is invalid because no
     * product can match.
     */
    private Map<String, String> dbProductPair = Collections.emptyMap();
    private ProtobufWritable<RawLog> outputValue_ = new ProtobufWritable<RawLog>(
        new TypeRef<RawLog>() {
        });
    private int maxInvalidLogNum_;
    private int invalidLogNum_;
    private LRUMap<String, String> invalidProductDBNames_;
    private boolean enableEmptyProductName_;

    @Override
    protected void setup(Context context) {
      Configuration conf = context.getConfiguration();
      String v = conf.get(VALID_DB_PRODUCT_PAIR_PROPERTY);
      if (v != null) {
        LOGGER.info("Property " + VALID_DB_PRODUCT_PAIR_PROPERTY
            + " found with value:" + v);
        dbProductPair = RawLogNormalization.loadDBProductPair(v);
      } else {
        LOGGER.info("Property " + VALID_DB_PRODUCT_PAIR_PROPERTY
            + " not found");
      }

      enableEmptyProductName_ = conf.getBoolean(ENABLE_EMPTY_PRODUCT_NAME_PROPERTY,
          DEFAULT_ENABLE_EMPTY_PRODUCT_NAME);
      LOGGER.info("rawlog.norm.enable.empty.product.name:" + enableEmptyProductName_);

      maxInvalidLogNum_ = context.getConfiguration().getInt(
          MAX_INVALID_LOG_NUM_PROPERTY, DEFAULT_MAX_INVALID_LOG_NUM);
      LOGGER.info("rawlog.norm.max.invalid.log.num:" + maxInvalidLogNum_);
      // This map is used only to log each invalid pair once while it stays in the map. The counter
      // below still counts every record.
      invalidProductDBNames_ = new LRUMap<String, String>(1000);
    }

    @Override
    protected void map(LongWritable key, ProtobufWritable<RawLog> value,
        Context context) throws IOException, InterruptedException {
      // The input record is copied into a builder; only the copy is changed and written.
      RawLog.Builder builder = value.get().toBuilder();
      if (normalizePDName(builder)) {
        // valid logs
        context.getCounter(builder.getProductName(), builder.getDbName())
            .increment(1);
        outputValue_.set(builder.build());
        context.write(NullWritable.get(), outputValue_);
        return;
      }

      // On failure the builder is unchanged, so this key uses the names as they appeared in the
      // input.
      String invalidPair = builder.getProductName() + "__"
          + builder.getDbName();
      if (!invalidProductDBNames_.containsKey(invalidPair)) {
        LOGGER.warn("Found invalid product name or db name: <"
            + builder.getProductName() + "," + builder.getDbName() + ">");
        invalidProductDBNames_.put(invalidPair, null);
      }
      context.getCounter("INVALID", "RAWLOG").increment(1);
      // Throwing here fails the task once the invalid count exceeds the limit.
      if (++invalidLogNum_ > maxInvalidLogNum_) {
        throw new InterruptedException(" The number of invalid rawlog exceeds "
            + maxInvalidLogNum_);
      }
    }

    /**
     * Returns true and rewrites the builder only when the lower-cased product equals the
     * configured product for the lower-cased db. On false the builder is left untouched. Example:
     * with pair db1:p1, product "P1" and db "Db1" become p1/db1. An empty product with db "db1"
     * becomes p1. Product "p2" with db "db1" is rejected.
     */
    private boolean normalizePDName(RawLog.Builder builder) {
      if (!enableEmptyProductName_
          && builder.getProductName().isEmpty()) {
          // product name is empty string
        return false;
      }
      // Without a db name there is nothing to look up, so the record is always invalid.
      if (builder.getDbName().isEmpty()) {
        return false;
      }
      String normPName = builder.getProductName().toLowerCase();
      String normDBName = builder.getDbName().toLowerCase();
      // product name is empty: take it from the configured db-product pair
      if (normPName.isEmpty()) {
        normPName = dbProductPair.get(normDBName);
      }
      // A null here means the product was empty and the db has no configured pair.
      if (normPName == null
          || !normPName.equals(dbProductPair.get(normDBName))) {
        return false;
      }

      // normalize pname
      builder.setProductName(normPName);
      // normalize dbname
      builder.setDbName(normDBName);
      return true;
    }
  }

  public static Job createSubmitableJob(Configuration conf, String jobName,
      Class<? extends FileInputFormat> inputFormatClass, Path outputDir,
      Class<? extends FileOutputFormat> outputFormatClass, Path... inputPaths)
      throws IOException {
    Job job = new Job(conf);
    job.setJobName(jobName);
    job.setJarByClass(RawLogNormalization.class);
    job.setMapperClass(NormMapper.class);
    // This is a map-only job: normalized records are written directly and their order is not
    // changed by a shuffle.
    job.setNumReduceTasks(0);

    FileInputFormat.setInputPaths(job, inputPaths);
    job.setInputFormatClass(inputFormatClass);

    FileOutputFormat.setOutputPath(job, outputDir);
    job.setOutputFormatClass(outputFormatClass);

    job.setOutputKeyClass(NullWritable.class);
    job.setOutputValueClass(ProtobufWritable.class);

    return job;
  }
}
