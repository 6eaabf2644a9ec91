/*
 * Local runner. main loads ARCMappingDBWritable records from a sequence file at a fixed local path
 * through SqoopUtils and prints them one per line. printSSPLogVersion prints the SSP extra-info
 * version of each Base64-encoded SSPSawLog line in a stream.
 */
package com.ralbenia.carpenter.foobar;

import com.ralbenia.carpenter.ARC;
import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.mapreduce.io.ARCMappingDBWritable;
import com.ralbenia.carpenter.util.SqoopUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;

public class FooBar {
  void printSSPLogVersion(InputStream in) throws IOException {
    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
    String line = null;
    // Base64(0) turns off line chunking for encoding; each input line is decoded as one whole
    // record.
    Base64 b64 = new Base64(0);
    while (null != (line = reader.readLine())) {
      // Bytes that are not a valid SSPSawLog throw InvalidProtocolBufferException, an IOException,
      // which ends the loop.
      CarpenterLogs.SSPExtraInfo sspExtraInfo = CarpenterLogs.SSPSawLog.parseFrom(b64.decode(line)).getRawLog()
          .getSspExtraInfo();
      System.out.println(sspExtraInfo.getVersion());
    }
  }
  
  public static void main(String[] args) throws IOException {
    Set<String> validTypes = new HashSet<String>();
    validTypes.addAll(Arrays.asList(ARC.ResourceType.SOLUTION.id(), ARC.ResourceType.BANNER.id(),
        ARC.ResourceType.CHANNEL.id()));
    
    // FileWriter creates or truncates this file; the finally block closes it even if loading
    // fails.
    BufferedWriter writer = new BufferedWriter(new FileWriter("/tmp/foobar.abc"));
    
    System.out.println("abc");
    
    try {
      Configuration conf = new Configuration();
      List<ARCMappingDBWritable> list = 
      SqoopUtils.loadDBFromSequenceFile(FileSystem.getLocal(conf), 
          new Path("/tmp/sqoop/sequencefile/banner/msn/banner-db-0"), true);
      System.out.println(StringUtils.join(list, "\n"));
    } finally {
      writer.close();
    }
  }
}
