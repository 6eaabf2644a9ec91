/*
 * Constants shared across the program: a join buffer default of 10 * 1024 * 1024 = 10,485,760, the
 * join separator, a join configuration property name, and database names.
 */
package com.ralbenia.carpenter;

public final class CarpenterConstants {
  private CarpenterConstants() {}

  /** Default buffer size when join reduce tasks */
  public static final long DEFAULT_MEMORY_JOIN_THRESHOLD = 10 * 1024 * 1024;

  public static final String JOIN_SPLIT_KEY = "__";

  public static final String JOIN_BUFFER_ITEM_COUNT_PROPERTY =
      "carpenter.join.buffer.item.count";

  public static final String BROWSER_DB_NAME = "browser";
  public static final String PLATFORM_DB_NAME = "platform";
  public static final String LANGUAGE_DB_NAME = "language";
  public static final String BANNER_DB_NAME = "banner";
  public static final String CHANNEL_DB_NAME = "channel";
  public static final String TRACK_SITE_CONFIG_DB_NAME = "track_site_config";
}
