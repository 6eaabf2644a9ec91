/*
 * Maps RawLog protobuf records to SSPSawLog records, each wrapping the original log plus a region
 * id looked up from its IP address. The IP store is built from the job configuration and
 * initialized in setup, queried for each record in map, and cleared in cleanup, so map depends on
 * setup having run first.
 */
package com.ralbenia.carpenter.migration;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.CarpenterLogs.RawLog;
import com.ralbenia.carpenter.CarpenterLogs.SSPSawLog;
import com.ralbenia.carpenter.util.HIPStore;
import com.ralbenia.carpenter.util.IPStore;
import com.ralbenia.carpenter.util.IPStore.IPInfo;
import com.twitter.elephantbird.mapreduce.io.ProtobufWritable;

import java.io.IOException;

import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.mapreduce.Mapper;

public class RawLog2SSPSawLog {

  public static class RawLog2SSPSawLogMapper extends Mapper<LongWritable,
      ProtobufWritable<CarpenterLogs.RawLog>, NullWritable, ProtobufWritable<CarpenterLogs.SSPSawLog>> {
    
    private IPStore ipStore_;
    private ProtobufWritable<SSPSawLog> protobufWritable_ = ProtobufWritable.newInstance(
        CarpenterLogs.SSPSawLog.class);
    
    @Override
    public void setup(Context context) throws IOException {
      ipStore_ = new HIPStore(context.getConfiguration());
      ipStore_.init();
    }
    
    @Override
    public void cleanup(Context context) {
      ipStore_.clear();
    }
    
    @Override
    public void map(LongWritable key, ProtobufWritable<CarpenterLogs.RawLog> value, Context context)
        throws IOException, InterruptedException {
      // Sets the message class the writable parses into; this must happen before get is called.
      value.setConverter(RawLog.class);
      RawLog rawLog = value.get();
      
      SSPSawLog.Builder sspSawLog = SSPSawLog.newBuilder().setRawLog(rawLog);
      IPInfo ipInfo = ipStore_.getIPInfo(rawLog.getIp());
      // An IP with no match leaves the region id unset rather than failing the record.
      if (ipInfo != null) {
        sspSawLog.setRegionId(ipInfo.getRegionId());
      }
      
      protobufWritable_.set(sspSawLog.build());
      context.write(NullWritable.get(), protobufWritable_);
    }
  }
}
