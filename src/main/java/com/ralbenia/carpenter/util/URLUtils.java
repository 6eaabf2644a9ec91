package com.ralbenia.carpenter.util;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class URLUtils {
  private URLUtils() {
  }

  /**
   * extract kv pairs from query string of urls. ignore the key which has the
   * invalid sub key-value pair size <> 2.
   */
  public static Map<String, String> extractKvFromQueryString(URL url) {
    Map<String, String> ret = new HashMap<String, String>();
    if (url.getQuery() != null) {
      for (String kv : StringUtils.split(url.getQuery(), '&')) {
        // Preserving tokens keeps "a=" as key "a" with an empty value. "a" and "a=b=c" are
        // dropped. Values are not URL-decoded, and a repeated key keeps its last value.
        String[] p = StringUtils.splitPreserveAllTokens(kv, "=");
        if (p.length == 2) {
          ret.put(p[0], p[1]);
        }
      }
    }
    return ret;
  }

  public static Map<String, String> extractKvFromQueryString(String url)
      throws IOException {
    // MalformedURLException is an IOException.
    return extractKvFromQueryString(new URL(url));
  }
}
