package com.ralbenia.carpenter.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The union IP database, a text file of one range a line: start IP, end IP, region id and
 * operator id, separated by white space. Empty lines and "#" comments are skipped.
 */
public class UnionIPStore extends IPStore {

  private String ipdbName_;

  private List<IPInfo> ipInfoList_ = new ArrayList<IPInfo>();

  public UnionIPStore(String ipdbFile) {
    ipdbName_ = ipdbFile;
  }

  public void init() throws IOException {
    ipInfoList_.clear();
    BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(ipdbName_), "UTF-8"));
    try {
      String line;
      while ((line = in.readLine()) != null) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
          continue;
        }
        String[] fields = line.split("\\s+");
        IPInfo ipInfo = new IPInfo();
        ipInfo.setStartIP(getIPLong(fields[0]));
        ipInfo.setEndIP(getIPLong(fields[1]));
        ipInfo.setRegionId(fields[2]);
        ipInfo.setOperatorId(fields[3]);
        ipInfoList_.add(ipInfo);
      }
    } finally {
      in.close();
    }
    Collections.sort(ipInfoList_, new Comparator<IPInfo>() {
      public int compare(IPInfo a, IPInfo b) {
        return Long.valueOf(a.getStartIP()).compareTo(b.getStartIP());
      }
    });
  }

  public void clear() {
    ipInfoList_.clear();
  }

  public IPInfo getIPInfo(String ip) {
    return findIPInfo(ipInfoList_, ip);
  }
}
