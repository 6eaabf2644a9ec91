/*
 * Classifies a user agent string into a platform id and a browser id by substring rules added in
 * order, with defaults for no match. parse stores its results in fields that getPlatformId and
 * getBrowserId then read, so each parse overwrites the last and the getters return null before the
 * first parse.
 */
package com.ralbenia.carpenter.util;

import java.util.ArrayList;
import java.util.List;

/**
 * parse user agent into platform and browser ids
 */
public class UserAgentParser {

  private List<Pair<String, String>> platformCodeIdList_ = new ArrayList<Pair<String, String>>();
  private List<Pair<String, String>> browserCodeIdList_ = new ArrayList<Pair<String, String>>();
  private String defaultPlatformId_;
  private String defaultBrowserId_;

  private String osId_;
  private String browserId_;

  public UserAgentParser(String defaultPlatformId, String defaultBrowserId) {
    defaultPlatformId_ = defaultPlatformId;
    defaultBrowserId_ = defaultBrowserId;
  }

  public void addPlatformCodeId(String code, String id) {
    platformCodeIdList_.add(new Pair<String, String>(code, id));
  }

  public void addBrowserCodeId(String code, String id) {
    browserCodeIdList_.add(new Pair<String, String>(code, id));
  }

  public void defaultOSId(String defaultOSId) {
    this.defaultPlatformId_ = defaultOSId;
  }

  public void defaultBrowserId(String defaultBrowserId) {
    this.defaultBrowserId_ = defaultBrowserId;
  }

  public void parse(String userAgent) {
    // Reset to defaults first so a miss here does not keep the previous user agent's ids.
    osId_ = defaultPlatformId_;
    browserId_ = defaultBrowserId_;

    for (Pair<String, String> e : platformCodeIdList_) {
      // The first added code contained in the string wins, so a broader code added earlier shadows
      // a more specific one added later.
      if (userAgent.contains(e.getFirst())) {
        osId_ = e.getSecond();
        break;
      }
    }

    for (Pair<String, String> e : browserCodeIdList_) {
      if (userAgent.contains(e.getFirst())) {
        browserId_ = e.getSecond();
        break;
      }
    }
  }

  public String getPlatformId() {
    return osId_;
  }

  public String getBrowserId() {
    return browserId_;
  }
}
