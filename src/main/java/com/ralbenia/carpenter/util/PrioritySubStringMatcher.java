/*
 * Returns the value paired with the first registered substring found in an input, trying
 * substrings by ascending priority number, or a default when none matches. The Builder keys pairs
 * by priority and the constructor flattens them into the list getMatchedValue scans.
 */
package com.ralbenia.carpenter.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

public class PrioritySubStringMatcher<T> {

  public static class Builder<T> {
    private TreeMap<Integer, Pair<String, T>> priorityMatchList = new TreeMap<Integer, Pair<String, T>>(
        new Comparator<Integer>() {
          @Override
          public int compare(Integer o1, Integer o2) {
            return o1 - o2;
          }
        });

    private List<Pair<String, T>> matchList = new ArrayList<Pair<String, T>>();
    private T defaultValue;

    public Builder(T defaultValue) {
      this.defaultValue = defaultValue;
    }

    public Builder<T> addSubString(String subString, T value, int priority) {
      // One pair per priority: reusing a priority replaces the earlier pair.
      priorityMatchList
          .put(priority, new Pair<String, T>(subString, value));
      return this;
    }

    public PrioritySubStringMatcher<T> build() {
      return new PrioritySubStringMatcher<T>(this);
    }
  }

  private List<Pair<String, T>> matchList = new ArrayList<Pair<String, T>>();
  private T defaultValue;

  private PrioritySubStringMatcher(Builder<T> builder) {
    // addSubString never fills matchList, so on a first build the pairs are copied from the
    // TreeMap in ascending priority order.
    if ((builder.matchList == null || builder.matchList.size() <= 0)
        && builder.priorityMatchList != null
        && builder.priorityMatchList.size() > 0) {
      List<Pair<String, T>> tmpList = new ArrayList<Pair<String, T>>();
      tmpList.addAll(builder.priorityMatchList.values());
      builder.matchList = tmpList;
    }
    matchList = builder.matchList;
    defaultValue = builder.defaultValue;
  }

  /**
   * get the matched value of the str, default value if there is no one
   */
  public T getMatchedValue(String str) {
    // E.g. "Safari" at priority 1 beats "Chrome" at 2 for a string containing both; with no pairs
    // the default is returned.
    for (Pair<String, T> e : matchList) {
      if (str.contains(e.getFirst())) {
        return e.getSecond();
      }
    }
    return defaultValue;
  }
}
