/*
 * Runs a map-only Hadoop job that turns legacy delimited log lines into RawLog protobuf records.
 * main checks the command line, and createSubmittableJob stores the db name and log type in the
 * job configuration. MigrationMapper reads both back in setup before it handles any line. For each
 * line, map sets the fields shared by every record, then one of five parsers splits the line,
 * copies the known fields onto the builder and packs the rest into a synthetic request URL. The
 * built record is written with a null key.
 */
package com.ralbenia.carpenter.migration;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.CarpenterLogs.AppType;
import com.ralbenia.carpenter.CarpenterLogs.LogType;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.mapreduce.output.LzoRawLogProtobufB64LineOutputFormat;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;

import java.io.IOException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.PosixParser;
import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.Mapper;
import org.apache.hadoop.mapreduce.lib.input.TextInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.apache.hadoop.mapreduce.lib.output.MultipleOutputs;

/**
 * Read from the legacy log, which only contains the legacy log entry, and 
 * output as Carpenter's RawLog PB, with BROWSER app type. Note that
 * the request url in the final RawLog is specially constructed, thus all
 * users of these RawLogs MUST recognize those logs which contain "__legacy_log__".
 */
public class Legacy2Carpenter {
  /**
   * Configuration keys written by createSubmittableJob and read back by MigrationMapper.setup, so
   * both sides must use the same names.
   */
  static final String KEY_DB_NAME = "carpenter.migration.db";
  static final String KEY_LOG_TYPE = "carpenter.migration.logtype";
  
  public static class MigrationMapper extends Mapper<LongWritable, Text,
                                          NullWritable, ProtobufWritable<CarpenterLogs.RawLog>> {
    private String dbName_;
    private LogType logType_;
    
    /**
     * One writable is reused for every record; each map call replaces its message before writing
     * it.
     */
    private ProtobufWritable<RawLog> protobufWritable_ = ProtobufWritable.newInstance(
        CarpenterLogs.RawLog.class);
    private MultipleOutputs<NullWritable, ProtobufWritable<CarpenterLogs.RawLog>> mos_;

    /**
     * Runs once per task before any map call. If the log type key is missing or holds an unknown
     * name, LogType.valueOf throws and the task fails before any line is read.
     */
    public void setup(Context context) {
      Configuration conf = context.getConfiguration();
      dbName_ = conf.get(KEY_DB_NAME);
      logType_ = LogType.valueOf(conf.get(KEY_LOG_TYPE));
      mos_ = new MultipleOutputs(context);
    }
    
    @Override
    public void cleanup(Context context) throws IOException, InterruptedException {
      // Closes the MultipleOutputs opened in setup.
      mos_.close();
    }
    
    @Override
    public void map(LongWritable key, Text value, Context context) throws IOException, InterruptedException {
      // Fields common to every record are set first. The chosen parser may then overwrite them, as
      // the iDigger parsers do with the new-user flag.
      RawLog.Builder builder = RawLog.newBuilder();
      builder.setDbName(dbName_);
      builder.setNewUser(false);
      builder.setType(logType_);
      builder.setAppType(AppType.BROWSER);
      
      switch (logType_) {
      case SHOW:
        processSLog(value.toString(), builder);
        break;
      case CLICK:
        processCLog(value.toString(), builder);
        break;
      case TRACK:
        processTLog(value.toString(), builder);
        break;
      case IDIGGER:
        processIDiggerLog(value.toString(), builder);
        break;
      case IDIGGER_EVENT:
        processIDiggerEventLog(value.toString(), builder);
        break;
      // Reached only for a LogType constant that has no parser here; LOG_TYPE_MAP in main never
      // yields one, but a hand-set configuration value could.
      default:
        throw new IllegalArgumentException("Cannot find log type:" + logType_);
      }
      
      // A parser exception propagates out of map, so one malformed line fails the task rather than
      // being skipped.
      protobufWritable_.set(builder.build());
      
      context.write(NullWritable.get(), protobufWritable_);
    }
  }
  
