/*
 * Extracts placement key-value pairs from a show URL's query, reading parameter f24 when the path
 * contains __legacy_log__ and kv otherwise.
 */
package com.ralbenia.carpenter;

import com.ralbenia.carpenter.util.URLUtils;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Parses the placement key-value pairs (key1|value1;key2|value2) of a show request url.
 */
public class ShowRequestUrl {
  /**
   * Null after the no-argument constructor until parse is called.
   */
  private List<CarpenterLogs.Pair> placementKvs_;

  private static enum Parameter {
    PLACEMENT_KVS("f24", "kv");

    private final String legacyId;
    private final String newId;

    Parameter(String legacyId, String newId) {
      this.legacyId = legacyId;
      this.newId = newId;
    }

    public String id(boolean legacy) {
      return legacy ? legacyId : newId;
    }
  }

  public ShowRequestUrl() { }

  public ShowRequestUrl(String url) throws IOException {
    this(new URL(url));
  }

  public ShowRequestUrl(URL url) {
    parse(url);
  }

  /**
   * Throws MalformedURLException, an IOException, when the string is not a valid URL.
   */
  public void parse(String url) throws IOException {
    parse(new URL(url));
  }

  public void parse(URL url) {
    Map<String, String> kvs = URLUtils.extractKvFromQueryString(url);

    boolean legacy = url.getPath().contains("__legacy_log__");

    List<CarpenterLogs.Pair> list = new ArrayList<CarpenterLogs.Pair>();
    String s = kvs.get(Parameter.PLACEMENT_KVS.id(legacy));
    if (s != null) {
      // Splitting on ; ignores empty segments, and the | split keeps everything after the first
      // bar as the value, so "x|y|z" gives key x and value y|z.
      for (String e : StringUtils.split(s, ';')) {
        String[] ss = StringUtils.split(e, "|", 2);
        // A segment without a | yields one token and is skipped.
        if (ss.length == 2) {
          list.add(CarpenterLogs.Pair.newBuilder()
              .setKey(ss[0])
              .setValue(ss[1])
              .build());
        }
      }
    }
    placementKvs_ = list;
  }

  public List<CarpenterLogs.Pair> getPlacementKvs() {
    return placementKvs_;
  }
}
