/*
 * Join kinds that JoinReducerBase dispatches on in doJoin.
 */
package com.ralbenia.carpenter.join;

public enum JoinType {
  INNER_JOIN, LEFT_OUTER_JOIN, RIGHT_OUTER_JOIN,
}