  private static void processSLog(String value, RawLog.Builder builder) {
    // The separator is whatever character sits at index 10 of the line, so the line must be at
    // least 11 characters long or charAt throws. splitPreserveAllTokens keeps the empty fields
    // between adjacent separators, which holds every field at its fixed index.
    String[] fields = StringUtils.splitPreserveAllTokens(value, value.charAt(10));
    if (fields.length < 26) {
      throw new IllegalArgumentException("Invalid show log:" + value);
    }
    // Fields with no RawLog setter become query parameters named f plus their index plus one.
    // Values are appended without URL encoding, and the first parameter has no leading ampersand.
    StringBuffer sb = new StringBuffer("http://" + builder.getDbName() + ".logs.example/__legacy_log__?");
    // f0 = log type
    // f1 = phantasy use
    // f2 = client time
    // f3 = channel id
    builder.setChannelId(fields[3]);
    // f4 = banner reg time
    sb.append("f5=" + fields[4]);
    // f5 = banner server id
    sb.append("&f6=" + fields[5]);
    // f6 = banner id
    builder.setBannerId(fields[6]);
    // f7 = banner idx
    sb.append("&f8=" + fields[7]);
    // f8 = banner type
    sb.append("&f9=" + fields[8]);
    // f9 = brief db name
    sb.append("&f10=" + fields[9]);
    // f10 = solution id
    builder.setSolutionId(fields[10]);
    // f11 = timezone
    sb.append("&f12=" + fields[11]);
    // f12 = allyes id create flag
    sb.append("&f13=" + fields[12]);
    // f13 = allyes id
    builder.setAllyesId(fields[13]);
    // f14 = server time
    builder.setTimestamp(getTimeStamp(fields[14]));
    // f15 session id
    sb.append("&f16=" + fields[15]);
    // f16 = render time
    sb.append("&f17=" + fields[16]);
    // f17 = log server id
    sb.append("&f18=" + fields[17]);
    // f18 = columbus tag
    sb.append("&f19=" + fields[18]);
    // f19 = user ip
    builder.setIp(fields[19]);
    // f20 = user agent
    builder.setUserAgent(normalizeStringField(fields[20]));
    // f21 = language code
    builder.setLanguage(normalizeStringField(fields[21]));
    // f22 = "user ag" what's this
    sb.append("&f23=" + fields[22]);
    // f23 = page display flag
    sb.append("&f24=" + fields[23]);
    // f24 = referer
    builder.setReferrer(normalizeReferrer(fields[24]));
    // f25 = allyes key words
    builder.setTargetKeywords(normalizeStringField(fields[25]));
    // f26 = pid
    if (fields.length > 26) {
      // Optional trailing fields: a line with exactly 26 fields leaves the third-party id, the f28
      // parameter and the product name unset.
      builder.setThirdPartyId(fields[26]);
    }
    // f27 = is done
    if (fields.length > 27) {
      sb.append("&f28=" + fields[27]);
    }
    // f28 = product name
    if (fields.length > 28) {
      builder.setProductName(fields[28]);
    }
    // Fields past index 28 are passed through generically. With 31 fields, fields[29] becomes
    // &f30= and fields[30] becomes &f31=.
    for (int i = 29; i < fields.length; ++i) {
      sb.append("&f" + (i + 1) + "=" + fields[i]);
    }
    builder.setRequestUrl(sb.toString());
  }
  
  private static void processCLog(String value, RawLog.Builder builder) {
    // Uses the same index-10 separator rule as show logs. The minimum is 25 fields because the
    // target URL id at index 24 is the last required one.
    String[] fields = StringUtils.splitPreserveAllTokens(value, value.charAt(10));
    if (fields.length < 25) {
      throw new IllegalArgumentException("Invalid click log:" + value);
    }
    
    StringBuffer sb = new StringBuffer("http://" + builder.getDbName() + ".logs.example/__legacy_log__?");
    // f0=log_type
    // f1=play_index
    // f2=client_time
    // f3=channel_id
    builder.setChannelId(fields[3]);
    // f4=banner_reg_id
    sb.append("f5=" + fields[4]);
    // f5=banner_server_id
    sb.append("&f6=" + fields[5]);
    // f6=banner_id
    builder.setBannerId(fields[6]);
    // f7=banner_idx
    sb.append("&f8=" + fields[7]);
    // f8=banner_type
    sb.append("&f9=" + fields[8]);
    // f9=solution_id_in
    sb.append("&f10=" + fields[9]);
    // f10=solution_id
    builder.setSolutionId(fields[10]);
    // f11=timezone
    sb.append("&f12=" + fields[11]);
    // f12=aid_state_tag
    sb.append("&f13=" + fields[12]);
    // f13=allyes_id
    builder.setAllyesId(fields[13]);
    // f14=server_time
    builder.setTimestamp(getTimeStamp(fields[14]));
    // f15=session_id
    sb.append("&f16=" + fields[15]);
    // f16=render_time
    sb.append("&f17=" + fields[16]);
    // f17=log_server_id
    sb.append("&f18=" + fields[17]);
    // f18=columbus_tag
    sb.append("&f19=" + fields[18]);
    // f19=user_ip
    builder.setIp(fields[19]);
    // f20=user_ag
    builder.setUserAgent(normalizeStringField(fields[20]));
    // f21=language_code
    builder.setLanguage(normalizeStringField(fields[21]));
    // f22=user_ac
    sb.append("&f23=" + fields[22]);
    // f23=referer
    builder.setReferrer(normalizeReferrer(fields[23]));
    // f24=targetUrl
    builder.setTargetUrlId(fields[24]);
    // f25=pid
    if (fields.length > 25) {
      builder.setThirdPartyId(fields[25]);
    }
    // f26=id
    if (fields.length > 26) {
      // Indices 26 and 27 only become query parameters; an empty token still produces a parameter
      // with an empty value.
      sb.append("&f27=" + fields[26]);
    }
    // f27=type
    if (fields.length > 27) {
      sb.append("&f28=" + fields[27]);
    }
    // f28=productName
    if (fields.length > 28) {
      builder.setProductName(fields[28]);
    }
    // As in processSLog, each extra field keeps its index plus one as its parameter name.
    for (int i = 29; i < fields.length; ++i) {
      sb.append("&f" + (i + 1) + "=" + fields[i]);
    }
    builder.setRequestUrl(sb.toString());
  }
  
