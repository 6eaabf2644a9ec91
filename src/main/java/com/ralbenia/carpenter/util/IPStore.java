package com.ralbenia.carpenter.util;

import java.io.IOException;
import java.util.List;

/**
 * An IP database: ranges of IPv4 addresses with their region and operator ids.
 */
public abstract class IPStore {

  public static class IPInfo {
    private long startIP_;
    private long endIP_;
    private String regionId_;
    private String operatorId_;

    public long getStartIP() {
      return startIP_;
    }

    public void setStartIP(long startIP) {
      startIP_ = startIP;
    }

    public long getEndIP() {
      return endIP_;
    }

    public void setEndIP(long endIP) {
      endIP_ = endIP;
    }

    public String getRegionId() {
      return regionId_;
    }

    public void setRegionId(String regionId) {
      regionId_ = regionId;
    }

    public String getOperatorId() {
      return operatorId_;
    }

    public void setOperatorId(String operatorId) {
      operatorId_ = operatorId;
    }
  }

  public abstract void init() throws IOException;

  public abstract void clear();

  /**
   * @return the range holding ip, or null when none does
   */
  public abstract IPInfo getIPInfo(String ip);

  /**
   * @return the range of ipInfoList, sorted by start IP and not overlapping, that holds ip, or null
   */
  protected static IPInfo findIPInfo(List<IPInfo> ipInfoList, String ip) {
    long ipLong = getIPLong(ip);

    int low = 0;
    int high = ipInfoList.size() - 1;

    while (low <= high) {
      int mid = (low + high) >>> 1;
      IPInfo ipInfo = ipInfoList.get(mid);
      if (ipLong < ipInfo.getStartIP()) {
        high = mid - 1;
      } else if (ipLong <= ipInfo.getEndIP()) {
        return ipInfo;
      } else {
        low = mid + 1;
      }
    }
    return null;
  }

  protected static long getIPLong(String ip) {
    String[] ips = ip.split("\\.");
    int ch1 = Integer.parseInt(ips[0]);
    int ch2 = Integer.parseInt(ips[1]);
    int ch3 = Integer.parseInt(ips[2]);
    int ch4 = Integer.parseInt(ips[3]);

    int tmp = ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + (ch4 << 0));
    if (tmp >= 0) {
      return tmp;
    } else {
      long tmpLong = 4294967296L; // 2^32
      return tmpLong + tmp;
    }
  }
}
