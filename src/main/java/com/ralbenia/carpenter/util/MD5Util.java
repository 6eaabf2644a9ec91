package com.ralbenia.carpenter.util;

import com.ralbenia.carpenter.CarpenterLogs;

import org.apache.commons.codec.digest.DigestUtils;

public final class MD5Util {
  private MD5Util() {
  }

  /**
   * The hex MD5 of the serialized log, so equal logs get equal keys in every job.
   */
  public static String MD5(CarpenterLogs.RawLog rawLog) {
    return DigestUtils.md5Hex(rawLog.toByteArray());
  }
}
