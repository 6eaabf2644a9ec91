/*
 * A mutable holder of two values of independent types; it defines no equals or hashCode of its
 * own, so two pairs compare by identity.
 */
package com.ralbenia.carpenter.util;

public class Pair<A, B> {
  private A first_;
  private B second_;

  public Pair() {
  }

  public Pair(A first, B second) {
    first_ = first;
    second_ = second;
  }

  public A getFirst() {
    return first_;
  }

  public void setFirst(A first) {
    first_ = first;
  }

  public B getSecond() {
    return second_;
  }

  public void setSecond(B second) {
    second_ = second;
  }
}