  private static void processTLog(String value, RawLog.Builder builder) {
    // Track logs take their separator from index 19 instead, so a line must be at least 20
    // characters long. Fields 0 through 17 are required.
    String[] fields = StringUtils.splitPreserveAllTokens(value, value.charAt(19));
    if (fields.length < 18) {
      throw new IllegalArgumentException("Invalid track log:" + value);
    }
    
    StringBuffer sb = new StringBuffer("http://" + builder.getDbName() + ".logs.example/__legacy_log__?");
    // f0=session time
    builder.setTimestamp(getTimeStamp(fields[0]));
    // f1=campaign_id
    sb.append("f2=" + fields[1]);
    // f2=adgroup_id
    sb.append("&f3=" + fields[2]);
    // f3=publish_url_id
    sb.append("&f4=" + fields[3]);
    // f4=platform_type
    sb.append("&f5=" + fields[4]);
    // f5=user_ip
    builder.setIp(fields[5]);
    // f6=jid
    builder.setAllyesId(fields[6]);
    // f7=session_id
    sb.append("&f8=" + fields[7]);
    // f8=event_type
    sb.append("&f9=" + fields[8]);
    // f9=region_id
    sb.append("&f10=" + fields[9]);
    // f10=sale_id
    sb.append("&f11=" + fields[10]);
    // f11=seller_id
    sb.append("&f12=" + fields[11]);
    // f12=ucbs_id
    sb.append("&f13=" + fields[12]);
    // f13=solution_id
    sb.append("&f14=" + fields[13]);
    // f14=referer
    builder.setReferrer(normalizeReferrer(fields[14]));
    // f15=country
    sb.append("&f16=" + fields[15]);
    // f16=sub_platform_type
    sb.append("&f17=" + fields[16]);
    // f17=user_ag
    builder.setUserAgent(normalizeStringField(fields[17]));
    // f18=server_type
    if (fields.length > 18) {
      // Index 18 is optional, and index 19 is the optional product name; fields from index 20 on
      // are passed through with the index-plus-one naming.
      sb.append("&f19=" + fields[18]);
    }
    // f19=product name
    if (fields.length > 19) {
      builder.setProductName(fields[19]);
    }
    for (int i = 20; i < fields.length; ++i) {
      sb.append("&f" + (i + 1) + "=" + fields[i]);
    }
    builder.setRequestUrl(sb.toString());
  }
  
