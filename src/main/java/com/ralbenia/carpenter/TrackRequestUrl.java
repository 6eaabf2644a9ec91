/*
 * Pulls eight fixed query parameters out of a track URL into string fields exposed by getters. The
 * path decides the naming scheme: a path containing __legacy_log__ reads the f-numbered names, and
 * any other path reads the plain names. A parameter absent from the query leaves its field null.
 */
package com.ralbenia.carpenter;

import com.ralbenia.carpenter.util.URLUtils;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

/**
 * Parses the parameters of a track request url, in either the legacy or the new form.
 */
public class TrackRequestUrl {
  private String campaign;
  private String sponsor;
  private String point;
  private String username;
  private String order;
  private String cash;
  private String pre;
  private String kv;

  /**
   * Each constant holds a query parameter name; the LEGACY_ entries and the plain entries pair up
   * one to one.
   */
  private enum Parameter {
    LEGACY_CAMAPIGN("f2"),
    LEGACY_SPONSOR("f3"),
    LEGACY_POINT_ID("f4"),
    LEGACY_USER_NAME("f12"),
    LEGACY_ORDER("f13"),
    LEGACY_CASH("f14"),
    LEGACY_PRE("f16"),
    LEGACY_KV("f19"),

    CAMAPIGN("campaign"),
    SPONSOR("sponsor"),
    POINT_ID("point"),
    USER_NAME("username"),
    ORDER("order"),
    CASH("cash"),
    PRE("pre"),
    KV("kv");
    ;

    private final String id;

    Parameter(String id) {
      this.id = id;
    }

    public String id() {
      return id;
    }
  };

  /**
   * Leaves every field null until parse is called.
   */
  public TrackRequestUrl() { }

  public TrackRequestUrl(String url) throws IOException {
    this(new URL(url));
  }

  public TrackRequestUrl(URL url) {
    parse(url);
  }

  public void parse(String url) throws IOException {
    parse(new URL(url));
  }

  /**
   * All eight fields are reassigned on every call, so a value from an earlier URL does not survive
   * a later parse that lacks it.
   */
  public void parse(URL url) {
    Map<String, String> kvs = URLUtils.extractKvFromQueryString(url);
    // For example, a path with __legacy_log__ and the query f2=c1&campaign=c9 gives campaign c1;
    // the campaign parameter is ignored in that mode.
    if (url.getPath().contains("__legacy_log__")) {
      campaign = kvs.get(Parameter.LEGACY_CAMAPIGN.id());
      sponsor = kvs.get(Parameter.LEGACY_SPONSOR.id());
      point = kvs.get(Parameter.LEGACY_POINT_ID.id());
      username = kvs.get(Parameter.LEGACY_USER_NAME.id());
      order = kvs.get(Parameter.LEGACY_ORDER.id());
      cash = kvs.get(Parameter.LEGACY_CASH.id());
      pre = kvs.get(Parameter.LEGACY_PRE.id());
      kv = kvs.get(Parameter.LEGACY_KV.id());
    } else {
      campaign = kvs.get(Parameter.CAMAPIGN.id());
      sponsor = kvs.get(Parameter.SPONSOR.id());
      point = kvs.get(Parameter.POINT_ID.id());
      username = kvs.get(Parameter.USER_NAME.id());
      order = kvs.get(Parameter.ORDER.id());
      cash = kvs.get(Parameter.CASH.id());
      pre = kvs.get(Parameter.PRE.id());
      kv = kvs.get(Parameter.KV.id());
    }
  }

  public String getCampaign() {
    return campaign;
  }

  public String getSponsor() {
    return sponsor;
  }

  public String getPointId() {
    return point;
  }

  public String getUserName() {
    return username;
  }

  public String getOrder() {
    return order;
  }

  public String getCash() {
    return cash;
  }

  public String getPre() {
    return pre;
  }

  public String getKv() {
    return kv;
  }
}
