/*
 * LinkedHashMap in access order that evicts its least recently used entry once its size passes the
 * limit given at construction.
 */
package com.ralbenia.carpenter.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRU cache based on LinkedHashMap.
 */
public class LRUMap<K, V> extends LinkedHashMap<K, V> {
  private static final long serialVersionUID = 1L;

  private final int maxEntries_;

  public LRUMap(int maxEntries) {
    // Capacity one above the limit with load factor 1.0 keeps the table from rehashing before
    // eviction.
    super(maxEntries + 1, 1.0f, true);
    maxEntries_ = maxEntries;
  }

  @Override
  protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
    return super.size() > maxEntries_;
  }

  public static void main(String[] args) {
    LRUMap<String, String> kv = new LRUMap<String, String>(2);
    kv.put("foo", "bar");
    kv.put("foo1", "bar1");
    kv.put("foo", "bar2");

    System.out.println(kv);
  }
}