  private static void processIDiggerLog(String value, RawLog.Builder builder) {
    // Also splits on the character at index 19 and needs at least 26 fields. Index 26 is the
    // optional product name, and any later fields are passed through.
    String[] fields = StringUtils.splitPreserveAllTokens(value, value.charAt(19));
    if (fields.length < 26) {
      throw new IllegalArgumentException("Invalid iDigger log:" + value);
    }
    
    StringBuffer sb = new StringBuffer("http://" + builder.getDbName() + ".logs.example/__legacy_log__?");
    // f0=session time
    builder.setTimestamp(getTimeStamp(fields[0]));
    // f1=jtime
    sb.append("&f2=" + fields[1]);
    // f2=jid
    builder.setAllyesId(fields[2]);
    // f3=is_new_jid
    builder.setNewUser("1".equals(fields[3]));
    // f4=product_id
    sb.append("&f5=" + fields[4]);
    // f5=url_id
    sb.append("&f6=" + fields[5]);
    // f6=user_ip
    builder.setIp(fields[6]);
    // f7=session_id
    sb.append("&f8=" + fields[7]);
    // f8=event_type
    sb.append("&f9=" + fields[8]);
    // f9=region_id
    sb.append("&f10=" + fields[9]);
    // f10=referer 
    builder.setReferrer(normalizeReferrer(fields[10]));
    // f11=country 
    sb.append("&f12=" + fields[11]);
    // f12=ucbs_id 
    sb.append("&f13=" + fields[12]);
    // f13=solution_id 
    sb.append("&f14=" + fields[13]);
    // f14=user_time_zone 
    sb.append("&f15=" + fields[14]);
    // f15=platform_type 
    sb.append("&f16=" + fields[15]);
    // f16=sub_platform_type 
    sb.append("&f17=" + fields[16]);
    // f17=server_type 
    sb.append("&f18=" + fields[17]);
    // f18=user_system 
    sb.append("&f19=" + fields[18]);
    // f19=user_browser 
    // f20=user_browser_version 
    // f22=user_flash 
    String userAgent = fields[19] + ";" + fields[20] + ";" + fields[22];
    // The browser, browser version and flash fields at indices 19, 20 and 22 are joined with
    // semicolons into one user agent, so a line with all three empty yields ";;".
    builder.setUserAgent(normalizeStringField(userAgent));
    // f21=language_code 
    builder.setLanguage(fields[21]);
    // f23=ios_did 
    sb.append("&f24=" + fields[23]);
    // f24=android_did 
    sb.append("&f25=" + fields[24]);
    // f25=idfa 
    sb.append("&f26=" + fields[25]);
    // f26=product name
    if (fields.length > 26) {
      builder.setProductName(fields[26]);
    }
    for (int i = 27; i < fields.length; ++i) {
      sb.append("&f" + (i + 1) + "=" + fields[i]);
    }
    builder.setRequestUrl(sb.toString());
  }
  
  private static void processIDiggerEventLog(String value, RawLog.Builder builder) {
    // Event logs split on the character at index 19 and need at least 19 fields. Here the user
    // agent at index 13 goes only into the URL, and no referrer is set.
    String[] fields = StringUtils.splitPreserveAllTokens(value, value.charAt(19));
    if (fields.length < 19) {
      throw new IllegalArgumentException("Invalid iDigger event log:" + value);
    }
    
    StringBuffer sb = new StringBuffer("http://" + builder.getDbName() + ".logs.example/__legacy_log__?");
    // f0=session time
    builder.setTimestamp(getTimeStamp(fields[0]));
    // f1=jtime
    sb.append("&f2=" + fields[1]);
    // f2=jid
    builder.setAllyesId(fields[2]);
    // f3=is_new_jid
    builder.setNewUser("1".equals(fields[3]));
    // f4=product_id
    sb.append("&f5=" + fields[4]);
    // f5=url_id
    sb.append("&f6=" + fields[5]);
    // f6=user_ip
    builder.setIp(fields[6]);
    // f7=session_id
    sb.append("&f8=" + fields[7]);
    // f8=event_type
    sb.append("&f9=" + fields[8]);
    // f9=region_id
    sb.append("&f10=" + fields[9]);
    // f10=platform_type
    sb.append("&f11=" + fields[10]);
    // f11=sub_platform_type 
    sb.append("&f12=" + fields[11]);
    // f12=server_type 
    sb.append("&f13=" + fields[12]);
    // f13=user_ag 
    sb.append("&f14=" + fields[13]);
    // f14=event 
    sb.append("&f15=" + fields[14]);
    // f15=data 
    sb.append("&f16=" + fields[15]);
    // f16=country 
    sb.append("&f17=" + fields[16]);
    // f17=language_code 
    builder.setLanguage(fields[17]);
    // f18=idfa 
    sb.append("&f19=" + fields[18]);
    // f19=product name
    if (fields.length > 19) {
      // Index 19 is the optional product name; fields from index 20 on are passed through.
      builder.setProductName(fields[19]);
    }
    for (int i = 20; i < fields.length; ++i) {
      sb.append("&f" + (i + 1) + "=" + fields[i]);
    }
    builder.setRequestUrl(sb.toString());
  }

  /**
   * Decodes percent escapes and turns '+' into spaces. On a malformed escape URLDecoder throws and
   * the raw field is returned unchanged, so bad encoding never fails the record.
   */
  private static String normalizeStringField(String field) {
    try {
      return URLDecoder.decode(field, "utf-8");
    } catch (Exception e) {
      return field;
    }
  }
  
