/*
 * Maps comma-separated language codes to an id through a dictionary filled by addLanguageCodeId,
 * falling back to a default id. Codes are lowercased on both insert and lookup unless case
 * sensitivity was chosen at construction.
 */
package com.ralbenia.carpenter.util;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * parse client's locale and return the language id, after looking up
 * from the language dictionary.
 */
public class LanguageParser {

  private String defaultLanguageId_;
  private boolean caseSensitive_;

  private Map<String, String> languageIdByCode_ = new HashMap<String, String>();

  public LanguageParser() {
  }

  public LanguageParser(String defaultLanguageId, boolean caseSensitive) {
    defaultLanguageId_ = defaultLanguageId;
    caseSensitive_ = caseSensitive;
  }

  /**
   * get language id from language codes separated by commas
   */
  public String getLanguageId(String codes) {
    String id = null;
    // Codes are tried left to right and the first known one wins; pieces are not trimmed, so "en,
    // fr" looks up " fr" with its space.
    for (String e : StringUtils.split(codes, ',')) {
      id = languageIdByCode_.get(normLanguageCode(e));
      if (id != null) {
        break;
      }
    }

    if (id == null) {
      id = defaultLanguageId_;
    }

    return id;
  }

  public void setDefaultLanguageId(String defaultLanguageId) {
    defaultLanguageId_ = defaultLanguageId;
  }

  public void addLanguageCodeId(String code, String id) {
    languageIdByCode_.put(normLanguageCode(code), id);
  }

  private String normLanguageCode(String code) {
    if (caseSensitive_) {
      return code;
    }
    return code.toLowerCase();
  }

}
