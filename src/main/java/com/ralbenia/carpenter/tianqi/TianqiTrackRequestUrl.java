/*
 * Turns a tracking request URL into typed fields and then copies them into a TianqiSawLog builder.
 * parse reads the query string into a key-value map, picks the legacy or the new parameter names
 * from the URL path, and decodes or converts each value in turn. The getters expose the result,
 * and populateTrackSawLog hands it on. Every field is reassigned on each parse, so one instance
 * can be reused for many URLs, but populateTrackSawLog only carries meaningful data after a parse
 * has run.
 */
package com.ralbenia.carpenter.tianqi;

import com.ralbenia.carpenter.CarpenterLogs.Pair;
import com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool;
import com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo;
import com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo;
import com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog;
import com.ralbenia.carpenter.util.URLUtils;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class TianqiTrackRequestUrl {
  /**
   * Each query parameter has two names, a short legacy one and a newer one, and id(true) returns
   * the legacy name, so PAGE_URL is read from "f12" on legacy URLs and from "pu" otherwise.
   */
  private static enum Parameter {
    DOMAIN             ("f2",  "hn"),
    FPC_TIMESTAMP      ("f5",  "cct"),
    FPC_SESSION_COUNT  ("f6",  "sc"),
    SEARCH_ENGINE      ("f8",  "se"),
    SEARCH_KEYWORD     ("f9",  "kw"),
    PAID_FLAG          ("f10", "pf"),
    PAGE_URL           ("f12", "pu"),
    PAGE_TITLE         ("f13", "pt"),
    PAGE_TAG           ("f14", "tag"),
    SITE_CODE          ("f15", "ao"),
    POINT_KVS          ("f16", "tkv"),
    USER_ID            ("f17", "tsuid"),
    ORDER_ID           ("f18", "tsoid"),
    ORDER_VALUE        ("f19", "tst"),
    PLATFORM           ("f20", "plf"),
    BROWSER            ("f21", "bt"),
    BROWSER_EXTRA_INFO ("f23", "bs"),
    PAGE_LOAD_TIME     ("f26", "plt"),
    ECOMMERCE_INFO     ("f27", "ecm"),
    EXTERNAL_SOURCE_INFO   ("f28", "oc");

    private final String legacyId;
    private final String  newId;

    private Parameter(String legacyId, String newId) {
      this.legacyId = legacyId;
      this.newId = newId;
    }

    public String id(boolean legacy) {
      return legacy ? legacyId : newId;
    }
  }

  private String domain_;
  private long firstPartyCookieTimestamp_;
  private int firstPartyCookieSessionCount_;
  private String searchEngine_;
  private String searchKeyword_;
  private ThreeValueBool isPaidSearch_;
  private String pageUrl_;
  private String pageTitle_;
  private String pageTag_;
  private String siteCode_;
  private List<Pair> pointKeyValues_;
  private String userId_;
  private String orderId_;
  /**
   * Holds the order amount scaled by 10000 and truncated, as computed in parse.
   */
  private long    orderValue_;
  private String platform_;
  private String browser_;
  /**
   * These four come from one comma-separated parameter and keep their reset defaults when it is
   * absent or has too few tokens.
   */
  private String screenResolution_;
  private int screenColor_;
  private String flashVersion_;
  private ThreeValueBool isSupportJava_;

  private int pageLoadTime_;

  private ECommerceInfo eCommerceInfo_;
  private ExternalSourceInfo extSourceInfo_;

  /**
   * Leaves every field at its Java default (null or 0) until parse is called.
   */
  public TianqiTrackRequestUrl() {}

  /**
   * new URL throws MalformedURLException, which is an IOException, when the string is not a valid
   * URL.
   */
  public TianqiTrackRequestUrl(String url) throws IOException {
    this(new URL(url));
  }

  public TianqiTrackRequestUrl(URL url) throws IOException {
    parse(url);
  }

  /**
   * Populate the fields from a track request url
   *
   * @param spec   The url string
   */
  public void parse(String spec) throws IOException {
    parse(new URL(spec));
  }

  /**
   * Reads the query string once into a map and looks up each value by the name chosen from the
   * path; a path containing "__legacy_log__" selects the fN names for every parameter at once.
   */
  public void parse(URL url) throws IOException {
    Map<String, String> kvs = URLUtils.extractKvFromQueryString(url);
    boolean legacy = url.getPath().contains("__legacy_log__");

    domain_ = TianqiLogUtils.urlDecode(kvs.get(Parameter.DOMAIN.id(legacy)), true);
    firstPartyCookieTimestamp_ = TianqiLogUtils.longValue(kvs.get(Parameter.FPC_TIMESTAMP.id(legacy)), true);
    firstPartyCookieSessionCount_ = TianqiLogUtils.intValue(kvs.get(Parameter.FPC_SESSION_COUNT.id(legacy)), true);
    // The site code is the only value stored exactly as it appears in the map, without urlDecode.
    siteCode_ = kvs.get(Parameter.SITE_CODE.id(legacy));

    // search referrer
    searchEngine_ = TianqiLogUtils.urlDecode(kvs.get(Parameter.SEARCH_ENGINE.id(legacy)), true);
    searchKeyword_ = TianqiLogUtils.urlDecode(kvs.get(Parameter.SEARCH_KEYWORD.id(legacy)), true);
    // An absent or empty flag gives UNKNOWN, "0" gives FALSE, and any other value, such as "1" or
    // "yes", gives TRUE.
    String paidFlag = kvs.get(Parameter.PAID_FLAG.id(legacy));
    if (paidFlag == null || paidFlag.isEmpty()) {
      isPaidSearch_ = ThreeValueBool.UNKNOWN;
    } else {
      isPaidSearch_ = "0".equals(paidFlag) ? ThreeValueBool.FALSE : ThreeValueBool.TRUE;
    }

    // current page
    pageUrl_   = TianqiLogUtils.urlDecode(kvs.get(Parameter.PAGE_URL.id(legacy)), true);
    pageTitle_ = TianqiLogUtils.urlDecode(kvs.get(Parameter.PAGE_TITLE.id(legacy)), true);
    pageTag_   = TianqiLogUtils.urlDecode(kvs.get(Parameter.PAGE_TAG.id(legacy)), true);

    // point key-values and order
    pointKeyValues_ = TianqiLogUtils.parseKvs(TianqiLogUtils.urlDecode(kvs.get(Parameter.POINT_KVS.id(legacy)), true));
    userId_         = TianqiLogUtils.urlDecode(kvs.get(Parameter.USER_ID.id(legacy)), true);
    orderId_        = TianqiLogUtils.urlDecode(kvs.get(Parameter.ORDER_ID.id(legacy)), true);
    // The decimal amount is scaled by 10000, and the cast drops any remaining fraction toward
    // zero, so a parsed 12.5 becomes 125000 and 0.00005 becomes 0.
    orderValue_     = (long) (TianqiLogUtils.doubleValue(kvs.get(Parameter.ORDER_VALUE.id(legacy)), true) * 10000);

    // runtime
    platform_        = TianqiLogUtils.urlDecode(kvs.get(Parameter.PLATFORM.id(legacy)), true);
    browser_         = TianqiLogUtils.urlDecode(kvs.get(Parameter.BROWSER.id(legacy)), true);

    String extraInfo = TianqiLogUtils.urlDecode(kvs.get(Parameter.BROWSER_EXTRA_INFO.id(legacy)), true);
    // These four fields are reset first, so a second parse on the same object cannot keep values
    // from an earlier URL whose extra info had more tokens.
    screenResolution_ = StringUtils.EMPTY;
    screenColor_ = 0;
    flashVersion_ = StringUtils.EMPTY;
    isSupportJava_ = ThreeValueBool.UNKNOWN;
    if (!extraInfo.isEmpty()) {
      // splitPreserveAllTokens keeps empty tokens, so positions stay fixed: "1920x1080,,9,1" still
      // puts the flash version at index 2 and the Java flag at index 3.
      String[] parts = StringUtils.splitPreserveAllTokens(extraInfo, ',');
      if (parts.length > 0) {
        screenResolution_ = TianqiLogUtils.urlDecode(parts[0], true);

        if (parts.length > 1) {
          // Only the text before the first '-' in the second token, or the whole token when it
          // has none, is read as the colour, so "24-x" and "24" give 24 and "" gives 0.
          screenColor_ = TianqiLogUtils.intValue(StringUtils.substringBefore(parts[1], "-"), false);

          if (parts.length > 2) {
            // The flash version is kept as it is; only the resolution token is decoded a second
            // time.
            flashVersion_ = parts[2];

            if (parts.length > 3) {
              // Only "1" gives TRUE, and any other fourth token, even an empty one, gives FALSE,
              // while a missing fourth token leaves UNKNOWN.
              isSupportJava_ = parts[3].equals("1") ? ThreeValueBool.TRUE : ThreeValueBool.FALSE;
            }
          }
        }
      }
    }

    // js runtime
    pageLoadTime_            = TianqiLogUtils.intValue(kvs.get(Parameter.PAGE_LOAD_TIME.id(legacy)), true);

    // The e-commerce value goes to its parser undecoded, whereas the external source value is
    // URL-decoded first.
    eCommerceInfo_           = TianqiLogUtils.parseECommerceInfo(kvs.get(Parameter.ECOMMERCE_INFO.id(legacy)));
    extSourceInfo_           = TianqiLogUtils.parseExternalSourceInfo(
        TianqiLogUtils.urlDecode(kvs.get(Parameter.EXTERNAL_SOURCE_INFO.id(legacy)), true));
  }

  public String getDomain() {
    return domain_;
  }

  public long getFirstPartyCookieTimestamp() {
    return firstPartyCookieTimestamp_;
  }

  public int getFirstPartyCookieSessionCount() {
    return firstPartyCookieSessionCount_;
  }

  public String getSearchEngine() {
    return searchEngine_;
  }

  public String getSearchKeyword() {
    return searchKeyword_;
  }

  public ThreeValueBool getIsPaidSearch() {
    return isPaidSearch_;
  }

  public String getPageUrl() {
    return pageUrl_;
  }

  public String getPageTitle() {
    return pageTitle_;
  }

  public String getPageTag() {
    return pageTag_;
  }

  public String getSiteCode() {
    return siteCode_;
  }

  public List<Pair> getPointKeyValues() {
    return pointKeyValues_;
  }

  public String getUserId() {
    return userId_;
  }

  public String getOrderId() {
    return orderId_;
  }

  public long getOrderValue() {
    return orderValue_;
  }

  public String getPlatform() {
    return platform_;
  }

  public String getBrowser() {
    return browser_;
  }

  public String getScreenResolution() {
    return screenResolution_;
  }

  public int getScreenColor() {
    return screenColor_;
  }

  public String getFlashVersion() {
    return flashVersion_;
  }

  public ThreeValueBool getIsSupportJava() {
    return isSupportJava_;
  }

  public int getPageLoadTime() {
    return pageLoadTime_;
  }

  public ECommerceInfo getECommerceInfo() {
    return eCommerceInfo_;
  }

  public ExternalSourceInfo getExtSourceInfo() {
    return extSourceInfo_;
  }

  /**
   * Copies the currently parsed values into the builder and returns nothing, so call it after
   * parse. clearPointKvs runs before addAllPointKvs so that a reused builder has its point
   * key-values replaced rather than appended to.
   */
  public void populateTrackSawLog(TianqiSawLog.Builder sawlogBuilder) {
    sawlogBuilder.setFirstPartyCookieTs(getFirstPartyCookieTimestamp())
                 .setFirstPartyCookieSc(getFirstPartyCookieSessionCount())
                 .setSearchEngineId(getSearchEngine())
                 .setSearchKeyword(getSearchKeyword())
                 .setIsPaidSearch(getIsPaidSearch())
                 .setPageTitle(getPageTitle())
                 .setPageTag(getPageTag())
                 .setSiteCode(getSiteCode())
                 .clearPointKvs()
                 .addAllPointKvs(getPointKeyValues())
                 .setUserId(getUserId())
                 .setOrderId(getOrderId())
                 .setOrderValue(getOrderValue())
                 .setScreenResolution(getScreenResolution())
                 .setScreenColor(getScreenColor())
                 .setFlashVersion(getFlashVersion())
                 .setSupportJava(getIsSupportJava())
                 .setPageLoadTime(getPageLoadTime())
                 .setEcomInfo(getECommerceInfo())
                 .setExtSourceInfo(getExtSourceInfo())
                 .setDomain(getDomain())
                 .setPageUrl(getPageUrl());
  }
}