  /**
   * Decodes twice so that a doubly encoded referrer comes out plain: %2541 becomes %41, then A. If
   * the second pass throws, the first pass's result is kept; if the first throws, the raw value is
   * returned.
   */
  private static String normalizeReferrer(String referrer) {
    String ret = referrer;
    try {
      ret = URLDecoder.decode(ret, "utf-8");
      ret = URLDecoder.decode(ret, "utf-8");
    } catch (Exception e) {
    }
    return ret;
  }
  
  /**
   * Picks the pattern from the fifth character: a colon selects yyyy:MM:dd, anything else the
   * dashed form. Parsing uses the JVM default time zone. Only ParseException is wrapped; a string
   * shorter than five characters throws StringIndexOutOfBoundsException directly.
   */
  private static long getTimeStamp(String date) {
    long timeStamp = 0;
    try {
      String format = "yyyy-MM-dd HH:mm:ss";
      String sign = date.substring(4, 5);
      if (":".equals(sign)) {
        format="yyyy:MM:dd HH:mm:ss";
      }
      // A new SimpleDateFormat is built per call because the class is not thread-safe.
      // RawLog timestamps are in seconds, as the classification jobs read them.
      timeStamp = new SimpleDateFormat(format).parse(date).getTime() / 1000;
    } catch (ParseException e) {
      throw new IllegalArgumentException(e);
    }
    return timeStamp;
  }
  
  private static Job createSubmittableJob(String jobName, Path inputPath,
      Path outputDir, String dbName, LogType logType) throws IOException {
    Job job = new Job();
    // setJarByClass lets Hadoop locate the jar containing this class and its mapper for the task
    // nodes.
    job.setJarByClass(Legacy2Carpenter.class);
    job.setJobName(jobName);

    // Configure mapper
    job.getConfiguration().set(KEY_DB_NAME, dbName);
    // The enum name is stored so that MigrationMapper.setup can restore it with LogType.valueOf.
    job.getConfiguration().set(KEY_LOG_TYPE, logType.name());
    
    // Configure input
    job.setInputFormatClass(TextInputFormat.class);
    TextInputFormat.setInputPaths(job, inputPath);
    
    // Configure output
    job.setOutputFormatClass(LzoRawLogProtobufB64LineOutputFormat.class);
    FileOutputFormat.setOutputPath(job, outputDir);
    
    // Configure processing
    job.setNumReduceTasks(0);
    job.setMapperClass(MigrationMapper.class);
    return job;
  }

  /**
   * Maps the lowercase names accepted by --logtype to LogType. The help text lists the keys in
   * HashMap order, which is unspecified.
   */
  private static final Map<String, LogType> LOG_TYPE_MAP = new HashMap<String, LogType>();
  static {
    LOG_TYPE_MAP.put("show", LogType.SHOW);
    LOG_TYPE_MAP.put("click", LogType.CLICK);
    LOG_TYPE_MAP.put("track", LogType.TRACK);
    LOG_TYPE_MAP.put("idigger", LogType.IDIGGER);
    LOG_TYPE_MAP.put("idigger_event", LogType.IDIGGER_EVENT);
  }
  public static void main(String[] args) throws Exception {
    // All five options are marked required, so PosixParser.parse throws a ParseException if any is
    // missing.
    Option[] requireOpts = new Option[]{
        new Option("D", "db", true, "specify the db name"),
        new Option("t", "logtype", true, "specify the log type " + LOG_TYPE_MAP.keySet().toString()),
        new Option("i", "input", true, "specify the log input path"),
        new Option("o", "output", true, "specify the log output path"),
        new Option("n", "jobname", true, "specify the job name")
    };
    Options opts = new Options();
    for (Option opt : requireOpts) {
      opt.setRequired(true);
      opts.addOption(opt);
    }
    CommandLine cl = (new PosixParser()).parse(opts, args, false);
    String logType = cl.getOptionValue("logtype");
    // Checking here makes a bad name fail on the client instead of in every map task.
    if (!LOG_TYPE_MAP.containsKey(logType)) {
      throw new RuntimeException("invalid logtype:" + logType);
    }
    Job job = createSubmittableJob(
        cl.getOptionValue("jobname"),
        new Path(cl.getOptionValue("input")),
        new Path(cl.getOptionValue("output")),
        cl.getOptionValue("db"), LOG_TYPE_MAP.get(logType));
    // waitForCompletion(true) blocks and prints job progress; a failed job surfaces as an
    // IOException that carries the job id.
    if (!job.waitForCompletion(true)) {
      throw new IOException("fail to run migration job:" + job.getJobID());
    }
  }
}
