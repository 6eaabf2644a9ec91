/*
 * Wraps one of two IP stores chosen by a boolean configuration flag and forwards init, clear and
 * lookups to it. init builds the chosen store from a classpath resource and must run before clear
 * or getIPInfo, which otherwise find ipStore_ still null.
 */
package com.ralbenia.carpenter.util;

import java.io.IOException;

import org.apache.hadoop.conf.Configuration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HIPStore extends IPStore {
  private static final Logger LOGGER = LoggerFactory
      .getLogger(HIPStore.class);

  public static final String USE_ALLYES_IPDB = "carpenter.use.allyes.ipdb";
  public static final String UNION_IP_DB_NAME = "ipdb-union";
  public static final String ALLYES_IP_DB_NAME = "ipdb-allyes";
  
  private IPStore ipStore_;
  private boolean useAllyesDB_ = false;

  public HIPStore(Configuration conf) {
    useAllyesDB_ = conf.getBoolean(USE_ALLYES_IPDB, false);
  }

  @Override
  public void init() throws IOException {
    if (useAllyesDB_) {
      LOGGER.info("Start to load allyes ip db:" + ALLYES_IP_DB_NAME);
      // getResource returns null when the resource is absent, so a missing database fails here
      // with a NullPointerException.
      ipStore_ = new AllyesIPStore(getClass().getClassLoader()
          .getResource(ALLYES_IP_DB_NAME).getFile());
    } else {
      LOGGER.info("Start to load union ip db:" + UNION_IP_DB_NAME);
      ipStore_ = new UnionIPStore(getClass().getClassLoader()
          .getResource(UNION_IP_DB_NAME).getFile());
    }
    ipStore_.init();
  }

  @Override
  public void clear() {
    ipStore_.clear();
  }

  @Override
  public IPInfo getIPInfo(String ip) {
    return ipStore_.getIPInfo(ip);
  }
}
