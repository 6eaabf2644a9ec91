package com.ralbenia.carpenter.util;

import java.io.IOException;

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
}
