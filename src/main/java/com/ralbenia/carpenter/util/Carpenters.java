/*
 * Static helpers that build a combined product and database id and wrap RawLog messages into
 * Luban, Tianqi, SSP and TrackPoint log messages through their builders. Each list overload maps
 * its single-log counterpart over the input, keeping order.
 */
package com.ralbenia.carpenter.util;

import com.ralbenia.carpenter.CarpenterLogs;
import com.ralbenia.carpenter.luban.LubanLogs;
import com.ralbenia.carpenter.tianqi.TianqiLogs;

import java.util.ArrayList;
import java.util.List;

public final class Carpenters {

  /**
   * convert from product name to product name and dbName
   */
  public static String getProductDBId(String productName, String dbName) {
    // Joins with a double underscore, so "shop" and "main" give "shop__main".
    return productName + "__" + dbName;
  }

  public static LubanLogs.LubanLog rawlogToLubanLog(CarpenterLogs.RawLog rawlog) {
    // Here the raw log sits inside a SawLog that is then set on the LubanLog, unlike the other
    // conversions, which set the raw log directly.
    return LubanLogs.LubanLog.newBuilder().setSawLog(
        LubanLogs.SawLog.newBuilder().setRawLog(rawlog)).build();
  }

  public static List<LubanLogs.LubanLog> rawlogToLubanLog(
      List<CarpenterLogs.RawLog> rawlogs) {
    // A null list throws at size() before any conversion.
    List<LubanLogs.LubanLog> ret = new ArrayList<LubanLogs.LubanLog>(
        rawlogs.size());
    // Sized to the input so the list does not grow while filling.
    for (CarpenterLogs.RawLog e : rawlogs) {
      ret.add(rawlogToLubanLog(e));
    }
    return ret;
  }

  public static TianqiLogs.TianqiSawLog rawlogToTianqiLog(CarpenterLogs.RawLog rawlog) {
    return TianqiLogs.TianqiSawLog.newBuilder().setRawLog(rawlog).build();
  }

  public static List<TianqiLogs.TianqiSawLog> rawlogToTianqiLog(
      List<CarpenterLogs.RawLog> rawlogs) {
    List<TianqiLogs.TianqiSawLog> ret = new ArrayList<TianqiLogs.TianqiSawLog>(
        rawlogs.size());
    for (CarpenterLogs.RawLog e : rawlogs) {
      ret.add(rawlogToTianqiLog(e));
    }
    return ret;
  }

  public static CarpenterLogs.SSPSawLog rawlogToSSPLog(CarpenterLogs.RawLog rawlog) {
    return CarpenterLogs.SSPSawLog.newBuilder().setRawLog(rawlog).build();
  }

  public static List<CarpenterLogs.SSPSawLog> rawlogToSSPLog(
      List<CarpenterLogs.RawLog> rawlogs) {
    List<CarpenterLogs.SSPSawLog> ret = new ArrayList<CarpenterLogs.SSPSawLog>(
        rawlogs.size());
    for (CarpenterLogs.RawLog e : rawlogs) {
      ret.add(rawlogToSSPLog(e));
    }
    return ret;
  }

  public static CarpenterLogs.TrackPointSawLog rawlogToTrackPointLog(CarpenterLogs.RawLog rawlog) {
    return CarpenterLogs.TrackPointSawLog.newBuilder().setRawLog(rawlog).build();
  }

  public static List<CarpenterLogs.TrackPointSawLog> rawlogToTrackPointLog(
      List<CarpenterLogs.RawLog> rawlogs) {
    List<CarpenterLogs.TrackPointSawLog> ret = new ArrayList<CarpenterLogs.TrackPointSawLog>(
        rawlogs.size());
    for (CarpenterLogs.RawLog e : rawlogs) {
      ret.add(rawlogToTrackPointLog(e));
    }
    return ret;
  }
}
