/*
 * Final class with a private constructor and no members, so never instantiated.
 */
package com.ralbenia.carpenter.util;

public final class Logs {
  private Logs() {
  }
}
