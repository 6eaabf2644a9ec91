/*
 * Holds the tianqi log message types: TianqiSawLog, an extendable record of 34 numbered fields,
 * which nests e-commerce, user, transaction, cart, item, product and external-source records; plus
 * six records with no declared fields. Each message is immutable once built, keeps a has-flag per
 * optional field, memoizes its serialized size, and writes and parses the protobuf wire format.
 * Each Builder owns one mutable instance in result, fills it through setters or tag-by-tag
 * parsing, and gives it up on build. Descriptors and accessor tables live in static fields filled
 * once by the last static block, which the nested classes force to run first.
 */
package com.ralbenia.carpenter.tianqi;

/**
 * Message classes for tianqi_log.proto, with their descriptors, which are built once in the static
 * block at the end.
 */
public final class TianqiLogs {
  /**
   * No instance is ever made. The class only groups the nested message types and the static
   * descriptor state they share, so every member a caller uses is static or lives on a nested
   * type.
   */
  private TianqiLogs() {}
  /**
   * The body is empty, so this schema adds nothing to the registry. Callers that register the
   * extensions of every schema class can still call it without special-casing this one.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Record of 34 numbered fields that also accepts extension fields, so validation, sizing and
   * writing each include an extension pass next to the declared fields. Instances come only from
   * the Builder or the static parse methods. Each optional field has its own has-flag, and the one
   * repeated field, pointKvs, shows presence through a non-empty list.
   */
  public static final class TianqiSawLog extends
      com.google.protobuf.GeneratedMessage.ExtendableMessage<
        TianqiSawLog> {
    // Use TianqiSawLog.newBuilder() to construct.
    private TianqiSawLog() {
      // Sets the message fields to their types' default instances and the enum fields to UNKNOWN.
      // String and number fields already hold their defaults from the field initializers, which
      // Java runs before this constructor body.
      initFields();
    }
    /**
     * Leaves the message and enum fields null. Only the static block below uses it, for the
     * default instance, and calls initFields afterwards, once internalForceInit has run. Every
     * other instance goes through the no-argument constructor.
     */
    private TianqiSawLog(boolean noInit) {}
    
    /**
     * The shared empty message. mergeFrom and the merge* methods compare against it by identity to
     * skip work, so it must be the single object that every getDefaultInstance call returns.
     */
    private static final TianqiSawLog defaultInstance;
    public static TianqiSawLog getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Returns the same shared default as the static getter, reached through an instance because
     * the Message interface asks for it that way.
     */
    public TianqiSawLog getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Reads a static field of TianqiLogs that stays null until the outer static block's assigner
     * runs. Touching the outer class here triggers that class initialization if it has not
     * happened yet.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_TianqiSawLog_descriptor;
    }
    
    /**
     * The base message class uses this table for reflective access by field name, such as
     * descriptor-driven get, has and set calls that bypass the typed accessors. The table is built
     * in the outer static block from the field-name array for this type.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_TianqiSawLog_fieldAccessorTable;
    }
    
    /**
     * Field numbers fix the wire tags. A tag is the field number times eight plus the wire type,
     * so raw_log, a length-delimited message, has tag 1*8+2 = 10, the first field case in
     * Builder.mergeFrom.
     */
    public static final int RAW_LOG_FIELD_NUMBER = 1;
    /**
     * Presence is tracked apart from the value because, after initFields, rawLog_ always holds at
     * least the RawLog default instance, so a null check cannot tell a set field from an unset
     * one.
     */
    private boolean hasRawLog;
    private com.ralbenia.carpenter.CarpenterLogs.RawLog rawLog_;
    /**
     * Reports only whether the field was set through the Builder, by parsing or by a merge.
     * getRawLog still returns the default instance when this is false, never null.
     */
    public boolean hasRawLog() { return hasRawLog; }
    public com.ralbenia.carpenter.CarpenterLogs.RawLog getRawLog() { return rawLog_; }
    
    /**
     * String field 2 has tag 2*8+2 = 18. Its value starts as the empty string, so hasVAdvertiserId
     * is the only way to tell an explicit empty string from an absent field.
     */
    public static final int V_ADVERTISER_ID_FIELD_NUMBER = 2;
    private boolean hasVAdvertiserId;
    private String vAdvertiserId_ = "";
    public boolean hasVAdvertiserId() { return hasVAdvertiserId; }
    public String getVAdvertiserId() { return vAdvertiserId_; }
    
    /**
     * Field 3 travels with tag 3*8+2 = 26. Like every string here it is written with a length
     * prefix, so even an empty value that is marked present costs two bytes: one for the tag and
     * one for the zero length.
     */
    public static final int V_CAMPAIGN_ID_FIELD_NUMBER = 3;
    private boolean hasVCampaignId;
    private String vCampaignId_ = "";
    public boolean hasVCampaignId() { return hasVCampaignId; }
    public String getVCampaignId() { return vCampaignId_; }
    
    /**
     * Field 4 uses tag 34. If the field occurs twice in the same input, the later value replaces
     * the earlier one, because the parse loop simply calls the setter again.
     */
    public static final int REGION_ID_FIELD_NUMBER = 4;
    private boolean hasRegionId;
    private String regionId_ = "";
    public boolean hasRegionId() { return hasRegionId; }
    public String getRegionId() { return regionId_; }
    
    /**
     * Field 5 uses tag 42. The getter never returns null: the initializer gives the empty string
     * and the Builder setter rejects null.
     */
    public static final int TELCOM_OPERATOR_ID_FIELD_NUMBER = 5;
    private boolean hasTelcomOperatorId;
    private String telcomOperatorId_ = "";
    public boolean hasTelcomOperatorId() { return hasTelcomOperatorId; }
    public String getTelcomOperatorId() { return telcomOperatorId_; }
    
    /**
     * Field 6 uses tag 50. The value is stored exactly as given; nothing in this class trims,
     * normalizes or validates string contents.
     */
    public static final int LANGUAGE_ID_FIELD_NUMBER = 6;
    private boolean hasLanguageId;
    private String languageId_ = "";
    public boolean hasLanguageId() { return hasLanguageId; }
    public String getLanguageId() { return languageId_; }
    
    /**
     * Field 7 uses tag 58. clearOsId in the Builder resets both the flag and the value, so a
     * cleared field is neither written nor counted in the size.
     */
    public static final int OS_ID_FIELD_NUMBER = 7;
    private boolean hasOsId;
    private String osId_ = "";
    public boolean hasOsId() { return hasOsId; }
    public String getOsId() { return osId_; }
    
    /**
     * Field 8 uses tag 66. Fields up to 15 keep a one-byte tag; from 16 on the tag reaches 128 or
     * more and takes two varint bytes.
     */
    public static final int BROWSER_ID_FIELD_NUMBER = 8;
    private boolean hasBrowserId;
    private String browserId_ = "";
    public boolean hasBrowserId() { return hasBrowserId; }
    public String getBrowserId() { return browserId_; }
    
    /**
     * int64 field 9 is a varint with tag 9*8+0 = 72. A stored 0 is still written when the flag is
     * set: setting 0 costs two bytes, the tag and a single zero byte.
     */
    public static final int FIRST_PARTY_COOKIE_TS_FIELD_NUMBER = 9;
    private boolean hasFirstPartyCookieTs;
    private long firstPartyCookieTs_ = 0L;
    public boolean hasFirstPartyCookieTs() { return hasFirstPartyCookieTs; }
    public long getFirstPartyCookieTs() { return firstPartyCookieTs_; }
    
    /**
     * int32 field 10 has tag 80. Negative values are sign-extended to 64 bits on the wire, so -1
     * costs ten value bytes plus the tag.
     */
    public static final int FIRST_PARTY_COOKIE_SC_FIELD_NUMBER = 10;
    private boolean hasFirstPartyCookieSc;
    private int firstPartyCookieSc_ = 0;
    public boolean hasFirstPartyCookieSc() { return hasFirstPartyCookieSc; }
    public int getFirstPartyCookieSc() { return firstPartyCookieSc_; }
    
    /**
     * Field 11 has tag 11*8+2 = 90. Its has-flag, like every has-flag here, becomes true only
     * through a setter, by parsing, or by merging from a message that has the field set.
     */
    public static final int SEARCH_ENGINE_ID_FIELD_NUMBER = 11;
    private boolean hasSearchEngineId;
    private String searchEngineId_ = "";
    public boolean hasSearchEngineId() { return hasSearchEngineId; }
    public String getSearchEngineId() { return searchEngineId_; }
    
    /**
     * Field 12 has tag 98. Merging from another message copies this value only when that message
     * has it set, so an unset field in the source never erases a set one here.
     */
    public static final int SEARCH_KEYWORD_FIELD_NUMBER = 12;
    private boolean hasSearchKeyword;
    private String searchKeyword_ = "";
    public boolean hasSearchKeyword() { return hasSearchKeyword; }
    public String getSearchKeyword() { return searchKeyword_; }
    
    /**
     * Enum field 13 is a varint with tag 13*8+0 = 104. It is written as the enum's number. During
     * parsing, a number the enum does not map is kept among the unknown fields instead of being
     * set here.
     */
    public static final int IS_PAID_SEARCH_FIELD_NUMBER = 13;
    private boolean hasIsPaidSearch;
    /**
     * Stays null until initFields sets UNKNOWN. The default instance receives that value only when
     * its static block reaches initFields.
     */
    private com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool isPaidSearch_;
    public boolean hasIsPaidSearch() { return hasIsPaidSearch; }
    public com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool getIsPaidSearch() { return isPaidSearch_; }
    
    /**
     * Field 14 has tag 114. writeString encodes the Java String as UTF-8, so the byte cost depends
     * on the encoded length, not on String.length().
     */
    public static final int PAGE_TITLE_FIELD_NUMBER = 14;
    private boolean hasPageTitle;
    private String pageTitle_ = "";
    public boolean hasPageTitle() { return hasPageTitle; }
    public String getPageTitle() { return pageTitle_; }
    
    /**
     * Field 15 has tag 15*8+2 = 122, the last field number whose tag fits in a single varint byte.
     */
    public static final int PAGE_TAG_FIELD_NUMBER = 15;
    private boolean hasPageTag;
    private String pageTag_ = "";
    public boolean hasPageTag() { return hasPageTag; }
    public String getPageTag() { return pageTag_; }
    
    /**
     * Field 16 has tag 130 and needs a two-byte tag. For example, a value "ab" costs 2 tag bytes +
     * 1 length byte + 2 data bytes = 5.
     */
    public static final int SITE_CODE_FIELD_NUMBER = 16;
    private boolean hasSiteCode;
    private String siteCode_ = "";
    public boolean hasSiteCode() { return hasSiteCode; }
    public String getSiteCode() { return siteCode_; }
    
    /**
     * Repeated message field 17 has tag 138. It has no has-flag; callers test getPointKvsCount() >
     * 0 instead.
     */
    public static final int POINT_KVS_FIELD_NUMBER = 17;
    /**
     * Starts as the shared immutable empty list. The Builder swaps in an ArrayList on the first
     * add, and buildPartial wraps that list as unmodifiable, so a built message's list cannot be
     * changed through the getter below.
     */
    private java.util.List<com.ralbenia.carpenter.CarpenterLogs.Pair> pointKvs_ =
      java.util.Collections.emptyList();
    public java.util.List<com.ralbenia.carpenter.CarpenterLogs.Pair> getPointKvsList() {
      return pointKvs_;
    }
    public int getPointKvsCount() { return pointKvs_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getPointKvsCount()-1, as List.get
     * does.
     */
    public com.ralbenia.carpenter.CarpenterLogs.Pair getPointKvs(int index) {
      return pointKvs_.get(index);
    }
    
    /**
     * Field 18 has tag 146. Like every field from 16 up, its tag costs two bytes.
     */
    public static final int USER_ID_FIELD_NUMBER = 18;
    private boolean hasUserId;
    private String userId_ = "";
    public boolean hasUserId() { return hasUserId; }
    public String getUserId() { return userId_; }
    
    /**
     * Field 19 has tag 154. getOrderId returns the empty string when the field is unset, so code
     * keyed on it should check hasOrderId first.
     */
    public static final int ORDER_ID_FIELD_NUMBER = 19;
    private boolean hasOrderId;
    private String orderId_ = "";
    public boolean hasOrderId() { return hasOrderId; }
    public String getOrderId() { return orderId_; }
    
    /**
     * int64 field 20 has tag 20*8+0 = 160. For example, a value of 300 costs 2 tag bytes + 2
     * varint bytes = 4.
     */
    public static final int ORDER_VALUE_FIELD_NUMBER = 20;
    private boolean hasOrderValue;
    private long orderValue_ = 0L;
    public boolean hasOrderValue() { return hasOrderValue; }
    public long getOrderValue() { return orderValue_; }
    
    /**
     * Field 21 has tag 170. The text is opaque here and is never split or parsed.
     */
    public static final int SCREEN_RESOLUTION_FIELD_NUMBER = 21;
    private boolean hasScreenResolution;
    private String screenResolution_ = "";
    public boolean hasScreenResolution() { return hasScreenResolution; }
    public String getScreenResolution() { return screenResolution_; }
    
    /**
     * int32 field 22 has tag 176. For example, a value of 24 costs 2 tag bytes + 1 value byte = 3.
     */
    public static final int SCREEN_COLOR_FIELD_NUMBER = 22;
    private boolean hasScreenColor;
    private int screenColor_ = 0;
    public boolean hasScreenColor() { return hasScreenColor; }
    public int getScreenColor() { return screenColor_; }
    
    /**
     * Field 23 has tag 186. Like the other optional strings, it is skipped entirely by writeTo and
     * getSerializedSize when its flag is false.
     */
    public static final int FLASH_VERSION_FIELD_NUMBER = 23;
    private boolean hasFlashVersion;
    private String flashVersion_ = "";
    public boolean hasFlashVersion() { return hasFlashVersion; }
    public String getFlashVersion() { return flashVersion_; }
    
    /**
     * Enum field 24 has tag 24*8+0 = 192. It shares the ThreeValueBool type with field 13 and
     * defaults to UNKNOWN in the same way.
     */
    public static final int SUPPORT_JAVA_FIELD_NUMBER = 24;
    private boolean hasSupportJava;
    private com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool supportJava_;
    public boolean hasSupportJava() { return hasSupportJava; }
    public com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool getSupportJava() { return supportJava_; }
    
    /**
     * int32 field 25 has tag 200. Any int is accepted, including negative values, which cost ten
     * value bytes on the wire.
     */
    public static final int PAGE_LOAD_TIME_FIELD_NUMBER = 25;
    private boolean hasPageLoadTime;
    private int pageLoadTime_ = 0;
    public boolean hasPageLoadTime() { return hasPageLoadTime; }
    public int getPageLoadTime() { return pageLoadTime_; }
    
    /**
     * Message field 26 has tag 210. When it appears more than once in parsed input, the
     * occurrences are merged field by field rather than the last one replacing the rest.
     */
    public static final int ECOM_INFO_FIELD_NUMBER = 26;
    private boolean hasEcomInfo;
    private com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo ecomInfo_;
    public boolean hasEcomInfo() { return hasEcomInfo; }
    public com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo getEcomInfo() { return ecomInfo_; }
    
    /**
     * Message field 27 has tag 218. Repeated occurrences in the input are merged, as for field 26.
     */
    public static final int EXT_SOURCE_INFO_FIELD_NUMBER = 27;
    private boolean hasExtSourceInfo;
    private com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo extSourceInfo_;
    public boolean hasExtSourceInfo() { return hasExtSourceInfo; }
    public com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo getExtSourceInfo() { return extSourceInfo_; }
    
    /**
     * Field 28 has tag 226. Its presence rules are the same as for the other optional strings.
     */
    public static final int DOMAIN_FIELD_NUMBER = 28;
    private boolean hasDomain;
    private String domain_ = "";
    public boolean hasDomain() { return hasDomain; }
    public String getDomain() { return domain_; }
    
    /**
     * Field 29 has tag 234. Even an empty value counts as present once set.
     */
    public static final int PAGE_URL_FIELD_NUMBER = 29;
    private boolean hasPageUrl;
    private String pageUrl_ = "";
    public boolean hasPageUrl() { return hasPageUrl; }
    public String getPageUrl() { return pageUrl_; }
    
    /**
     * Field 30 has tag 242.
     */
    public static final int CLICK_LINK_FIELD_NUMBER = 30;
    private boolean hasClickLink;
    private String clickLink_ = "";
    public boolean hasClickLink() { return hasClickLink; }
    public String getClickLink() { return clickLink_; }
    
    /**
     * Field 31 has tag 250, the largest tag below 256 among the declared fields.
     */
    public static final int EVENT_CATEGORY_FIELD_NUMBER = 31;
    private boolean hasEventCategory;
    private String eventCategory_ = "";
    public boolean hasEventCategory() { return hasEventCategory; }
    public String getEventCategory() { return eventCategory_; }
    
    /**
     * Field 32 has tag 258.
     */
    public static final int EVENT_ACTION_FIELD_NUMBER = 32;
    private boolean hasEventAction;
    private String eventAction_ = "";
    public boolean hasEventAction() { return hasEventAction; }
    public String getEventAction() { return eventAction_; }
    
    /**
     * Field 33 has tag 266.
     */
    public static final int EVENT_LABEL_FIELD_NUMBER = 33;
    private boolean hasEventLabel;
    private String eventLabel_ = "";
    public boolean hasEventLabel() { return hasEventLabel; }
    public String getEventLabel() { return eventLabel_; }
    
    /**
     * Field 34 has tag 274. It is the highest declared field, so it is written last before the
     * extensions.
     */
    public static final int EVENT_VALUE_FIELD_NUMBER = 34;
    private boolean hasEventValue;
    private String eventValue_ = "";
    public boolean hasEventValue() { return hasEventValue; }
    public String getEventValue() { return eventValue_; }
    
    /**
     * Runs once per instance from the no-argument constructor, and once for the default instance
     * in the static block. It reads the default instances of RawLog, ECommerceInfo and
     * ExternalSourceInfo, so those classes are initialized here if they have not been already.
     */
    private void initFields() {
      rawLog_ = com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance();
      isPaidSearch_ = com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool.UNKNOWN;
      supportJava_ = com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool.UNKNOWN;
      ecomInfo_ = com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo.getDefaultInstance();
      extSourceInfo_ = com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo.getDefaultInstance();
    }
    /**
     * Only rawLog, the pointKvs entries and extensions can make this false. ecomInfo and
     * extSourceInfo are not checked, and the isInitialized of both of those types always returns
     * true, so skipping them changes nothing.
     */
    public final boolean isInitialized() {
      // The has-check comes first because an unset rawLog holds the default instance, which is not
      // part of the message and is never written.
      if (hasRawLog() && !getRawLog().isInitialized()) return false;
      // Every entry must be initialized. For example, with three Pairs where the second is
      // incomplete, the method returns false at the second entry without looking at the third.
      for (com.ralbenia.carpenter.CarpenterLogs.Pair element : getPointKvsList()) {
        if (!element.isInitialized()) return false;
      }
      // Covers values stored through the extension mechanism, which the declared-field checks
      // above do not see.
      if (!extensionsAreInitialized()) return false;
      return true;
    }
    
    /**
     * Writes the present fields in ascending field-number order, then extensions, then unknown
     * fields kept from parsing. Fields whose has-flag is false are skipped entirely, so unset
     * defaults never reach the output.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect: it fills the memoized size of this message and, through
      // computeMessageSize, of the nested messages. writeMessage needs those sizes as length
      // prefixes.
      getSerializedSize();
      // Created before any field is written. It walks this message's extensions in number order,
      // so they can be emitted up to a chosen field number.
      com.google.protobuf.GeneratedMessage.ExtendableMessage<TianqiSawLog>.ExtensionWriter extensionWriter =
          newExtensionWriter();
      // Writes tag 10, then the nested message's length as a varint, then its bytes.
      if (hasRawLog()) {
        output.writeMessage(1, getRawLog());
      }
      if (hasVAdvertiserId()) {
        output.writeString(2, getVAdvertiserId());
      }
      if (hasVCampaignId()) {
        output.writeString(3, getVCampaignId());
      }
      if (hasRegionId()) {
        output.writeString(4, getRegionId());
      }
      if (hasTelcomOperatorId()) {
        output.writeString(5, getTelcomOperatorId());
      }
      if (hasLanguageId()) {
        output.writeString(6, getLanguageId());
      }
      if (hasOsId()) {
        output.writeString(7, getOsId());
      }
      if (hasBrowserId()) {
        output.writeString(8, getBrowserId());
      }
      if (hasFirstPartyCookieTs()) {
        output.writeInt64(9, getFirstPartyCookieTs());
      }
      if (hasFirstPartyCookieSc()) {
        output.writeInt32(10, getFirstPartyCookieSc());
      }
      if (hasSearchEngineId()) {
        output.writeString(11, getSearchEngineId());
      }
      if (hasSearchKeyword()) {
        output.writeString(12, getSearchKeyword());
      }
      // Writes the enum's number from getNumber, not its Java ordinal; the two need not match, as
      // ShoppingCartActionType below shows with ADD at index 0 and number 1.
      if (hasIsPaidSearch()) {
        output.writeEnum(13, getIsPaidSearch().getNumber());
      }
      if (hasPageTitle()) {
        output.writeString(14, getPageTitle());
      }
      if (hasPageTag()) {
        output.writeString(15, getPageTag());
      }
      if (hasSiteCode()) {
        output.writeString(16, getSiteCode());
      }
      // Each Pair becomes its own tag-138 record, in list order. An empty list writes nothing.
      for (com.ralbenia.carpenter.CarpenterLogs.Pair element : getPointKvsList()) {
        output.writeMessage(17, element);
      }
      if (hasUserId()) {
        output.writeString(18, getUserId());
      }
      if (hasOrderId()) {
        output.writeString(19, getOrderId());
      }
      if (hasOrderValue()) {
        output.writeInt64(20, getOrderValue());
      }
      if (hasScreenResolution()) {
        output.writeString(21, getScreenResolution());
      }
      if (hasScreenColor()) {
        output.writeInt32(22, getScreenColor());
      }
      if (hasFlashVersion()) {
        output.writeString(23, getFlashVersion());
      }
      if (hasSupportJava()) {
        output.writeEnum(24, getSupportJava().getNumber());
      }
      if (hasPageLoadTime()) {
        output.writeInt32(25, getPageLoadTime());
      }
      if (hasEcomInfo()) {
        output.writeMessage(26, getEcomInfo());
      }
      if (hasExtSourceInfo()) {
        output.writeMessage(27, getExtSourceInfo());
      }
      if (hasDomain()) {
        output.writeString(28, getDomain());
      }
      if (hasPageUrl()) {
        output.writeString(29, getPageUrl());
      }
      if (hasClickLink()) {
        output.writeString(30, getClickLink());
      }
      if (hasEventCategory()) {
        output.writeString(31, getEventCategory());
      }
      if (hasEventAction()) {
        output.writeString(32, getEventAction());
      }
      if (hasEventLabel()) {
        output.writeString(33, getEventLabel());
      }
      if (hasEventValue()) {
        output.writeString(34, getEventValue());
      }
      // 536870912 is 2^29, one past the largest field number protobuf allows, so every extension
      // this message holds is written here, after all the declared fields.
      extensionWriter.writeUntil(536870912, output);
      // Unknown fields collected during parsing go last, so a parse-then-write round trip keeps
      // bytes this class does not understand.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks the size as not yet computed, since any real size is zero or more.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the tag, length and value bytes of every present field, plus extensions and unknown
     * fields. The first result is cached and returned on every later call, so it reflects the
     * fields as they were at that first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // On a cache hit the method returns without touching any field.
      if (size != -1) return size;
    
      size = 0;
      // A nested message costs its tag, a varint length, and its own getSerializedSize, which that
      // message caches in turn.
      if (hasRawLog()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getRawLog());
      }
      // For example, a value "abc" adds 1 tag byte + 1 length byte + 3 data bytes = 5.
      if (hasVAdvertiserId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getVAdvertiserId());
      }
      if (hasVCampaignId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getVCampaignId());
      }
      if (hasRegionId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getRegionId());
      }
      if (hasTelcomOperatorId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getTelcomOperatorId());
      }
      if (hasLanguageId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getLanguageId());
      }
      if (hasOsId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getOsId());
      }
      if (hasBrowserId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getBrowserId());
      }
      // For example, 1000 adds 1 tag byte + 2 varint bytes = 3.
      if (hasFirstPartyCookieTs()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, getFirstPartyCookieTs());
      }
      if (hasFirstPartyCookieSc()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, getFirstPartyCookieSc());
      }
      if (hasSearchEngineId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getSearchEngineId());
      }
      if (hasSearchKeyword()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getSearchKeyword());
      }
      // Enums are sized as varints of their number. For example, number 1 adds 1 tag byte + 1
      // value byte = 2.
      if (hasIsPaidSearch()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(13, getIsPaidSearch().getNumber());
      }
      if (hasPageTitle()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(14, getPageTitle());
      }
      if (hasPageTag()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(15, getPageTag());
      }
      // From field 16 on, the tag takes two bytes, so a value "x" here adds 2 + 1 + 1 = 4.
      if (hasSiteCode()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(16, getSiteCode());
      }
      // Adds a full tag, length and body for each element. For example, two Pairs with 4 body
      // bytes each add 2 * (2 + 1 + 4) = 14.
      for (com.ralbenia.carpenter.CarpenterLogs.Pair element : getPointKvsList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(17, element);
      }
      if (hasUserId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(18, getUserId());
      }
      if (hasOrderId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(19, getOrderId());
      }
      if (hasOrderValue()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(20, getOrderValue());
      }
      if (hasScreenResolution()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(21, getScreenResolution());
      }
      if (hasScreenColor()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(22, getScreenColor());
      }
      if (hasFlashVersion()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(23, getFlashVersion());
      }
      if (hasSupportJava()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(24, getSupportJava().getNumber());
      }
      if (hasPageLoadTime()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(25, getPageLoadTime());
      }
      // An ecomInfo set to an empty ECommerceInfo still adds 2 tag bytes + 1 zero-length byte = 3.
      if (hasEcomInfo()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(26, getEcomInfo());
      }
      if (hasExtSourceInfo()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(27, getExtSourceInfo());
      }
      if (hasDomain()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(28, getDomain());
      }
      if (hasPageUrl()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(29, getPageUrl());
      }
      if (hasClickLink()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(30, getClickLink());
      }
      if (hasEventCategory()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(31, getEventCategory());
      }
      if (hasEventAction()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(32, getEventAction());
      }
      if (hasEventLabel()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(33, getEventLabel());
      }
      if (hasEventValue()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(34, getEventValue());
      }
      // Extension values are counted here, since no declared field covers them.
      size += extensionsSerializedSize();
      // Counts the bytes kept from parsing that matched no known field or extension.
      size += getUnknownFields().getSerializedSize();
      // Stored so that writeTo and any enclosing message reuse the size instead of recomputing it.
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses one complete message from bytes. buildParsed turns a missing required sub-field into
     * InvalidProtocolBufferException, so callers see one checked exception type for both malformed
     * and incomplete input.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * The registry lets parsing recognize extensions of this message. Without it, extension fields
     * are kept only as unknown fields.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Behaves like the ByteString form, for a plain byte array.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the stream to its end, so it cannot pull a single message from a stream that holds
     * several; parseDelimitedFrom handles that case.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, and leaves the
     * stream positioned after it.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      // mergeDelimitedFrom returns false when the stream is already at its end. That becomes a
      // null result rather than an empty message, so a caller reading a sequence stops on null.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    /**
     * Parses from an existing CodedInputStream, reading until a zero tag or an end-group tag.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call returns a builder that holds a fresh, empty message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a copy of the prototype's present fields, extensions and unknown fields. The
     * prototype is left unchanged, because its pointKvs entries are copied into a new list rather
     * than shared.
     */
    public static Builder newBuilder(com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Edits made on the returned builder never reach this message.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Wraps a single mutable message in result. Setters write straight into it, and build hands it
     * over, after which result is null and the builder is spent. It extends the extendable builder
     * so extension fields can be set and parsed.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.ExtendableBuilder<
          com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog, Builder> {
      /**
       * Non-null from create until build or buildPartial. After that, every accessor that reads it
       * fails with NullPointerException, while clear and buildPartial throw IllegalStateException.
       */
      private com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog result;
      
      // Construct using com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog.newBuilder()
      private Builder() {}
      
      /**
       * The only way a builder is made, so result is never null on a fresh builder.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog();
        return builder;
      }
      
      /**
       * Lets the base builder reach the message under construction for extension storage and
       * unknown-field handling.
       */
      protected com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog internalGetResult() {
        return result;
      }
      
      /**
       * Replaces result with a fresh empty message instead of resetting fields one by one. The old
       * instance, including any pointKvs list it owned, is dropped.
       */
      public Builder clear() {
        // A builder that has already built has no message to clear and cannot be reused.
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog();
        return this;
      }
      
      /**
       * Makes a second builder holding a copy of the current fields, so the two builders change
       * independently afterwards.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog.getDescriptor();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog getDefaultInstanceForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog.getDefaultInstance();
      }
      
      /**
       * Delegates to the message under construction, so the answer changes as fields are set.
       */
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Throws UninitializedMessageException when a required sub-field is missing, for example
       * when rawLog is set to a RawLog that is not itself initialized.
       */
      public com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog build() {
        // The null test lets a second build() fall through to buildPartial, which reports the
        // builder as already built instead of failing inside isInitialized.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used only by the static parse methods on fresh builders, so result is always set here. The
       * missing-field error is converted to the checked parse exception those methods declare.
       */
      private com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Hands over result without checking initialization. The parse loop uses it for nested
       * messages and leaves the full check to the outer buildParsed.
       */
      public com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // The shared empty list is left as is. A list the builder created is wrapped, so callers
        // of the built message cannot modify it; the builder gives up its own reference just
        // below.
        if (result.pointKvs_ != java.util.Collections.EMPTY_LIST) {
          result.pointKvs_ =
            java.util.Collections.unmodifiableList(result.pointKvs_);
        }
        // Capturing result and then nulling it makes the builder single-use and stops later
        // setters from changing a message that has already been built.
        com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog returnMe = result;
        result = null;
        return returnMe;
      }
      
      /**
       * Messages of this type take the typed path below. Any other Message goes through the base
       * class's descriptor-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog) {
          return mergeFrom((com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Scalar and string fields set in other overwrite the ones here. Message fields set in other
       * are merged recursively, repeated entries are appended, and fields unset in other change
       * nothing.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog other) {
        // An identity test against the shared default: an empty message has nothing to merge.
        if (other == com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog.getDefaultInstance()) return this;
        // Uses mergeRawLog rather than setRawLog, so sub-fields already set here survive unless
        // other sets them too.
        if (other.hasRawLog()) {
          mergeRawLog(other.getRawLog());
        }
        if (other.hasVAdvertiserId()) {
          setVAdvertiserId(other.getVAdvertiserId());
        }
        if (other.hasVCampaignId()) {
          setVCampaignId(other.getVCampaignId());
        }
        if (other.hasRegionId()) {
          setRegionId(other.getRegionId());
        }
        if (other.hasTelcomOperatorId()) {
          setTelcomOperatorId(other.getTelcomOperatorId());
        }
        if (other.hasLanguageId()) {
          setLanguageId(other.getLanguageId());
        }
        if (other.hasOsId()) {
          setOsId(other.getOsId());
        }
        if (other.hasBrowserId()) {
          setBrowserId(other.getBrowserId());
        }
        if (other.hasFirstPartyCookieTs()) {
          setFirstPartyCookieTs(other.getFirstPartyCookieTs());
        }
        if (other.hasFirstPartyCookieSc()) {
          setFirstPartyCookieSc(other.getFirstPartyCookieSc());
        }
        if (other.hasSearchEngineId()) {
          setSearchEngineId(other.getSearchEngineId());
        }
        if (other.hasSearchKeyword()) {
          setSearchKeyword(other.getSearchKeyword());
        }
        if (other.hasIsPaidSearch()) {
          setIsPaidSearch(other.getIsPaidSearch());
        }
        if (other.hasPageTitle()) {
          setPageTitle(other.getPageTitle());
        }
        if (other.hasPageTag()) {
          setPageTag(other.getPageTag());
        }
        if (other.hasSiteCode()) {
          setSiteCode(other.getSiteCode());
        }
        // Appends after the existing entries. For example, merging a message with 2 Pairs into a
        // builder that holds 3 leaves 5, in that order.
        if (!other.pointKvs_.isEmpty()) {
          // The shared empty list cannot be added to, so the first append replaces it with a
          // private ArrayList.
          if (result.pointKvs_.isEmpty()) {
            result.pointKvs_ = new java.util.ArrayList<com.ralbenia.carpenter.CarpenterLogs.Pair>();
          }
          result.pointKvs_.addAll(other.pointKvs_);
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasOrderId()) {
          setOrderId(other.getOrderId());
        }
        if (other.hasOrderValue()) {
          setOrderValue(other.getOrderValue());
        }
        if (other.hasScreenResolution()) {
          setScreenResolution(other.getScreenResolution());
        }
        if (other.hasScreenColor()) {
          setScreenColor(other.getScreenColor());
        }
        if (other.hasFlashVersion()) {
          setFlashVersion(other.getFlashVersion());
        }
        if (other.hasSupportJava()) {
          setSupportJava(other.getSupportJava());
        }
        if (other.hasPageLoadTime()) {
          setPageLoadTime(other.getPageLoadTime());
        }
        if (other.hasEcomInfo()) {
          mergeEcomInfo(other.getEcomInfo());
        }
        if (other.hasExtSourceInfo()) {
          mergeExtSourceInfo(other.getExtSourceInfo());
        }
        if (other.hasDomain()) {
          setDomain(other.getDomain());
        }
        if (other.hasPageUrl()) {
          setPageUrl(other.getPageUrl());
        }
        if (other.hasClickLink()) {
          setClickLink(other.getClickLink());
        }
        if (other.hasEventCategory()) {
          setEventCategory(other.getEventCategory());
        }
        if (other.hasEventAction()) {
          setEventAction(other.getEventAction());
        }
        if (other.hasEventLabel()) {
          setEventLabel(other.getEventLabel());
        }
        if (other.hasEventValue()) {
          setEventValue(other.getEventValue());
        }
        // Extension values from other are merged by the base class, using the same rules as the
        // declared fields.
        this.mergeExtensionFields(other);
        // Unknown fields from other are added to the ones already held.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads tag after tag until the input ends or a group ends, routing each tag to the field it
       * encodes. Tags for undeclared fields, or for declared fields in an unexpected wire type,
       * are kept as unknown fields or extensions.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already held, so a merge adds to them instead of
        // replacing them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // readTag returns 0 at the end of input, which the first case handles.
          int tag = input.readTag();
          switch (tag) {
            // At end of input, the collected unknown fields are stored and the loop stops.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            // Placed first but matched only when no other case fits, since a Java switch compares
            // values, not positions. It catches undeclared fields and declared fields arriving in
            // another wire type, such as field 2 as a varint with tag 16.
            default: {
              // The base-class call stores the field, or an extension found in the registry, and
              // returns false on an end-group tag, which ends this message inside an enclosing
              // group.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 is field 1 as a length-delimited message.
            case 10: {
              com.ralbenia.carpenter.CarpenterLogs.RawLog.Builder subBuilder = com.ralbenia.carpenter.CarpenterLogs.RawLog.newBuilder();
              // Seeds the sub-builder with the current value, so a repeated occurrence merges into
              // it instead of replacing it.
              if (hasRawLog()) {
                subBuilder.mergeFrom(getRawLog());
              }
              // Reads the length prefix and parses exactly that many bytes into the sub-builder.
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial skips the initialization check here; the outer buildParsed checks the
              // whole tree at the end.
              setRawLog(subBuilder.buildPartial());
              break;
            }
            // For strings a later occurrence overwrites the earlier one: two tag-18 fields leave
            // the second value.
            case 18: {
              setVAdvertiserId(input.readString());
              break;
            }
            case 26: {
              setVCampaignId(input.readString());
              break;
            }
            case 34: {
              setRegionId(input.readString());
              break;
            }
            case 42: {
              setTelcomOperatorId(input.readString());
              break;
            }
            case 50: {
              setLanguageId(input.readString());
              break;
            }
            case 58: {
              setOsId(input.readString());
              break;
            }
            case 66: {
              setBrowserId(input.readString());
              break;
            }
            // Tag 72 is field 9 as a varint, read as a signed 64-bit value.
            case 72: {
              setFirstPartyCookieTs(input.readInt64());
              break;
            }
            // Tag 80 is field 10. readInt32 keeps the low 32 bits of the varint, so the ten-byte
            // encoding of a negative number reads back correctly.
            case 80: {
              setFirstPartyCookieSc(input.readInt32());
              break;
            }
            case 90: {
              setSearchEngineId(input.readString());
              break;
            }
            case 98: {
              setSearchKeyword(input.readString());
              break;
            }
            // Tag 104 is field 13 as a varint enum.
            case 104: {
              int rawValue = input.readEnum();
              com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool value = com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool.valueOf(rawValue);
              // A number that ThreeValueBool does not map is kept as an unknown varint under field
              // 13 rather than dropped, so writing the message emits it again; hasIsPaidSearch
              // stays false.
              if (value == null) {
                unknownFields.mergeVarintField(13, rawValue);
              } else {
                setIsPaidSearch(value);
              }
              break;
            }
            case 114: {
              setPageTitle(input.readString());
              break;
            }
            case 122: {
              setPageTag(input.readString());
              break;
            }
            case 130: {
              setSiteCode(input.readString());
              break;
            }
            // Tag 138: each occurrence becomes a new list entry. Unlike the single message fields,
            // occurrences are never merged together.
            case 138: {
              com.ralbenia.carpenter.CarpenterLogs.Pair.Builder subBuilder = com.ralbenia.carpenter.CarpenterLogs.Pair.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addPointKvs(subBuilder.buildPartial());
              break;
            }
            case 146: {
              setUserId(input.readString());
              break;
            }
            case 154: {
              setOrderId(input.readString());
              break;
            }
            case 160: {
              setOrderValue(input.readInt64());
              break;
            }
            case 170: {
              setScreenResolution(input.readString());
              break;
            }
            case 176: {
              setScreenColor(input.readInt32());
              break;
            }
            case 186: {
              setFlashVersion(input.readString());
              break;
            }
            // Tag 192 is field 24, handled like field 13: unmapped numbers go to the unknown
            // fields under number 24.
            case 192: {
              int rawValue = input.readEnum();
              com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool value = com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(24, rawValue);
              } else {
                setSupportJava(value);
              }
              break;
            }
            case 200: {
              setPageLoadTime(input.readInt32());
              break;
            }
            // Tag 210 is field 26, merged into any existing value in the same way as raw_log.
            case 210: {
              com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo.Builder subBuilder = com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo.newBuilder();
              if (hasEcomInfo()) {
                subBuilder.mergeFrom(getEcomInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setEcomInfo(subBuilder.buildPartial());
              break;
            }
            // Tag 218 is field 27, with the same merge rule.
            case 218: {
              com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo.Builder subBuilder = com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo.newBuilder();
              if (hasExtSourceInfo()) {
                subBuilder.mergeFrom(getExtSourceInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setExtSourceInfo(subBuilder.buildPartial());
              break;
            }
            case 226: {
              setDomain(input.readString());
              break;
            }
            case 234: {
              setPageUrl(input.readString());
              break;
            }
            case 242: {
              setClickLink(input.readString());
              break;
            }
            case 250: {
              setEventCategory(input.readString());
              break;
            }
            case 258: {
              setEventAction(input.readString());
              break;
            }
            case 266: {
              setEventLabel(input.readString());
              break;
            }
            // Tag 274 is field 34, the highest declared field. Any larger field number reaches the
            // default case.
            case 274: {
              setEventValue(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional .carpenter.RawLog raw_log = 1;
      public boolean hasRawLog() {
        // Builder reads go to the message under construction, so they reflect every change made so
        // far.
        return result.hasRawLog();
      }
      public com.ralbenia.carpenter.CarpenterLogs.RawLog getRawLog() {
        return result.getRawLog();
      }
      /**
       * Rejects null so that the presence flag and the value always agree; writeTo would otherwise
       * be handed a null message.
       */
      public Builder setRawLog(com.ralbenia.carpenter.CarpenterLogs.RawLog value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasRawLog = true;
        result.rawLog_ = value;
        return this;
      }
      /**
       * Calls build on the given builder, so an uninitialized RawLog builder throws here, and the
       * given builder cannot be used again afterwards.
       */
      public Builder setRawLog(com.ralbenia.carpenter.CarpenterLogs.RawLog.Builder builderForValue) {
        result.hasRawLog = true;
        result.rawLog_ = builderForValue.build();
        return this;
      }
      /**
       * Merges into the current value when there is a real one, and otherwise stores the argument
       * as is. For example, if the current value sets A and the argument sets B, the result has
       * both; with no current value, the result is the argument itself.
       */
      public Builder mergeRawLog(com.ralbenia.carpenter.CarpenterLogs.RawLog value) {
        // Both tests matter. The flag can be set while the value is the default instance, for
        // example after setRawLog(RawLog.getDefaultInstance()), and then there is nothing to merge
        // into.
        if (result.hasRawLog() &&
            result.rawLog_ != com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance()) {
          // Builds a new merged instance. The old value, which other messages may also hold, is
          // not modified.
          result.rawLog_ =
            com.ralbenia.carpenter.CarpenterLogs.RawLog.newBuilder(result.rawLog_).mergeFrom(value).buildPartial();
        } else {
          result.rawLog_ = value;
        }
        result.hasRawLog = true;
        return this;
      }
      /**
       * Returns the field to the state of a fresh message: flag false and value the default
       * instance.
       */
      public Builder clearRawLog() {
        result.hasRawLog = false;
        result.rawLog_ = com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance();
        return this;
      }
      
      // optional string v_advertiser_id = 2;
      public boolean hasVAdvertiserId() {
        return result.hasVAdvertiserId();
      }
      public String getVAdvertiserId() {
        return result.getVAdvertiserId();
      }
      /**
       * Null is rejected with NullPointerException. An empty string is accepted and counts as
       * present.
       */
      public Builder setVAdvertiserId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVAdvertiserId = true;
        result.vAdvertiserId_ = value;
        return this;
      }
      /**
       * Resets the value to the default instance's, the empty string, and marks the field absent.
       */
      public Builder clearVAdvertiserId() {
        result.hasVAdvertiserId = false;
        result.vAdvertiserId_ = getDefaultInstance().getVAdvertiserId();
        return this;
      }
      
      // optional string v_campaign_id = 3;
      public boolean hasVCampaignId() {
        return result.hasVCampaignId();
      }
      public String getVCampaignId() {
        return result.getVCampaignId();
      }
      public Builder setVCampaignId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVCampaignId = true;
        result.vCampaignId_ = value;
        return this;
      }
      public Builder clearVCampaignId() {
        result.hasVCampaignId = false;
        result.vCampaignId_ = getDefaultInstance().getVCampaignId();
        return this;
      }
      
      // optional string region_id = 4;
      public boolean hasRegionId() {
        return result.hasRegionId();
      }
      public String getRegionId() {
        return result.getRegionId();
      }
      public Builder setRegionId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasRegionId = true;
        result.regionId_ = value;
        return this;
      }
      public Builder clearRegionId() {
        result.hasRegionId = false;
        result.regionId_ = getDefaultInstance().getRegionId();
        return this;
      }
      
      // optional string telcom_operator_id = 5;
      public boolean hasTelcomOperatorId() {
        return result.hasTelcomOperatorId();
      }
      public String getTelcomOperatorId() {
        return result.getTelcomOperatorId();
      }
      public Builder setTelcomOperatorId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasTelcomOperatorId = true;
        result.telcomOperatorId_ = value;
        return this;
      }
      public Builder clearTelcomOperatorId() {
        result.hasTelcomOperatorId = false;
        result.telcomOperatorId_ = getDefaultInstance().getTelcomOperatorId();
        return this;
      }
      
      // optional string language_id = 6;
      public boolean hasLanguageId() {
        return result.hasLanguageId();
      }
      public String getLanguageId() {
        return result.getLanguageId();
      }
      public Builder setLanguageId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasLanguageId = true;
        result.languageId_ = value;
        return this;
      }
      public Builder clearLanguageId() {
        result.hasLanguageId = false;
        result.languageId_ = getDefaultInstance().getLanguageId();
        return this;
      }
      
      // optional string os_id = 7;
      public boolean hasOsId() {
        return result.hasOsId();
      }
      public String getOsId() {
        return result.getOsId();
      }
      public Builder setOsId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasOsId = true;
        result.osId_ = value;
        return this;
      }
      public Builder clearOsId() {
        result.hasOsId = false;
        result.osId_ = getDefaultInstance().getOsId();
        return this;
      }
      
      // optional string browser_id = 8;
      public boolean hasBrowserId() {
        return result.hasBrowserId();
      }
      public String getBrowserId() {
        return result.getBrowserId();
      }
      public Builder setBrowserId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasBrowserId = true;
        result.browserId_ = value;
        return this;
      }
      public Builder clearBrowserId() {
        result.hasBrowserId = false;
        result.browserId_ = getDefaultInstance().getBrowserId();
        return this;
      }
      
      // optional int64 first_party_cookie_ts = 9;
      public boolean hasFirstPartyCookieTs() {
        return result.hasFirstPartyCookieTs();
      }
      public long getFirstPartyCookieTs() {
        return result.getFirstPartyCookieTs();
      }
      /**
       * No range check: any long is stored and counts as present, even 0.
       */
      public Builder setFirstPartyCookieTs(long value) {
        result.hasFirstPartyCookieTs = true;
        result.firstPartyCookieTs_ = value;
        return this;
      }
      public Builder clearFirstPartyCookieTs() {
        result.hasFirstPartyCookieTs = false;
        result.firstPartyCookieTs_ = 0L;
        return this;
      }
      
      // optional int32 first_party_cookie_sc = 10;
      public boolean hasFirstPartyCookieSc() {
        return result.hasFirstPartyCookieSc();
      }
      public int getFirstPartyCookieSc() {
        return result.getFirstPartyCookieSc();
      }
      /**
       * Any int is stored. Negative values are valid and serialize as ten-byte varints.
       */
      public Builder setFirstPartyCookieSc(int value) {
        result.hasFirstPartyCookieSc = true;
        result.firstPartyCookieSc_ = value;
        return this;
      }
      public Builder clearFirstPartyCookieSc() {
        result.hasFirstPartyCookieSc = false;
        result.firstPartyCookieSc_ = 0;
        return this;
      }
      
      // optional string search_engine_id = 11;
      public boolean hasSearchEngineId() {
        return result.hasSearchEngineId();
      }
      public String getSearchEngineId() {
        return result.getSearchEngineId();
      }
      public Builder setSearchEngineId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasSearchEngineId = true;
        result.searchEngineId_ = value;
        return this;
      }
      public Builder clearSearchEngineId() {
        result.hasSearchEngineId = false;
        result.searchEngineId_ = getDefaultInstance().getSearchEngineId();
        return this;
      }
      
      // optional string search_keyword = 12;
      public boolean hasSearchKeyword() {
        return result.hasSearchKeyword();
      }
      public String getSearchKeyword() {
        return result.getSearchKeyword();
      }
      public Builder setSearchKeyword(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasSearchKeyword = true;
        result.searchKeyword_ = value;
        return this;
      }
      public Builder clearSearchKeyword() {
        result.hasSearchKeyword = false;
        result.searchKeyword_ = getDefaultInstance().getSearchKeyword();
        return this;
      }
      
      // optional .carpenter.ThreeValueBool is_paid_search = 13 [default = UNKNOWN];
      public boolean hasIsPaidSearch() {
        return result.hasIsPaidSearch();
      }
      public com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool getIsPaidSearch() {
        return result.getIsPaidSearch();
      }
      /**
       * Null is rejected. UNKNOWN is an ordinary value here, and setting it marks the field
       * present.
       */
      public Builder setIsPaidSearch(com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasIsPaidSearch = true;
        result.isPaidSearch_ = value;
        return this;
      }
      /**
       * After clearing, getIsPaidSearch still returns UNKNOWN, the same as an explicit UNKNOWN, so
       * only hasIsPaidSearch tells the two apart.
       */
      public Builder clearIsPaidSearch() {
        result.hasIsPaidSearch = false;
        result.isPaidSearch_ = com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool.UNKNOWN;
        return this;
      }
      
      // optional string page_title = 14;
      public boolean hasPageTitle() {
        return result.hasPageTitle();
      }
      public String getPageTitle() {
        return result.getPageTitle();
      }
      public Builder setPageTitle(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasPageTitle = true;
        result.pageTitle_ = value;
        return this;
      }
      public Builder clearPageTitle() {
        result.hasPageTitle = false;
        result.pageTitle_ = getDefaultInstance().getPageTitle();
        return this;
      }
      
      // optional string page_tag = 15;
      public boolean hasPageTag() {
        return result.hasPageTag();
      }
      public String getPageTag() {
        return result.getPageTag();
      }
      public Builder setPageTag(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasPageTag = true;
        result.pageTag_ = value;
        return this;
      }
      public Builder clearPageTag() {
        result.hasPageTag = false;
        result.pageTag_ = getDefaultInstance().getPageTag();
        return this;
      }
      
      // optional string site_code = 16;
      public boolean hasSiteCode() {
        return result.hasSiteCode();
      }
      public String getSiteCode() {
        return result.getSiteCode();
      }
      public Builder setSiteCode(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasSiteCode = true;
        result.siteCode_ = value;
        return this;
      }
      public Builder clearSiteCode() {
        result.hasSiteCode = false;
        result.siteCode_ = getDefaultInstance().getSiteCode();
        return this;
      }
      
      // repeated .carpenter.Pair point_kvs = 17;
      public java.util.List<com.ralbenia.carpenter.CarpenterLogs.Pair> getPointKvsList() {
        // Returns a read-only view, so entries change only through the setters below. The view
        // tracks later additions to the same list.
        return java.util.Collections.unmodifiableList(result.pointKvs_);
      }
      public int getPointKvsCount() {
        return result.getPointKvsCount();
      }
      public com.ralbenia.carpenter.CarpenterLogs.Pair getPointKvs(int index) {
        return result.getPointKvs(index);
      }
      /**
       * Replaces an existing entry. The index must already exist; use addPointKvs to grow the
       * list.
       */
      public Builder setPointKvs(int index, com.ralbenia.carpenter.CarpenterLogs.Pair value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Before the first add, the list is the shared empty one, so any index fails here.
        result.pointKvs_.set(index, value);
        return this;
      }
      /**
       * Builds the given builder first, so an uninitialized Pair builder throws here.
       */
      public Builder setPointKvs(int index, com.ralbenia.carpenter.CarpenterLogs.Pair.Builder builderForValue) {
        result.pointKvs_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Appends at the end; null is rejected.
       */
      public Builder addPointKvs(com.ralbenia.carpenter.CarpenterLogs.Pair value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The first add replaces the shared empty list with a private ArrayList, and later adds
        // reuse it.
        if (result.pointKvs_.isEmpty()) {
          result.pointKvs_ = new java.util.ArrayList<com.ralbenia.carpenter.CarpenterLogs.Pair>();
        }
        result.pointKvs_.add(value);
        return this;
      }
      public Builder addPointKvs(com.ralbenia.carpenter.CarpenterLogs.Pair.Builder builderForValue) {
        if (result.pointKvs_.isEmpty()) {
          result.pointKvs_ = new java.util.ArrayList<com.ralbenia.carpenter.CarpenterLogs.Pair>();
        }
        result.pointKvs_.add(builderForValue.build());
        return this;
      }
      /**
       * Makes sure a private list exists, then appends every element of values in iteration order
       * through the base class.
       */
      public Builder addAllPointKvs(
          Iterable<? extends com.ralbenia.carpenter.CarpenterLogs.Pair> values) {
        if (result.pointKvs_.isEmpty()) {
          result.pointKvs_ = new java.util.ArrayList<com.ralbenia.carpenter.CarpenterLogs.Pair>();
        }
        super.addAll(values, result.pointKvs_);
        return this;
      }
      /**
       * Puts back the shared empty list instead of clearing in place, so the next add allocates a
       * fresh ArrayList.
       */
      public Builder clearPointKvs() {
        result.pointKvs_ = java.util.Collections.emptyList();
        return this;
      }
      
      // optional string user_id = 18;
      public boolean hasUserId() {
        return result.hasUserId();
      }
      public String getUserId() {
        return result.getUserId();
      }
      public Builder setUserId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasUserId = true;
        result.userId_ = value;
        return this;
      }
      public Builder clearUserId() {
        result.hasUserId = false;
        result.userId_ = getDefaultInstance().getUserId();
        return this;
      }
      
      // optional string order_id = 19;
      public boolean hasOrderId() {
        return result.hasOrderId();
      }
      public String getOrderId() {
        return result.getOrderId();
      }
      public Builder setOrderId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasOrderId = true;
        result.orderId_ = value;
        return this;
      }
      public Builder clearOrderId() {
        result.hasOrderId = false;
        result.orderId_ = getDefaultInstance().getOrderId();
        return this;
      }
      
      // optional int64 order_value = 20;
      public boolean hasOrderValue() {
        return result.hasOrderValue();
      }
      public long getOrderValue() {
        return result.getOrderValue();
      }
      /**
       * No range check: both 0 and -5, for example, are stored and written.
       */
      public Builder setOrderValue(long value) {
        result.hasOrderValue = true;
        result.orderValue_ = value;
        return this;
      }
      public Builder clearOrderValue() {
        result.hasOrderValue = false;
        result.orderValue_ = 0L;
        return this;
      }
      
      // optional string screen_resolution = 21;
      public boolean hasScreenResolution() {
        return result.hasScreenResolution();
      }
      public String getScreenResolution() {
        return result.getScreenResolution();
      }
      public Builder setScreenResolution(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasScreenResolution = true;
        result.screenResolution_ = value;
        return this;
      }
      public Builder clearScreenResolution() {
        result.hasScreenResolution = false;
        result.screenResolution_ = getDefaultInstance().getScreenResolution();
        return this;
      }
      
      // optional int32 screen_color = 22;
      public boolean hasScreenColor() {
        return result.hasScreenColor();
      }
      public int getScreenColor() {
        return result.getScreenColor();
      }
      /**
       * Any int is stored. The has-flag becomes true even when the value equals the default 0.
       */
      public Builder setScreenColor(int value) {
        result.hasScreenColor = true;
        result.screenColor_ = value;
        return this;
      }
      public Builder clearScreenColor() {
        result.hasScreenColor = false;
        result.screenColor_ = 0;
        return this;
      }
      
      // optional string flash_version = 23;
      public boolean hasFlashVersion() {
        return result.hasFlashVersion();
      }
      public String getFlashVersion() {
        return result.getFlashVersion();
      }
      public Builder setFlashVersion(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasFlashVersion = true;
        result.flashVersion_ = value;
        return this;
      }
      public Builder clearFlashVersion() {
        result.hasFlashVersion = false;
        result.flashVersion_ = getDefaultInstance().getFlashVersion();
        return this;
      }
      
      // optional .carpenter.ThreeValueBool support_java = 24 [default = UNKNOWN];
      public boolean hasSupportJava() {
        return result.hasSupportJava();
      }
      public com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool getSupportJava() {
        return result.getSupportJava();
      }
      /**
       * Same rule as setIsPaidSearch: null is rejected, and UNKNOWN counts as present.
       */
      public Builder setSupportJava(com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasSupportJava = true;
        result.supportJava_ = value;
        return this;
      }
      public Builder clearSupportJava() {
        result.hasSupportJava = false;
        result.supportJava_ = com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool.UNKNOWN;
        return this;
      }
      
      // optional int32 page_load_time = 25;
      public boolean hasPageLoadTime() {
        return result.hasPageLoadTime();
      }
      public int getPageLoadTime() {
        return result.getPageLoadTime();
      }
      /**
       * Any int is stored. A negative value costs 2 tag bytes + 10 value bytes on the wire.
       */
      public Builder setPageLoadTime(int value) {
        result.hasPageLoadTime = true;
        result.pageLoadTime_ = value;
        return this;
      }
      public Builder clearPageLoadTime() {
        result.hasPageLoadTime = false;
        result.pageLoadTime_ = 0;
        return this;
      }
      
      // optional .tianqi.ECommerceInfo ecom_info = 26;
      public boolean hasEcomInfo() {
        return result.hasEcomInfo();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo getEcomInfo() {
        return result.getEcomInfo();
      }
      /**
       * Stores the given instance itself, not a copy. Null is rejected.
       */
      public Builder setEcomInfo(com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasEcomInfo = true;
        result.ecomInfo_ = value;
        return this;
      }
      /**
       * Calls build on the given builder, so that builder is spent; ECommerceInfo has no required
       * fields, so this never fails for lack of initialization.
       */
      public Builder setEcomInfo(com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo.Builder builderForValue) {
        result.hasEcomInfo = true;
        result.ecomInfo_ = builderForValue.build();
        return this;
      }
      /**
       * Same rule as mergeRawLog: fields set in the argument override the matching ones in the
       * current ECommerceInfo, and fields set only in the current one remain.
       */
      public Builder mergeEcomInfo(com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo value) {
        if (result.hasEcomInfo() &&
            result.ecomInfo_ != com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo.getDefaultInstance()) {
          result.ecomInfo_ =
            com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo.newBuilder(result.ecomInfo_).mergeFrom(value).buildPartial();
        } else {
          result.ecomInfo_ = value;
        }
        result.hasEcomInfo = true;
        return this;
      }
      public Builder clearEcomInfo() {
        result.hasEcomInfo = false;
        result.ecomInfo_ = com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo.getDefaultInstance();
        return this;
      }
      
      // optional .tianqi.ExternalSourceInfo ext_source_info = 27;
      public boolean hasExtSourceInfo() {
        return result.hasExtSourceInfo();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo getExtSourceInfo() {
        return result.getExtSourceInfo();
      }
      public Builder setExtSourceInfo(com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasExtSourceInfo = true;
        result.extSourceInfo_ = value;
        return this;
      }
      public Builder setExtSourceInfo(com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo.Builder builderForValue) {
        result.hasExtSourceInfo = true;
        result.extSourceInfo_ = builderForValue.build();
        return this;
      }
      /**
       * Merges the same way. Because ExternalSourceInfo has only string fields, each string set in
       * the argument wins and the others are kept.
       */
      public Builder mergeExtSourceInfo(com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo value) {
        if (result.hasExtSourceInfo() &&
            result.extSourceInfo_ != com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo.getDefaultInstance()) {
          result.extSourceInfo_ =
            com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo.newBuilder(result.extSourceInfo_).mergeFrom(value).buildPartial();
        } else {
          result.extSourceInfo_ = value;
        }
        result.hasExtSourceInfo = true;
        return this;
      }
      public Builder clearExtSourceInfo() {
        result.hasExtSourceInfo = false;
        result.extSourceInfo_ = com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo.getDefaultInstance();
        return this;
      }
      
      // optional string domain = 28;
      public boolean hasDomain() {
        return result.hasDomain();
      }
      public String getDomain() {
        return result.getDomain();
      }
      /**
       * Null is rejected and an empty string counts as present, as for every string setter here.
       */
      public Builder setDomain(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasDomain = true;
        result.domain_ = value;
        return this;
      }
      public Builder clearDomain() {
        result.hasDomain = false;
        result.domain_ = getDefaultInstance().getDomain();
        return this;
      }
      
      // optional string page_url = 29;
      public boolean hasPageUrl() {
        return result.hasPageUrl();
      }
      public String getPageUrl() {
        return result.getPageUrl();
      }
      public Builder setPageUrl(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasPageUrl = true;
        result.pageUrl_ = value;
        return this;
      }
      public Builder clearPageUrl() {
        result.hasPageUrl = false;
        result.pageUrl_ = getDefaultInstance().getPageUrl();
        return this;
      }
      
      // optional string click_link = 30;
      public boolean hasClickLink() {
        return result.hasClickLink();
      }
      public String getClickLink() {
        return result.getClickLink();
      }
      public Builder setClickLink(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasClickLink = true;
        result.clickLink_ = value;
        return this;
      }
      public Builder clearClickLink() {
        result.hasClickLink = false;
        result.clickLink_ = getDefaultInstance().getClickLink();
        return this;
      }
      
      // optional string event_category = 31;
      public boolean hasEventCategory() {
        return result.hasEventCategory();
      }
      public String getEventCategory() {
        return result.getEventCategory();
      }
      public Builder setEventCategory(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasEventCategory = true;
        result.eventCategory_ = value;
        return this;
      }
      public Builder clearEventCategory() {
        result.hasEventCategory = false;
        result.eventCategory_ = getDefaultInstance().getEventCategory();
        return this;
      }
      
      // optional string event_action = 32;
      public boolean hasEventAction() {
        return result.hasEventAction();
      }
      public String getEventAction() {
        return result.getEventAction();
      }
      public Builder setEventAction(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasEventAction = true;
        result.eventAction_ = value;
        return this;
      }
      public Builder clearEventAction() {
        result.hasEventAction = false;
        result.eventAction_ = getDefaultInstance().getEventAction();
        return this;
      }
      
      // optional string event_label = 33;
      public boolean hasEventLabel() {
        return result.hasEventLabel();
      }
      public String getEventLabel() {
        return result.getEventLabel();
      }
      public Builder setEventLabel(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasEventLabel = true;
        result.eventLabel_ = value;
        return this;
      }
      public Builder clearEventLabel() {
        result.hasEventLabel = false;
        result.eventLabel_ = getDefaultInstance().getEventLabel();
        return this;
      }
      
      // optional string event_value = 34;
      public boolean hasEventValue() {
        return result.hasEventValue();
      }
      public String getEventValue() {
        return result.getEventValue();
      }
      public Builder setEventValue(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasEventValue = true;
        result.eventValue_ = value;
        return this;
      }
      public Builder clearEventValue() {
        result.hasEventValue = false;
        result.eventValue_ = getDefaultInstance().getEventValue();
        return this;
      }
    }
    
    static {
      // Creates the default instance without initFields, because initFields reads the default
      // instances of nested types.
      defaultInstance = new TianqiSawLog(true);
      // Runs the outer class's static block if it has not run yet, so the descriptors exist before
      // anything asks for them.
      com.ralbenia.carpenter.tianqi.TianqiLogs.internalForceInit();
      // Fills in the default's message and enum fields; after this, every getter on the default
      // returns a non-null value.
      defaultInstance.initFields();
    }
  }
  
  /**
   * Holds six optional fields: four nested messages and two strings. Nothing in it or its nested
   * types is required, and unlike TianqiSawLog it takes no extensions.
   */
  public static final class ECommerceInfo extends
      com.google.protobuf.GeneratedMessage {
    // Use ECommerceInfo.newBuilder() to construct.
    private ECommerceInfo() {
      // Sets the four nested message fields to their default instances; the two string fields
      // already hold the empty string.
      initFields();
    }
    /**
     * Used only for the default instance, which then gets initFields in the static block.
     */
    private ECommerceInfo(boolean noInit) {}
    
    /**
     * The shared empty ECommerceInfo. Builders and merges compare against it by identity, and
     * TianqiSawLog.initFields stores it as the unset ecomInfo.
     */
    private static final ECommerceInfo defaultInstance;
    public static ECommerceInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public ECommerceInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_ECommerceInfo_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_ECommerceInfo_fieldAccessorTable;
    }
    
    /**
     * Message field 1 has tag 1*8+2 = 10. All four message fields here follow the same
     * merge-on-repeat parsing rule.
     */
    public static final int USER_FIELD_NUMBER = 1;
    private boolean hasUser;
    private com.ralbenia.carpenter.tianqi.TianqiLogs.User user_;
    public boolean hasUser() { return hasUser; }
    public com.ralbenia.carpenter.tianqi.TianqiLogs.User getUser() { return user_; }
    
    /**
     * Message field 2 has tag 18.
     */
    public static final int TRANSACTION_FIELD_NUMBER = 2;
    private boolean hasTransaction;
    private com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction transaction_;
    public boolean hasTransaction() { return hasTransaction; }
    public com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction getTransaction() { return transaction_; }
    
    /**
     * Message field 3 has tag 26.
     */
    public static final int BROWSING_ITEM_FIELD_NUMBER = 3;
    private boolean hasBrowsingItem;
    private com.ralbenia.carpenter.tianqi.TianqiLogs.Product browsingItem_;
    public boolean hasBrowsingItem() { return hasBrowsingItem; }
    public com.ralbenia.carpenter.tianqi.TianqiLogs.Product getBrowsingItem() { return browsingItem_; }
    
    /**
     * Message field 4 has tag 34.
     */
    public static final int CART_ACTION_FIELD_NUMBER = 4;
    private boolean hasCartAction;
    private com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction cartAction_;
    public boolean hasCartAction() { return hasCartAction; }
    public com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction getCartAction() { return cartAction_; }
    
    /**
     * String field 5 has tag 42. Its value defaults to the empty string, so presence is read only
     * from the flag.
     */
    public static final int SITE_SEARCH_KEYWORD_FIELD_NUMBER = 5;
    private boolean hasSiteSearchKeyword;
    private String siteSearchKeyword_ = "";
    public boolean hasSiteSearchKeyword() { return hasSiteSearchKeyword; }
    public String getSiteSearchKeyword() { return siteSearchKeyword_; }
    
    /**
     * String field 6 has tag 50.
     */
    public static final int PROMOTION_NAME_FIELD_NUMBER = 6;
    private boolean hasPromotionName;
    private String promotionName_ = "";
    public boolean hasPromotionName() { return hasPromotionName; }
    public String getPromotionName() { return promotionName_; }
    
    /**
     * Each message field starts as its type's default instance, so getters never return null even
     * when the field is unset.
     */
    private void initFields() {
      user_ = com.ralbenia.carpenter.tianqi.TianqiLogs.User.getDefaultInstance();
      transaction_ = com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction.getDefaultInstance();
      browsingItem_ = com.ralbenia.carpenter.tianqi.TianqiLogs.Product.getDefaultInstance();
      cartAction_ = com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.getDefaultInstance();
    }
    /**
     * Always true: none of the fields here, nor any in the four nested types, are required.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Same layout as TianqiSawLog.writeTo but with no extension pass: present fields in number
     * order, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called only so that nested sizes are memoized before writeMessage needs them as length
      // prefixes.
      getSerializedSize();
      if (hasUser()) {
        output.writeMessage(1, getUser());
      }
      if (hasTransaction()) {
        output.writeMessage(2, getTransaction());
      }
      if (hasBrowsingItem()) {
        output.writeMessage(3, getBrowsingItem());
      }
      if (hasCartAction()) {
        output.writeMessage(4, getCartAction());
      }
      if (hasSiteSearchKeyword()) {
        output.writeString(5, getSiteSearchKeyword());
      }
      if (hasPromotionName()) {
        output.writeString(6, getPromotionName());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * For example, with only siteSearchKeyword set to "shoes", the size is 1 tag byte + 1 length
     * byte + 5 data bytes = 7.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // A cached size is returned directly, so the first call fixes the value.
      if (size != -1) return size;
    
      size = 0;
      if (hasUser()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getUser());
      }
      if (hasTransaction()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getTransaction());
      }
      if (hasBrowsingItem()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getBrowsingItem());
      }
      if (hasCartAction()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getCartAction());
      }
      if (hasSiteSearchKeyword()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getSiteSearchKeyword());
      }
      if (hasPromotionName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getPromotionName());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses one complete ECommerceInfo. buildParsed can never throw here for missing fields,
     * since isInitialized is always true; only malformed bytes fail.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when the stream is already at its end, rather than an empty message.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call returns a builder that holds a fresh empty ECommerceInfo.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's present fields and unknown fields into a fresh builder, leaving the
     * prototype unchanged.
     */
    public static Builder newBuilder(com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for ECommerceInfo with the same lifecycle as TianqiSawLog's: setters
     * write into result, and build hands it over and nulls it.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo result;
      
      // Construct using com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo();
        return builder;
      }
      
      protected com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo.getDescriptor();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo getDefaultInstanceForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Never fails initialization, because isInitialized is always true, but still throws
       * IllegalStateException if the builder has already built.
       */
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Nothing needs wrapping here, since ECommerceInfo has no repeated field; it only hands over
       * result and nulls it.
       */
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo) {
          return mergeFrom((com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * The four nested fields are merged recursively through the merge* methods, and the two
       * strings are overwritten when set in other.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo other) {
        // An identity test against the shared default, which has nothing to merge.
        if (other == com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo.getDefaultInstance()) return this;
        if (other.hasUser()) {
          mergeUser(other.getUser());
        }
        if (other.hasTransaction()) {
          mergeTransaction(other.getTransaction());
        }
        if (other.hasBrowsingItem()) {
          mergeBrowsingItem(other.getBrowsingItem());
        }
        if (other.hasCartAction()) {
          mergeCartAction(other.getCartAction());
        }
        if (other.hasSiteSearchKeyword()) {
          setSiteSearchKeyword(other.getSiteSearchKeyword());
        }
        if (other.hasPromotionName()) {
          setPromotionName(other.getPromotionName());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads tags until the input ends or a group ends. Tags 10, 18, 26 and 34 are the four
       * nested messages, tags 42 and 50 are the strings, and anything else is kept as an unknown
       * field.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 is field 1. A repeated occurrence merges into the current User rather than
            // replacing it.
            case 10: {
              com.ralbenia.carpenter.tianqi.TianqiLogs.User.Builder subBuilder = com.ralbenia.carpenter.tianqi.TianqiLogs.User.newBuilder();
              if (hasUser()) {
                subBuilder.mergeFrom(getUser());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setUser(subBuilder.buildPartial());
              break;
            }
            // Tag 18 is field 2, merged on repeat in the same way.
            case 18: {
              com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction.Builder subBuilder = com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction.newBuilder();
              if (hasTransaction()) {
                subBuilder.mergeFrom(getTransaction());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTransaction(subBuilder.buildPartial());
              break;
            }
            // Tag 26 is field 3, merged on repeat.
            case 26: {
              com.ralbenia.carpenter.tianqi.TianqiLogs.Product.Builder subBuilder = com.ralbenia.carpenter.tianqi.TianqiLogs.Product.newBuilder();
              if (hasBrowsingItem()) {
                subBuilder.mergeFrom(getBrowsingItem());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setBrowsingItem(subBuilder.buildPartial());
              break;
            }
            // Tag 34 is field 4, merged on repeat.
            case 34: {
              com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.Builder subBuilder = com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.newBuilder();
              if (hasCartAction()) {
                subBuilder.mergeFrom(getCartAction());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCartAction(subBuilder.buildPartial());
              break;
            }
            // Tag 42 is field 5. A later occurrence replaces the earlier string.
            case 42: {
              setSiteSearchKeyword(input.readString());
              break;
            }
            case 50: {
              setPromotionName(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional .tianqi.User user = 1;
      public boolean hasUser() {
        return result.hasUser();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.User getUser() {
        return result.getUser();
      }
      /**
       * Null is rejected. The given User is stored as is, not copied.
       */
      public Builder setUser(com.ralbenia.carpenter.tianqi.TianqiLogs.User value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasUser = true;
        result.user_ = value;
        return this;
      }
      public Builder setUser(com.ralbenia.carpenter.tianqi.TianqiLogs.User.Builder builderForValue) {
        result.hasUser = true;
        result.user_ = builderForValue.build();
        return this;
      }
      /**
       * Merges into the current User when one is really set, and otherwise stores the argument
       * itself.
       */
      public Builder mergeUser(com.ralbenia.carpenter.tianqi.TianqiLogs.User value) {
        if (result.hasUser() &&
            result.user_ != com.ralbenia.carpenter.tianqi.TianqiLogs.User.getDefaultInstance()) {
          result.user_ =
            com.ralbenia.carpenter.tianqi.TianqiLogs.User.newBuilder(result.user_).mergeFrom(value).buildPartial();
        } else {
          result.user_ = value;
        }
        result.hasUser = true;
        return this;
      }
      /**
       * Returns the field to the fresh state: flag false and the User default instance.
       */
      public Builder clearUser() {
        result.hasUser = false;
        result.user_ = com.ralbenia.carpenter.tianqi.TianqiLogs.User.getDefaultInstance();
        return this;
      }
      
      // optional .tianqi.Transaction transaction = 2;
      public boolean hasTransaction() {
        return result.hasTransaction();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction getTransaction() {
        return result.getTransaction();
      }
      public Builder setTransaction(com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasTransaction = true;
        result.transaction_ = value;
        return this;
      }
      public Builder setTransaction(com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction.Builder builderForValue) {
        result.hasTransaction = true;
        result.transaction_ = builderForValue.build();
        return this;
      }
      /**
       * Same merge rule as mergeUser. Because Transaction has a repeated items field, merging
       * appends the incoming items after the existing ones.
       */
      public Builder mergeTransaction(com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction value) {
        if (result.hasTransaction() &&
            result.transaction_ != com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction.getDefaultInstance()) {
          result.transaction_ =
            com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction.newBuilder(result.transaction_).mergeFrom(value).buildPartial();
        } else {
          result.transaction_ = value;
        }
        result.hasTransaction = true;
        return this;
      }
      public Builder clearTransaction() {
        result.hasTransaction = false;
        result.transaction_ = com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction.getDefaultInstance();
        return this;
      }
      
      // optional .tianqi.Product browsing_item = 3;
      public boolean hasBrowsingItem() {
        return result.hasBrowsingItem();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.Product getBrowsingItem() {
        return result.getBrowsingItem();
      }
      public Builder setBrowsingItem(com.ralbenia.carpenter.tianqi.TianqiLogs.Product value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasBrowsingItem = true;
        result.browsingItem_ = value;
        return this;
      }
      public Builder setBrowsingItem(com.ralbenia.carpenter.tianqi.TianqiLogs.Product.Builder builderForValue) {
        result.hasBrowsingItem = true;
        result.browsingItem_ = builderForValue.build();
        return this;
      }
      /**
       * Same merge rule; each Product string set in the argument overrides the current one.
       */
      public Builder mergeBrowsingItem(com.ralbenia.carpenter.tianqi.TianqiLogs.Product value) {
        if (result.hasBrowsingItem() &&
            result.browsingItem_ != com.ralbenia.carpenter.tianqi.TianqiLogs.Product.getDefaultInstance()) {
          result.browsingItem_ =
            com.ralbenia.carpenter.tianqi.TianqiLogs.Product.newBuilder(result.browsingItem_).mergeFrom(value).buildPartial();
        } else {
          result.browsingItem_ = value;
        }
        result.hasBrowsingItem = true;
        return this;
      }
      public Builder clearBrowsingItem() {
        result.hasBrowsingItem = false;
        result.browsingItem_ = com.ralbenia.carpenter.tianqi.TianqiLogs.Product.getDefaultInstance();
        return this;
      }
      
      // optional .tianqi.ShoppingCartAction cart_action = 4;
      public boolean hasCartAction() {
        return result.hasCartAction();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction getCartAction() {
        return result.getCartAction();
      }
      public Builder setCartAction(com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasCartAction = true;
        result.cartAction_ = value;
        return this;
      }
      public Builder setCartAction(com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.Builder builderForValue) {
        result.hasCartAction = true;
        result.cartAction_ = builderForValue.build();
        return this;
      }
      /**
       * Same merge rule; a nested ShoppingItem inside is merged recursively as well.
       */
      public Builder mergeCartAction(com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction value) {
        if (result.hasCartAction() &&
            result.cartAction_ != com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.getDefaultInstance()) {
          result.cartAction_ =
            com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.newBuilder(result.cartAction_).mergeFrom(value).buildPartial();
        } else {
          result.cartAction_ = value;
        }
        result.hasCartAction = true;
        return this;
      }
      public Builder clearCartAction() {
        result.hasCartAction = false;
        result.cartAction_ = com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.getDefaultInstance();
        return this;
      }
      
      // optional string site_search_keyword = 5;
      public boolean hasSiteSearchKeyword() {
        return result.hasSiteSearchKeyword();
      }
      public String getSiteSearchKeyword() {
        return result.getSiteSearchKeyword();
      }
      /**
       * Null is rejected; an empty string counts as present.
       */
      public Builder setSiteSearchKeyword(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasSiteSearchKeyword = true;
        result.siteSearchKeyword_ = value;
        return this;
      }
      public Builder clearSiteSearchKeyword() {
        result.hasSiteSearchKeyword = false;
        result.siteSearchKeyword_ = getDefaultInstance().getSiteSearchKeyword();
        return this;
      }
      
      // optional string promotion_name = 6;
      public boolean hasPromotionName() {
        return result.hasPromotionName();
      }
      public String getPromotionName() {
        return result.getPromotionName();
      }
      public Builder setPromotionName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasPromotionName = true;
        result.promotionName_ = value;
        return this;
      }
      public Builder clearPromotionName() {
        result.hasPromotionName = false;
        result.promotionName_ = getDefaultInstance().getPromotionName();
        return this;
      }
    }
    
    static {
      // Default instance first, then outer descriptor setup, then initFields, which reads the four
      // nested default instances.
      defaultInstance = new ECommerceInfo(true);
      com.ralbenia.carpenter.tianqi.TianqiLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Holds five optional fields: two strings, an int32 and two enums. The enums, Type and
   * ThreeValueBool, both default to UNKNOWN. No field is required.
   */
  public static final class User extends
      com.google.protobuf.GeneratedMessage {
    // Use User.newBuilder() to construct.
    private User() {
      initFields();
    }
    private User(boolean noInit) {}
    
    private static final User defaultInstance;
    public static User getDefaultInstance() {
      return defaultInstance;
    }
    
    public User getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_User_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_User_fieldAccessorTable;
    }
    
    /**
     * Each constant carries two numbers: index, its position among the enum's values in the
     * descriptor, and value, the number written on the wire. Here the two match, 0 to 3.
     */
    public enum Type
        implements com.google.protobuf.ProtocolMessageEnum {
      UNKNOWN(0, 0),
      RETURNING(1, 1),
      NEW(2, 2),
      POTENTIAL(3, 3),
      ;
      
      
      /**
       * Returns the wire number, which writeTo passes to writeEnum.
       */
      public final int getNumber() { return value; }
      
      /**
       * Maps a wire number to a constant and returns null for anything else. For example, 7 gives
       * null, which the parse loop uses to route the value to the unknown fields.
       */
      public static Type valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return RETURNING;
          case 2: return NEW;
          case 3: return POTENTIAL;
          default: return null;
        }
      }
      
      /**
       * Gives the protobuf runtime a number-to-constant lookup for this enum.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Delegates to valueOf(int), so both lookups agree on which numbers are known.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number)
      ;        }
            };
      
      /**
       * Uses index, not value, because the descriptor lists the values by position.
       */
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * This enum is the first, and only, enum type declared inside User.
       */
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.User.getDescriptor().getEnumTypes().get(0);
      }
      
      /**
       * Ordered by index, so VALUES[i] is the constant whose descriptor index is i.
       */
      private static final Type[] VALUES = {
        UNKNOWN, RETURNING, NEW, POTENTIAL, 
      };
      /**
       * Turns a descriptor value back into the constant, for reflective access through the
       * accessor table.
       */
      public static Type valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects a descriptor value that belongs to another enum, since its index would otherwise
        // pick an unrelated constant.
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // For example, a descriptor value with index 2 returns NEW.
        return VALUES[desc.getIndex()];
      }
      /**
       * Position of the constant among the enum's descriptor values.
       */
      private final int index;
      /**
       * Number used on the wire; for this enum it equals index.
       */
      private final int value;
      private Type(int index, int value) {
        this.index = index;
        this.value = value;
      }
      
      static {
        // Forces the outer class's static block to run, so the descriptors are in place before any
        // descriptor method above is used.
        com.ralbenia.carpenter.tianqi.TianqiLogs.getDescriptor();
      }
    }
    
    /**
     * String field 1 has tag 10.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private String id_ = "";
    public boolean hasId() { return hasId; }
    public String getId() { return id_; }
    
    /**
     * Enum field 2 is a varint with tag 2*8+0 = 16.
     */
    public static final int TYPE_FIELD_NUMBER = 2;
    private boolean hasType;
    private com.ralbenia.carpenter.tianqi.TianqiLogs.User.Type type_;
    public boolean hasType() { return hasType; }
    public com.ralbenia.carpenter.tianqi.TianqiLogs.User.Type getType() { return type_; }
    
    /**
     * int32 field 3 has tag 24. No range is enforced, so any int, including negatives, is stored.
     */
    public static final int AGE_FIELD_NUMBER = 3;
    private boolean hasAge;
    private int age_ = 0;
    public boolean hasAge() { return hasAge; }
    public int getAge() { return age_; }
    
    /**
     * Enum field 4 has tag 32 and uses the shared ThreeValueBool type.
     */
    public static final int IS_MALE_FIELD_NUMBER = 4;
    private boolean hasIsMale;
    private com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool isMale_;
    public boolean hasIsMale() { return hasIsMale; }
    public com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool getIsMale() { return isMale_; }
    
    /**
     * String field 5 has tag 42.
     */
    public static final int EDUCATION_FIELD_NUMBER = 5;
    private boolean hasEducation;
    private String education_ = "";
    public boolean hasEducation() { return hasEducation; }
    public String getEducation() { return education_; }
    
    /**
     * Only the two enum fields need setting here; the strings and the int already have initializer
     * defaults.
     */
    private void initFields() {
      type_ = com.ralbenia.carpenter.tianqi.TianqiLogs.User.Type.UNKNOWN;
      isMale_ = com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool.UNKNOWN;
    }
    /**
     * Always true: User declares no required fields.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes id, type, age, isMale and education in number order, each only if its flag is set,
     * and then the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (hasId()) {
        output.writeString(1, getId());
      }
      if (hasType()) {
        output.writeEnum(2, getType().getNumber());
      }
      if (hasAge()) {
        output.writeInt32(3, getAge());
      }
      if (hasIsMale()) {
        output.writeEnum(4, getIsMale().getNumber());
      }
      if (hasEducation()) {
        output.writeString(5, getEducation());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * For example, with only age set to 30, the size is 1 tag byte + 1 value byte = 2.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (hasType()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, getType().getNumber());
      }
      if (hasAge()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, getAge());
      }
      if (hasIsMale()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, getIsMale().getNumber());
      }
      if (hasEducation()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getEducation());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses one complete User. Unmapped enum numbers do not fail the parse; they are kept as
     * unknown fields.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.User parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.User parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.User parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.User parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.User parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.User parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null at end of stream, rather than an empty User.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.User parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.User parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.User parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.User parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.tianqi.TianqiLogs.User prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for User. All five fields are scalars, strings or enums, so every merge
     * simply overwrites.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.ralbenia.carpenter.tianqi.TianqiLogs.User result;
      
      // Construct using com.ralbenia.carpenter.tianqi.TianqiLogs.User.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.tianqi.TianqiLogs.User();
        return builder;
      }
      
      protected com.ralbenia.carpenter.tianqi.TianqiLogs.User internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.tianqi.TianqiLogs.User();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.User.getDescriptor();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.User getDefaultInstanceForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.User.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.User build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.tianqi.TianqiLogs.User buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Hands over result and nulls it. There is no list to wrap.
       */
      public com.ralbenia.carpenter.tianqi.TianqiLogs.User buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.tianqi.TianqiLogs.User returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.tianqi.TianqiLogs.User) {
          return mergeFrom((com.ralbenia.carpenter.tianqi.TianqiLogs.User)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Each field set in other overwrites the same field here. There are no nested messages to
       * merge recursively.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.tianqi.TianqiLogs.User other) {
        if (other == com.ralbenia.carpenter.tianqi.TianqiLogs.User.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasAge()) {
          setAge(other.getAge());
        }
        if (other.hasIsMale()) {
          setIsMale(other.getIsMale());
        }
        if (other.hasEducation()) {
          setEducation(other.getEducation());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Tags 10 and 42 are strings, 24 is the int32, and 16 and 32 are the enums, whose unmapped
       * numbers become unknown fields.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 10: {
              setId(input.readString());
              break;
            }
            // Tag 16 is the Type enum.
            case 16: {
              int rawValue = input.readEnum();
              com.ralbenia.carpenter.tianqi.TianqiLogs.User.Type value = com.ralbenia.carpenter.tianqi.TianqiLogs.User.Type.valueOf(rawValue);
              // For example, a wire value of 9 is kept as an unknown varint under field 2, and
              // hasType stays false.
              if (value == null) {
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                setType(value);
              }
              break;
            }
            case 24: {
              setAge(input.readInt32());
              break;
            }
            // Tag 32 is the ThreeValueBool field isMale.
            case 32: {
              int rawValue = input.readEnum();
              com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool value = com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool.valueOf(rawValue);
              // A number the shared enum does not map is kept under field 4 as an unknown varint.
              if (value == null) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                setIsMale(value);
              }
              break;
            }
            case 42: {
              setEducation(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional string id = 1;
      public boolean hasId() {
        return result.hasId();
      }
      public String getId() {
        return result.getId();
      }
      public Builder setId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasId = true;
        result.id_ = value;
        return this;
      }
      public Builder clearId() {
        result.hasId = false;
        result.id_ = getDefaultInstance().getId();
        return this;
      }
      
      // optional .tianqi.User.Type type = 2 [default = UNKNOWN];
      public boolean hasType() {
        return result.hasType();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.User.Type getType() {
        return result.getType();
      }
      /**
       * Null is rejected. UNKNOWN is an ordinary value and marks the field present.
       */
      public Builder setType(com.ralbenia.carpenter.tianqi.TianqiLogs.User.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasType = true;
        result.type_ = value;
        return this;
      }
      /**
       * Resets to UNKNOWN with the flag false, so getType reads the same as after an explicit
       * UNKNOWN.
       */
      public Builder clearType() {
        result.hasType = false;
        result.type_ = com.ralbenia.carpenter.tianqi.TianqiLogs.User.Type.UNKNOWN;
        return this;
      }
      
      // optional int32 age = 3;
      public boolean hasAge() {
        return result.hasAge();
      }
      public int getAge() {
        return result.getAge();
      }
      /**
       * Any int is stored, and the flag becomes true even for 0.
       */
      public Builder setAge(int value) {
        result.hasAge = true;
        result.age_ = value;
        return this;
      }
      public Builder clearAge() {
        result.hasAge = false;
        result.age_ = 0;
        return this;
      }
      
      // optional .carpenter.ThreeValueBool is_male = 4 [default = UNKNOWN];
      public boolean hasIsMale() {
        return result.hasIsMale();
      }
      public com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool getIsMale() {
        return result.getIsMale();
      }
      /**
       * Null is rejected. UNKNOWN marks the field present, the same as the other values.
       */
      public Builder setIsMale(com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasIsMale = true;
        result.isMale_ = value;
        return this;
      }
      public Builder clearIsMale() {
        result.hasIsMale = false;
        result.isMale_ = com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool.UNKNOWN;
        return this;
      }
      
      // optional string education = 5;
      public boolean hasEducation() {
        return result.hasEducation();
      }
      public String getEducation() {
        return result.getEducation();
      }
      public Builder setEducation(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasEducation = true;
        result.education_ = value;
        return this;
      }
      public Builder clearEducation() {
        result.hasEducation = false;
        result.education_ = getDefaultInstance().getEducation();
        return this;
      }
    }
    
    static {
      // Same three-step order as in the other message types. initFields here touches only enum
      // constants.
      defaultInstance = new User(true);
      com.ralbenia.carpenter.tianqi.TianqiLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Holds four fields: a string id, an int64 value, a repeated list of ShoppingItem entries and a
   * ThreeValueBool. No field is required.
   */
  public static final class Transaction extends
      com.google.protobuf.GeneratedMessage {
    // Use Transaction.newBuilder() to construct.
    private Transaction() {
      initFields();
    }
    private Transaction(boolean noInit) {}
    
    private static final Transaction defaultInstance;
    public static Transaction getDefaultInstance() {
      return defaultInstance;
    }
    
    public Transaction getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_Transaction_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_Transaction_fieldAccessorTable;
    }
    
    /**
     * String field 1 has tag 10.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private String id_ = "";
    public boolean hasId() { return hasId; }
    public String getId() { return id_; }
    
    /**
     * int64 field 2 has tag 16. No range is enforced, so negative values are stored and cost ten
     * varint bytes.
     */
    public static final int VALUE_FIELD_NUMBER = 2;
    private boolean hasValue;
    private long value_ = 0L;
    public boolean hasValue() { return hasValue; }
    public long getValue() { return value_; }
    
    /**
     * Repeated message field 3 has tag 26. It has no has-flag; an empty list means no items.
     */
    public static final int ITEMS_FIELD_NUMBER = 3;
    /**
     * Starts as the shared immutable empty list. The Builder replaces it with an ArrayList on the
     * first add, and buildPartial wraps it read-only.
     */
    private java.util.List<com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem> items_ =
      java.util.Collections.emptyList();
    public java.util.List<com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem> getItemsList() {
      return items_;
    }
    public int getItemsCount() { return items_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getItemsCount()-1.
     */
    public com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem getItems(int index) {
      return items_.get(index);
    }
    
    /**
     * Enum field 4 has tag 32 and defaults to UNKNOWN.
     */
    public static final int IS_FIRST_FIELD_NUMBER = 4;
    private boolean hasIsFirst;
    private com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool isFirst_;
    public boolean hasIsFirst() { return hasIsFirst; }
    public com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool getIsFirst() { return isFirst_; }
    
    /**
     * Only the enum needs a default here; the list, string and long already have initializer
     * values.
     */
    private void initFields() {
      isFirst_ = com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool.UNKNOWN;
    }
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes id and value, then one tag-26 record per item in list order, then isFirst, then the
     * unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (hasId()) {
        output.writeString(1, getId());
      }
      if (hasValue()) {
        output.writeInt64(2, getValue());
      }
      // An empty list writes nothing. Two items write two separate tag-26 records.
      for (com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem element : getItemsList()) {
        output.writeMessage(3, element);
      }
      if (hasIsFirst()) {
        output.writeEnum(4, getIsFirst().getNumber());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (hasValue()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, getValue());
      }
      // Each item adds its tag, a length varint and its own size. For example, two items of 5 body
      // bytes each add 2 * (1 + 1 + 5) = 14.
      for (com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem element : getItemsList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, element);
      }
      if (hasIsFirst()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, getIsFirst().getNumber());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses one complete Transaction. Items appear in the same order as in the input.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for Transaction. Its items list is the only part that needs special
     * handling at build time.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction result;
      
      // Construct using com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction();
        return builder;
      }
      
      protected com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction.getDescriptor();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction getDefaultInstanceForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Hands over result after wrapping a builder-owned items list as read-only.
       */
      public com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // The shared empty list is left unwrapped; only a list the builder created is wrapped.
        if (result.items_ != java.util.Collections.EMPTY_LIST) {
          result.items_ =
            java.util.Collections.unmodifiableList(result.items_);
        }
        com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction) {
          return mergeFrom((com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * id, value and isFirst are overwritten when set in other; items are appended after the
       * existing ones.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction other) {
        if (other == com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        // For example, merging 2 items into a builder holding 1 leaves 3, with the existing one
        // first.
        if (!other.items_.isEmpty()) {
          // The shared empty list cannot be added to, so a private ArrayList replaces it before
          // the append.
          if (result.items_.isEmpty()) {
            result.items_ = new java.util.ArrayList<com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem>();
          }
          result.items_.addAll(other.items_);
        }
        if (other.hasIsFirst()) {
          setIsFirst(other.getIsFirst());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 10: {
              setId(input.readString());
              break;
            }
            case 16: {
              setValue(input.readInt64());
              break;
            }
            // Tag 26: each occurrence is appended as a new item; occurrences are never merged
            // together.
            case 26: {
              com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.Builder subBuilder = com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addItems(subBuilder.buildPartial());
              break;
            }
            // Tag 32 is the isFirst enum. Unmapped numbers go to the unknown fields under number
            // 4.
            case 32: {
              int rawValue = input.readEnum();
              com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool value = com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                setIsFirst(value);
              }
              break;
            }
          }
        }
      }
      
      
      // optional string id = 1;
      public boolean hasId() {
        return result.hasId();
      }
      public String getId() {
        return result.getId();
      }
      public Builder setId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasId = true;
        result.id_ = value;
        return this;
      }
      public Builder clearId() {
        result.hasId = false;
        result.id_ = getDefaultInstance().getId();
        return this;
      }
      
      // optional int64 value = 2;
      public boolean hasValue() {
        return result.hasValue();
      }
      public long getValue() {
        return result.getValue();
      }
      public Builder setValue(long value) {
        result.hasValue = true;
        result.value_ = value;
        return this;
      }
      public Builder clearValue() {
        result.hasValue = false;
        result.value_ = 0L;
        return this;
      }
      
      // repeated .tianqi.ShoppingItem items = 3;
      public java.util.List<com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem> getItemsList() {
        return java.util.Collections.unmodifiableList(result.items_);
      }
      public int getItemsCount() {
        return result.getItemsCount();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem getItems(int index) {
        return result.getItems(index);
      }
      /**
       * Replaces an existing item. Before the first add, any index fails because the list is still
       * the shared empty one.
       */
      public Builder setItems(int index, com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.items_.set(index, value);
        return this;
      }
      /**
       * Builds the given builder first, which spends it.
       */
      public Builder setItems(int index, com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.Builder builderForValue) {
        result.items_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Appends at the end; null is rejected.
       */
      public Builder addItems(com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The first add swaps the shared empty list for a private ArrayList.
        if (result.items_.isEmpty()) {
          result.items_ = new java.util.ArrayList<com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem>();
        }
        result.items_.add(value);
        return this;
      }
      public Builder addItems(com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.Builder builderForValue) {
        if (result.items_.isEmpty()) {
          result.items_ = new java.util.ArrayList<com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem>();
        }
        result.items_.add(builderForValue.build());
        return this;
      }
      /**
       * Makes sure a private list exists, then appends every element of values in iteration order
       * through the base class.
       */
      public Builder addAllItems(
          Iterable<? extends com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem> values) {
        if (result.items_.isEmpty()) {
          result.items_ = new java.util.ArrayList<com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem>();
        }
        super.addAll(values, result.items_);
        return this;
      }
      /**
       * Puts back the shared empty list instead of clearing in place.
       */
      public Builder clearItems() {
        result.items_ = java.util.Collections.emptyList();
        return this;
      }
      
      // optional .carpenter.ThreeValueBool is_first = 4 [default = UNKNOWN];
      public boolean hasIsFirst() {
        return result.hasIsFirst();
      }
      public com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool getIsFirst() {
        return result.getIsFirst();
      }
      public Builder setIsFirst(com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasIsFirst = true;
        result.isFirst_ = value;
        return this;
      }
      public Builder clearIsFirst() {
        result.hasIsFirst = false;
        result.isFirst_ = com.ralbenia.carpenter.CarpenterLogs.ThreeValueBool.UNKNOWN;
        return this;
      }
    }
    
    static {
      defaultInstance = new Transaction(true);
      com.ralbenia.carpenter.tianqi.TianqiLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Holds an action-type enum and one nested ShoppingItem, both optional. No field is required.
   */
  public static final class ShoppingCartAction extends
      com.google.protobuf.GeneratedMessage {
    // Use ShoppingCartAction.newBuilder() to construct.
    private ShoppingCartAction() {
      initFields();
    }
    private ShoppingCartAction(boolean noInit) {}
    
    private static final ShoppingCartAction defaultInstance;
    public static ShoppingCartAction getDefaultInstance() {
      return defaultInstance;
    }
    
    public ShoppingCartAction getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_ShoppingCartAction_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_ShoppingCartAction_fieldAccessorTable;
    }
    
    /**
     * ADD and REMOVE carry wire numbers 1 and 2 but descriptor indexes 0 and 1, so number and
     * position differ by one.
     */
    public enum ShoppingCartActionType
        implements com.google.protobuf.ProtocolMessageEnum {
      ADD(0, 1),
      REMOVE(1, 2),
      ;
      
      
      /**
       * Returns the wire number: 1 for ADD and 2 for REMOVE.
       */
      public final int getNumber() { return value; }
      
      /**
       * No constant has number 0, so valueOf(0) returns null and a wire value of 0 is kept as an
       * unknown field.
       */
      public static ShoppingCartActionType valueOf(int value) {
        switch (value) {
          case 1: return ADD;
          case 2: return REMOVE;
          default: return null;
        }
      }
      
      public static com.google.protobuf.Internal.EnumLiteMap<ShoppingCartActionType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Delegates to valueOf(int), so the runtime lookup and the parse loop agree.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<ShoppingCartActionType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ShoppingCartActionType>() {
              public ShoppingCartActionType findValueByNumber(int number) {
                return ShoppingCartActionType.valueOf(number)
      ;        }
            };
      
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Uses index, so REMOVE, with number 2, reads descriptor value 1.
        return getDescriptor().getValues().get(index);
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // This is the first enum type declared inside ShoppingCartAction.
        return com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.getDescriptor().getEnumTypes().get(0);
      }
      
      /**
       * Ordered by index: ADD at 0 and REMOVE at 1.
       */
      private static final ShoppingCartActionType[] VALUES = {
        ADD, REMOVE, 
      };
      /**
       * Maps a descriptor value back to its constant by index, after checking that it belongs to
       * this enum.
       */
      public static ShoppingCartActionType valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }
      private final int index;
      private final int value;
      /**
       * index is the descriptor position and value is the wire number; for this enum they differ.
       */
      private ShoppingCartActionType(int index, int value) {
        this.index = index;
        this.value = value;
      }
      
      static {
        // Makes sure the outer static block has run before any descriptor lookup on this enum.
        com.ralbenia.carpenter.tianqi.TianqiLogs.getDescriptor();
      }
    }
    
    /**
     * Enum field 1 is a varint with tag 1*8+0 = 8.
     */
    public static final int ACTION_TYPE_FIELD_NUMBER = 1;
    private boolean hasActionType;
    /**
     * After initFields it holds ADD, so an unset field still reads as ADD; use hasActionType to
     * tell the two apart.
     */
    private com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.ShoppingCartActionType actionType_;
    public boolean hasActionType() { return hasActionType; }
    public com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.ShoppingCartActionType getActionType() { return actionType_; }
    
    /**
     * Message field 2 has tag 18.
     */
    public static final int ACTION_ITEM_FIELD_NUMBER = 2;
    private boolean hasActionItem;
    private com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem actionItem_;
    public boolean hasActionItem() { return hasActionItem; }
    public com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem getActionItem() { return actionItem_; }
    
    /**
     * ADD becomes the default value here, so getActionType never returns null on a built message.
     */
    private void initFields() {
      actionType_ = com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.ShoppingCartActionType.ADD;
      actionItem_ = com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.getDefaultInstance();
    }
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes the enum number and then the item, each only if set, followed by the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (hasActionType()) {
        output.writeEnum(1, getActionType().getNumber());
      }
      if (hasActionItem()) {
        output.writeMessage(2, getActionItem());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // For example, REMOVE adds 1 tag byte + 1 value byte = 2.
      if (hasActionType()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, getActionType().getNumber());
      }
      if (hasActionItem()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getActionItem());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses one complete ShoppingCartAction. A 0 or other unmapped action number does not fail
     * the parse.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for ShoppingCartAction with the same build lifecycle as the other
     * messages.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction result;
      
      // Construct using com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction();
        return builder;
      }
      
      protected com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.getDescriptor();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction getDefaultInstanceForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction) {
          return mergeFrom((com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * The action type is overwritten when set in other, and the item is merged recursively.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction other) {
        if (other == com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.getDefaultInstance()) return this;
        if (other.hasActionType()) {
          setActionType(other.getActionType());
        }
        if (other.hasActionItem()) {
          mergeActionItem(other.getActionItem());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Tag 8 is the action enum and tag 18 the nested item. Everything else is kept as an unknown
       * field.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 8 is field 1 as a varint.
            case 8: {
              int rawValue = input.readEnum();
              com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.ShoppingCartActionType value = com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.ShoppingCartActionType.valueOf(rawValue);
              // For example, a wire value of 0 or 3 is kept under field 1 as unknown, leaving
              // hasActionType false and getActionType returning ADD.
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                setActionType(value);
              }
              break;
            }
            // Tag 18: a repeated occurrence merges into the current item.
            case 18: {
              com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.Builder subBuilder = com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.newBuilder();
              if (hasActionItem()) {
                subBuilder.mergeFrom(getActionItem());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setActionItem(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      // optional .tianqi.ShoppingCartAction.ShoppingCartActionType action_type = 1;
      public boolean hasActionType() {
        return result.hasActionType();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.ShoppingCartActionType getActionType() {
        return result.getActionType();
      }
      /**
       * Null is rejected; ADD counts as present when set explicitly.
       */
      public Builder setActionType(com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.ShoppingCartActionType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasActionType = true;
        result.actionType_ = value;
        return this;
      }
      /**
       * Resets to ADD with the flag false.
       */
      public Builder clearActionType() {
        result.hasActionType = false;
        result.actionType_ = com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.ShoppingCartActionType.ADD;
        return this;
      }
      
      // optional .tianqi.ShoppingItem action_item = 2;
      public boolean hasActionItem() {
        return result.hasActionItem();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem getActionItem() {
        return result.getActionItem();
      }
      public Builder setActionItem(com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasActionItem = true;
        result.actionItem_ = value;
        return this;
      }
      public Builder setActionItem(com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.Builder builderForValue) {
        result.hasActionItem = true;
        result.actionItem_ = builderForValue.build();
        return this;
      }
      /**
       * Merges into the current item when one is really set, and otherwise stores the argument
       * itself.
       */
      public Builder mergeActionItem(com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem value) {
        if (result.hasActionItem() &&
            result.actionItem_ != com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.getDefaultInstance()) {
          result.actionItem_ =
            com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.newBuilder(result.actionItem_).mergeFrom(value).buildPartial();
        } else {
          result.actionItem_ = value;
        }
        result.hasActionItem = true;
        return this;
      }
      public Builder clearActionItem() {
        result.hasActionItem = false;
        result.actionItem_ = com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.getDefaultInstance();
        return this;
      }
    }
    
    static {
      // Same three-step order: the default instance, then outer setup, then initFields, which
      // reads the ShoppingItem default.
      defaultInstance = new ShoppingCartAction(true);
      com.ralbenia.carpenter.tianqi.TianqiLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Holds a nested Product and an int32 quantity, both optional. No field is required.
   */
  public static final class ShoppingItem extends
      com.google.protobuf.GeneratedMessage {
    // Use ShoppingItem.newBuilder() to construct.
    private ShoppingItem() {
      initFields();
    }
    private ShoppingItem(boolean noInit) {}
    
    private static final ShoppingItem defaultInstance;
    public static ShoppingItem getDefaultInstance() {
      return defaultInstance;
    }
    
    public ShoppingItem getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_ShoppingItem_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_ShoppingItem_fieldAccessorTable;
    }
    
    /**
     * Message field 1 has tag 10.
     */
    public static final int PRODUCT_FIELD_NUMBER = 1;
    private boolean hasProduct;
    private com.ralbenia.carpenter.tianqi.TianqiLogs.Product product_;
    public boolean hasProduct() { return hasProduct; }
    public com.ralbenia.carpenter.tianqi.TianqiLogs.Product getProduct() { return product_; }
    
    /**
     * int32 field 2 has tag 16. No range is enforced, so zero and negative quantities are stored
     * as given.
     */
    public static final int QUANTITY_FIELD_NUMBER = 2;
    private boolean hasQuantity;
    private int quantity_ = 0;
    public boolean hasQuantity() { return hasQuantity; }
    public int getQuantity() { return quantity_; }
    
    /**
     * Only the product needs a default instance; quantity already starts at 0.
     */
    private void initFields() {
      product_ = com.ralbenia.carpenter.tianqi.TianqiLogs.Product.getDefaultInstance();
    }
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes the product and then the quantity, each only if set, followed by the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (hasProduct()) {
        output.writeMessage(1, getProduct());
      }
      if (hasQuantity()) {
        output.writeInt32(2, getQuantity());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasProduct()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getProduct());
      }
      // For example, a quantity of 3 adds 1 tag byte + 1 value byte = 2.
      if (hasQuantity()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, getQuantity());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses one complete ShoppingItem.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for ShoppingItem.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem result;
      
      // Construct using com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem();
        return builder;
      }
      
      protected com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.getDescriptor();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem getDefaultInstanceForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem) {
          return mergeFrom((com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * The product is merged recursively and the quantity is overwritten when set in other.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem other) {
        if (other == com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.getDefaultInstance()) return this;
        if (other.hasProduct()) {
          mergeProduct(other.getProduct());
        }
        if (other.hasQuantity()) {
          setQuantity(other.getQuantity());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10: a repeated occurrence merges into the current product.
            case 10: {
              com.ralbenia.carpenter.tianqi.TianqiLogs.Product.Builder subBuilder = com.ralbenia.carpenter.tianqi.TianqiLogs.Product.newBuilder();
              if (hasProduct()) {
                subBuilder.mergeFrom(getProduct());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setProduct(subBuilder.buildPartial());
              break;
            }
            // Tag 16 is the quantity varint; a later occurrence replaces the earlier one.
            case 16: {
              setQuantity(input.readInt32());
              break;
            }
          }
        }
      }
      
      
      // optional .tianqi.Product product = 1;
      public boolean hasProduct() {
        return result.hasProduct();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.Product getProduct() {
        return result.getProduct();
      }
      public Builder setProduct(com.ralbenia.carpenter.tianqi.TianqiLogs.Product value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasProduct = true;
        result.product_ = value;
        return this;
      }
      public Builder setProduct(com.ralbenia.carpenter.tianqi.TianqiLogs.Product.Builder builderForValue) {
        result.hasProduct = true;
        result.product_ = builderForValue.build();
        return this;
      }
      /**
       * Merges into the current product when one is really set, and otherwise stores the argument
       * itself.
       */
      public Builder mergeProduct(com.ralbenia.carpenter.tianqi.TianqiLogs.Product value) {
        if (result.hasProduct() &&
            result.product_ != com.ralbenia.carpenter.tianqi.TianqiLogs.Product.getDefaultInstance()) {
          result.product_ =
            com.ralbenia.carpenter.tianqi.TianqiLogs.Product.newBuilder(result.product_).mergeFrom(value).buildPartial();
        } else {
          result.product_ = value;
        }
        result.hasProduct = true;
        return this;
      }
      public Builder clearProduct() {
        result.hasProduct = false;
        result.product_ = com.ralbenia.carpenter.tianqi.TianqiLogs.Product.getDefaultInstance();
        return this;
      }
      
      // optional int32 quantity = 2;
      public boolean hasQuantity() {
        return result.hasQuantity();
      }
      public int getQuantity() {
        return result.getQuantity();
      }
      /**
       * Any int is stored, and the flag becomes true even for 0.
       */
      public Builder setQuantity(int value) {
        result.hasQuantity = true;
        result.quantity_ = value;
        return this;
      }
      public Builder clearQuantity() {
        result.hasQuantity = false;
        result.quantity_ = 0;
        return this;
      }
    }
    
    static {
      // The default instance is built in the same order; initFields reads the Product default.
      defaultInstance = new ShoppingItem(true);
      com.ralbenia.carpenter.tianqi.TianqiLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Holds three optional strings. No field is required, and there are no nested messages or enums.
   */
  public static final class Product extends
      com.google.protobuf.GeneratedMessage {
    // Use Product.newBuilder() to construct.
    private Product() {
      initFields();
    }
    private Product(boolean noInit) {}
    
    private static final Product defaultInstance;
    public static Product getDefaultInstance() {
      return defaultInstance;
    }
    
    public Product getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_Product_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_Product_fieldAccessorTable;
    }
    
    /**
     * String field 1 has tag 10.
     */
    public static final int CATEGORY_FIELD_NUMBER = 1;
    private boolean hasCategory;
    private String category_ = "";
    public boolean hasCategory() { return hasCategory; }
    public String getCategory() { return category_; }
    
    /**
     * String field 2 has tag 18.
     */
    public static final int NAME_FIELD_NUMBER = 2;
    private boolean hasName;
    private String name_ = "";
    public boolean hasName() { return hasName; }
    public String getName() { return name_; }
    
    /**
     * String field 3 has tag 26.
     */
    public static final int SKU_FIELD_NUMBER = 3;
    private boolean hasSku;
    private String sku_ = "";
    public boolean hasSku() { return hasSku; }
    public String getSku() { return sku_; }
    
    /**
     * Empty because all three fields are strings with initializer defaults.
     */
    private void initFields() {
    }
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes category, name and sku in that order, each only if set, followed by the unknown
     * fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (hasCategory()) {
        output.writeString(1, getCategory());
      }
      if (hasName()) {
        output.writeString(2, getName());
      }
      if (hasSku()) {
        output.writeString(3, getSku());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * For example, with only sku "A1" set, the size is 1 tag byte + 1 length byte + 2 data bytes =
     * 4.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasCategory()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getCategory());
      }
      if (hasName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getName());
      }
      if (hasSku()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getSku());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses one complete Product. Only malformed bytes can make it fail.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Product parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Product parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Product parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Product parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Product parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Product parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Product parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Product parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Product parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.Product parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.tianqi.TianqiLogs.Product prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for Product.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.ralbenia.carpenter.tianqi.TianqiLogs.Product result;
      
      // Construct using com.ralbenia.carpenter.tianqi.TianqiLogs.Product.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.tianqi.TianqiLogs.Product();
        return builder;
      }
      
      protected com.ralbenia.carpenter.tianqi.TianqiLogs.Product internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.tianqi.TianqiLogs.Product();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.Product.getDescriptor();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.Product getDefaultInstanceForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.Product.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.Product build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.tianqi.TianqiLogs.Product buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.Product buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.tianqi.TianqiLogs.Product returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.tianqi.TianqiLogs.Product) {
          return mergeFrom((com.ralbenia.carpenter.tianqi.TianqiLogs.Product)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Each string set in other overwrites the one here; strings unset in other are left alone.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.tianqi.TianqiLogs.Product other) {
        if (other == com.ralbenia.carpenter.tianqi.TianqiLogs.Product.getDefaultInstance()) return this;
        if (other.hasCategory()) {
          setCategory(other.getCategory());
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasSku()) {
          setSku(other.getSku());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Tags 10, 18 and 26 are the three strings. Any other tag is kept as an unknown field.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 10: {
              setCategory(input.readString());
              break;
            }
            case 18: {
              setName(input.readString());
              break;
            }
            case 26: {
              setSku(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional string category = 1;
      public boolean hasCategory() {
        return result.hasCategory();
      }
      public String getCategory() {
        return result.getCategory();
      }
      /**
       * Null is rejected; an empty category counts as present.
       */
      public Builder setCategory(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasCategory = true;
        result.category_ = value;
        return this;
      }
      public Builder clearCategory() {
        result.hasCategory = false;
        result.category_ = getDefaultInstance().getCategory();
        return this;
      }
      
      // optional string name = 2;
      public boolean hasName() {
        return result.hasName();
      }
      public String getName() {
        return result.getName();
      }
      public Builder setName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasName = true;
        result.name_ = value;
        return this;
      }
      public Builder clearName() {
        result.hasName = false;
        result.name_ = getDefaultInstance().getName();
        return this;
      }
      
      // optional string sku = 3;
      public boolean hasSku() {
        return result.hasSku();
      }
      public String getSku() {
        return result.getSku();
      }
      public Builder setSku(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasSku = true;
        result.sku_ = value;
        return this;
      }
      public Builder clearSku() {
        result.hasSku = false;
        result.sku_ = getDefaultInstance().getSku();
        return this;
      }
    }
    
    static {
      // The default instance is built the same way, though initFields has nothing to set here.
      defaultInstance = new Product(true);
      com.ralbenia.carpenter.tianqi.TianqiLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Holds five optional strings. No field is required, and the type has no nested messages.
   */
  public static final class ExternalSourceInfo extends
      com.google.protobuf.GeneratedMessage {
    // Use ExternalSourceInfo.newBuilder() to construct.
    private ExternalSourceInfo() {
      initFields();
    }
    private ExternalSourceInfo(boolean noInit) {}
    
    private static final ExternalSourceInfo defaultInstance;
    public static ExternalSourceInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public ExternalSourceInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_ExternalSourceInfo_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_ExternalSourceInfo_fieldAccessorTable;
    }
    
    /**
     * String field 1 has tag 10; the remaining four fields follow with tags 18, 26, 34 and 42.
     */
    public static final int ADVERTISER_FIELD_NUMBER = 1;
    private boolean hasAdvertiser;
    private String advertiser_ = "";
    public boolean hasAdvertiser() { return hasAdvertiser; }
    public String getAdvertiser() { return advertiser_; }
    
    public static final int MEDIUM_FIELD_NUMBER = 2;
    private boolean hasMedium;
    private String medium_ = "";
    public boolean hasMedium() { return hasMedium; }
    public String getMedium() { return medium_; }
    
    public static final int KEYWORD_FIELD_NUMBER = 3;
    private boolean hasKeyword;
    private String keyword_ = "";
    public boolean hasKeyword() { return hasKeyword; }
    public String getKeyword() { return keyword_; }
    
    public static final int AD_CONTENT_FIELD_NUMBER = 4;
    private boolean hasAdContent;
    private String adContent_ = "";
    public boolean hasAdContent() { return hasAdContent; }
    public String getAdContent() { return adContent_; }
    
    public static final int AD_NAME_FIELD_NUMBER = 5;
    private boolean hasAdName;
    private String adName_ = "";
    public boolean hasAdName() { return hasAdName; }
    public String getAdName() { return adName_; }
    
    /**
     * Empty because every field is a string with an initializer default.
     */
    private void initFields() {
    }
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes the present strings in field order, then the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (hasAdvertiser()) {
        output.writeString(1, getAdvertiser());
      }
      if (hasMedium()) {
        output.writeString(2, getMedium());
      }
      if (hasKeyword()) {
        output.writeString(3, getKeyword());
      }
      if (hasAdContent()) {
        output.writeString(4, getAdContent());
      }
      if (hasAdName()) {
        output.writeString(5, getAdName());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * A cleared or unset field adds nothing. For example, only medium "cpc" set gives 1 + 1 + 3 =
     * 5.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasAdvertiser()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getAdvertiser());
      }
      if (hasMedium()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getMedium());
      }
      if (hasKeyword()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getKeyword());
      }
      if (hasAdContent()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getAdContent());
      }
      if (hasAdName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getAdName());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses one complete ExternalSourceInfo.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for ExternalSourceInfo.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo result;
      
      // Construct using com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo();
        return builder;
      }
      
      protected com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo.getDescriptor();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo getDefaultInstanceForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo) {
          return mergeFrom((com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Each string set in other overwrites the one here.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo other) {
        if (other == com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo.getDefaultInstance()) return this;
        if (other.hasAdvertiser()) {
          setAdvertiser(other.getAdvertiser());
        }
        if (other.hasMedium()) {
          setMedium(other.getMedium());
        }
        if (other.hasKeyword()) {
          setKeyword(other.getKeyword());
        }
        if (other.hasAdContent()) {
          setAdContent(other.getAdContent());
        }
        if (other.hasAdName()) {
          setAdName(other.getAdName());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Tags 10, 18, 26, 34 and 42 map to the five strings in order. Anything else is kept as an
       * unknown field.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 10: {
              setAdvertiser(input.readString());
              break;
            }
            case 18: {
              setMedium(input.readString());
              break;
            }
            case 26: {
              setKeyword(input.readString());
              break;
            }
            case 34: {
              setAdContent(input.readString());
              break;
            }
            case 42: {
              setAdName(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional string advertiser = 1;
      public boolean hasAdvertiser() {
        return result.hasAdvertiser();
      }
      public String getAdvertiser() {
        return result.getAdvertiser();
      }
      /**
       * Null is rejected; an empty string counts as present.
       */
      public Builder setAdvertiser(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasAdvertiser = true;
        result.advertiser_ = value;
        return this;
      }
      public Builder clearAdvertiser() {
        result.hasAdvertiser = false;
        result.advertiser_ = getDefaultInstance().getAdvertiser();
        return this;
      }
      
      // optional string medium = 2;
      public boolean hasMedium() {
        return result.hasMedium();
      }
      public String getMedium() {
        return result.getMedium();
      }
      public Builder setMedium(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasMedium = true;
        result.medium_ = value;
        return this;
      }
      public Builder clearMedium() {
        result.hasMedium = false;
        result.medium_ = getDefaultInstance().getMedium();
        return this;
      }
      
      // optional string keyword = 3;
      public boolean hasKeyword() {
        return result.hasKeyword();
      }
      public String getKeyword() {
        return result.getKeyword();
      }
      public Builder setKeyword(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasKeyword = true;
        result.keyword_ = value;
        return this;
      }
      public Builder clearKeyword() {
        result.hasKeyword = false;
        result.keyword_ = getDefaultInstance().getKeyword();
        return this;
      }
      
      // optional string ad_content = 4;
      public boolean hasAdContent() {
        return result.hasAdContent();
      }
      public String getAdContent() {
        return result.getAdContent();
      }
      public Builder setAdContent(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasAdContent = true;
        result.adContent_ = value;
        return this;
      }
      public Builder clearAdContent() {
        result.hasAdContent = false;
        result.adContent_ = getDefaultInstance().getAdContent();
        return this;
      }
      
      // optional string ad_name = 5;
      public boolean hasAdName() {
        return result.hasAdName();
      }
      public String getAdName() {
        return result.getAdName();
      }
      public Builder setAdName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasAdName = true;
        result.adName_ = value;
        return this;
      }
      public Builder clearAdName() {
        result.hasAdName = false;
        result.adName_ = getDefaultInstance().getAdName();
        return this;
      }
    }
    
    static {
      // The default instance is built the same way, with nothing for initFields to set.
      defaultInstance = new ExternalSourceInfo(true);
      com.ralbenia.carpenter.tianqi.TianqiLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Declares no fields. An instance carries only the unknown fields collected while parsing, and
   * writes them back unchanged.
   */
  public static final class ReferralInfo extends
      com.google.protobuf.GeneratedMessage {
    // Use ReferralInfo.newBuilder() to construct.
    private ReferralInfo() {
      initFields();
    }
    private ReferralInfo(boolean noInit) {}
    
    private static final ReferralInfo defaultInstance;
    public static ReferralInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public ReferralInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_ReferralInfo_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_ReferralInfo_fieldAccessorTable;
    }
    
    /**
     * Empty because there are no fields to default.
     */
    private void initFields() {
    }
    /**
     * Always true, since there is no field to check.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Output is exactly the stored unknown fields, so the default instance writes zero bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * The size is just the unknown fields' size; for a freshly built instance that is 0.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses bytes of any content, keeping every field as unknown; only malformed bytes fail.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder that can only gather unknown fields, from parsing or merging.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo result;
      
      // Construct using com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo();
        return builder;
      }
      
      protected com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo.getDescriptor();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo getDefaultInstanceForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo) {
          return mergeFrom((com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Only unknown fields move across; there are no declared fields to copy.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo other) {
        if (other == com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Every tag falls to the default case, so the whole input is kept as unknown fields until
       * the end of input or an end-group tag.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
          }
        }
      }
      
    }
    
    static {
      // The default instance is built the same way as for the other types, with nothing for
      // initFields to do.
      defaultInstance = new ReferralInfo(true);
      com.ralbenia.carpenter.tianqi.TianqiLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Declares no fields; it only carries unknown fields from parsing and writes them back.
   */
  public static final class SearchInfo extends
      com.google.protobuf.GeneratedMessage {
    // Use SearchInfo.newBuilder() to construct.
    private SearchInfo() {
      initFields();
    }
    private SearchInfo(boolean noInit) {}
    
    private static final SearchInfo defaultInstance;
    public static SearchInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public SearchInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_SearchInfo_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_SearchInfo_fieldAccessorTable;
    }
    
    private void initFields() {
    }
    /**
     * Always true, since there is nothing to check.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes only the unknown fields, so an instance built without parsing writes nothing.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * For example, after parsing a single varint field 1 = 5, the size is 1 tag byte + 1 value
     * byte = 2.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo result;
      
      // Construct using com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo();
        return builder;
      }
      
      protected com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo.getDescriptor();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo getDefaultInstanceForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo) {
          return mergeFrom((com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merging copies other's unknown fields onto the ones held here.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo other) {
        if (other == com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Has no field cases, so each tag goes to the unknown-field handler.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
          }
        }
      }
      
    }
    
    static {
      // The default instance is built in the same order as elsewhere.
      defaultInstance = new SearchInfo(true);
      com.ralbenia.carpenter.tianqi.TianqiLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Declares no fields; it holds and writes back only unknown fields.
   */
  public static final class SEMSearchInfo extends
      com.google.protobuf.GeneratedMessage {
    // Use SEMSearchInfo.newBuilder() to construct.
    private SEMSearchInfo() {
      initFields();
    }
    private SEMSearchInfo(boolean noInit) {}
    
    private static final SEMSearchInfo defaultInstance;
    public static SEMSearchInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public SEMSearchInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_SEMSearchInfo_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_SEMSearchInfo_fieldAccessorTable;
    }
    
    private void initFields() {
    }
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes only the unknown fields, so the default instance produces empty output.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Cached like the other types; a built instance always yields the same size.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null at end of stream; otherwise reads one length-prefixed record made entirely of
     * unknown fields.
     */
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo result;
      
      // Construct using com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo();
        return builder;
      }
      
      protected com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo.getDescriptor();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo getDefaultInstanceForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo) {
          return mergeFrom((com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Only unknown fields are merged.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo other) {
        if (other == com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * All input is kept as unknown fields until the end of input or an end-group tag.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
          }
        }
      }
      
    }
    
    static {
      // The default instance is built the same way as for the other types.
      defaultInstance = new SEMSearchInfo(true);
      com.ralbenia.carpenter.tianqi.TianqiLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Declares no fields; it round-trips whatever unknown fields it was parsed with.
   */
  public static final class TrafficSourceInfo extends
      com.google.protobuf.GeneratedMessage {
    // Use TrafficSourceInfo.newBuilder() to construct.
    private TrafficSourceInfo() {
      initFields();
    }
    private TrafficSourceInfo(boolean noInit) {}
    
    private static final TrafficSourceInfo defaultInstance;
    public static TrafficSourceInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public TrafficSourceInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_TrafficSourceInfo_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_TrafficSourceInfo_fieldAccessorTable;
    }
    
    private void initFields() {
    }
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes only the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * The size equals the unknown fields' serialized size, which is 0 for the default instance.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo result;
      
      // Construct using com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo();
        return builder;
      }
      
      protected com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo.getDescriptor();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo getDefaultInstanceForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo) {
          return mergeFrom((com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Only unknown fields are merged.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo other) {
        if (other == com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Keeps every tag as an unknown field, since nothing is declared.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
          }
        }
      }
      
    }
    
    static {
      // The default instance is built in the usual order.
      defaultInstance = new TrafficSourceInfo(true);
      com.ralbenia.carpenter.tianqi.TianqiLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Declares no fields; it carries only unknown fields.
   */
  public static final class TrafficSourceData extends
      com.google.protobuf.GeneratedMessage {
    // Use TrafficSourceData.newBuilder() to construct.
    private TrafficSourceData() {
      initFields();
    }
    private TrafficSourceData(boolean noInit) {}
    
    private static final TrafficSourceData defaultInstance;
    public static TrafficSourceData getDefaultInstance() {
      return defaultInstance;
    }
    
    public TrafficSourceData getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_TrafficSourceData_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_TrafficSourceData_fieldAccessorTable;
    }
    
    private void initFields() {
    }
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes only the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * For an instance with no unknown fields, the size is 0.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData result;
      
      // Construct using com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData();
        return builder;
      }
      
      protected com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData.getDescriptor();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData getDefaultInstanceForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData) {
          return mergeFrom((com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Only unknown fields are merged.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData other) {
        if (other == com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Keeps every tag as an unknown field.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
          }
        }
      }
      
    }
    
    static {
      // The default instance is built in the usual order.
      defaultInstance = new TrafficSourceData(true);
      com.ralbenia.carpenter.tianqi.TianqiLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Declares no fields and carries only unknown fields. It is a separate type from
   * CarpenterLogs.LinkedAction despite sharing the simple name.
   */
  public static final class LinkedAction extends
      com.google.protobuf.GeneratedMessage {
    // Use LinkedAction.newBuilder() to construct.
    private LinkedAction() {
      initFields();
    }
    private LinkedAction(boolean noInit) {}
    
    private static final LinkedAction defaultInstance;
    public static LinkedAction getDefaultInstance() {
      return defaultInstance;
    }
    
    public LinkedAction getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_LinkedAction_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.tianqi.TianqiLogs.internal_static_tianqi_LinkedAction_fieldAccessorTable;
    }
    
    private void initFields() {
    }
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes only the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * For an instance with no unknown fields, the size is 0.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction result;
      
      // Construct using com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction();
        return builder;
      }
      
      protected com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction.getDescriptor();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction getDefaultInstanceForType() {
        return com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction) {
          return mergeFrom((com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Only unknown fields are merged.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction other) {
        if (other == com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Keeps every tag as an unknown field.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
          }
        }
      }
      
    }
    
    static {
      // The default instance is built in the usual order.
      defaultInstance = new LinkedAction(true);
      com.ralbenia.carpenter.tianqi.TianqiLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * These descriptor and accessor-table fields are all null until the assigner in the static block
   * below fills them. Each nested type's getDescriptor and internalGetFieldAccessorTable read its
   * pair.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_tianqi_TianqiSawLog_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_tianqi_TianqiSawLog_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_tianqi_ECommerceInfo_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_tianqi_ECommerceInfo_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_tianqi_User_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_tianqi_User_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_tianqi_Transaction_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_tianqi_Transaction_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_tianqi_ShoppingCartAction_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_tianqi_ShoppingCartAction_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_tianqi_ShoppingItem_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_tianqi_ShoppingItem_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_tianqi_Product_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_tianqi_Product_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_tianqi_ExternalSourceInfo_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_tianqi_ExternalSourceInfo_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_tianqi_ReferralInfo_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_tianqi_ReferralInfo_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_tianqi_SearchInfo_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_tianqi_SearchInfo_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_tianqi_SEMSearchInfo_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_tianqi_SEMSearchInfo_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_tianqi_TrafficSourceInfo_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_tianqi_TrafficSourceInfo_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_tianqi_TrafficSourceData_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_tianqi_TrafficSourceData_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_tianqi_LinkedAction_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_tianqi_LinkedAction_fieldAccessorTable;
  
  /**
   * Returns the file-level descriptor, from which the message descriptors below are taken by
   * position.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Set only inside the assigner callback, as the first step of assignment.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the schema as escaped string literals joined at compile time. It is
    // passed unchanged to the library, which parses it.
    String[] descriptorData = {
      "\n\020tianqi_log.proto\022\006tianqi\032\023carpenter_lo" +
      "g.proto\"\235\007\n\014TianqiSawLog\022\"\n\007raw_log\030\001 \001(" +
      "\0132\021.carpenter.RawLog\022\027\n\017v_advertiser_id\030" +
      "\002 \001(\t\022\025\n\rv_campaign_id\030\003 \001(\t\022\021\n\tregion_i" +
      "d\030\004 \001(\t\022\032\n\022telcom_operator_id\030\005 \001(\t\022\023\n\013l" +
      "anguage_id\030\006 \001(\t\022\r\n\005os_id\030\007 \001(\t\022\022\n\nbrows" +
      "er_id\030\010 \001(\t\022\035\n\025first_party_cookie_ts\030\t \001" +
      "(\003\022\035\n\025first_party_cookie_sc\030\n \001(\005\022\030\n\020sea" +
      "rch_engine_id\030\013 \001(\t\022\026\n\016search_keyword\030\014 " +
      "\001(\t\022:\n\016is_paid_search\030\r \001(\0162\031.carpenter." +
      "ThreeValueBool:\007UNKNOWN\022\022\n\npage_title\030\016 " +
      "\001(\t\022\020\n\010page_tag\030\017 \001(\t\022\021\n\tsite_code\030\020 \001(\t" +
      "\022\"\n\tpoint_kvs\030\021 \003(\0132\017.carpenter.Pair\022\017\n\007" +
      "user_id\030\022 \001(\t\022\020\n\010order_id\030\023 \001(\t\022\023\n\013order" +
      "_value\030\024 \001(\003\022\031\n\021screen_resolution\030\025 \001(\t\022" +
      "\024\n\014screen_color\030\026 \001(\005\022\025\n\rflash_version\030\027" +
      " \001(\t\0228\n\014support_java\030\030 \001(\0162\031.carpenter.T" +
      "hreeValueBool:\007UNKNOWN\022\026\n\016page_load_time" +
      "\030\031 \001(\005\022(\n\tecom_info\030\032 \001(\0132\025.tianqi.EComm" +
      "erceInfo\0223\n\017ext_source_info\030\033 \001(\0132\032.tian" +
      "qi.ExternalSourceInfo\022\016\n\006domain\030\034 \001(\t\022\020\n" +
      "\010page_url\030\035 \001(\t\022\022\n\nclick_link\030\036 \001(\t\022\026\n\016e" +
      "vent_category\030\037 \001(\t\022\024\n\014event_action\030  \001(" +
      "\t\022\023\n\013event_label\030! \001(\t\022\023\n\013event_value\030\" " +
      "\001(\t*\n\010\240\234\001\020\200\200\200\200\002\"\343\001\n\rECommerceInfo\022\032\n\004use" +
      "r\030\001 \001(\0132\014.tianqi.User\022(\n\013transaction\030\002 \001" +
      "(\0132\023.tianqi.Transaction\022&\n\rbrowsing_item" +
      "\030\003 \001(\0132\017.tianqi.Product\022/\n\013cart_action\030\004" +
      " \001(\0132\032.tianqi.ShoppingCartAction\022\033\n\023site" +
      "_search_keyword\030\005 \001(\t\022\026\n\016promotion_name\030" +
      "\006 \001(\t\"\315\001\n\004User\022\n\n\002id\030\001 \001(\t\022(\n\004type\030\002 \001(\016" +
      "2\021.tianqi.User.Type:\007UNKNOWN\022\013\n\003age\030\003 \001(" +
      "\005\0223\n\007is_male\030\004 \001(\0162\031.carpenter.ThreeValu" +
      "eBool:\007UNKNOWN\022\021\n\teducation\030\005 \001(\t\":\n\004Typ" +
      "e\022\013\n\007UNKNOWN\020\000\022\r\n\tRETURNING\020\001\022\007\n\003NEW\020\002\022\r" +
      "\n\tPOTENTIAL\020\003\"\203\001\n\013Transaction\022\n\n\002id\030\001 \001(" +
      "\t\022\r\n\005value\030\002 \001(\003\022#\n\005items\030\003 \003(\0132\024.tianqi" +
      ".ShoppingItem\0224\n\010is_first\030\004 \001(\0162\031.carpen" +
      "ter.ThreeValueBool:\007UNKNOWN\"\266\001\n\022Shopping" +
      "CartAction\022F\n\013action_type\030\001 \001(\01621.tianqi" +
      ".ShoppingCartAction.ShoppingCartActionTy" +
      "pe\022)\n\013action_item\030\002 \001(\0132\024.tianqi.Shoppin" +
      "gItem\"-\n\026ShoppingCartActionType\022\007\n\003ADD\020\001" +
      "\022\n\n\006REMOVE\020\002\"B\n\014ShoppingItem\022 \n\007product\030" +
      "\001 \001(\0132\017.tianqi.Product\022\020\n\010quantity\030\002 \001(\005" +
      "\"6\n\007Product\022\020\n\010category\030\001 \001(\t\022\014\n\004name\030\002 " +
      "\001(\t\022\013\n\003sku\030\003 \001(\t\"n\n\022ExternalSourceInfo\022\022" +
      "\n\nadvertiser\030\001 \001(\t\022\016\n\006medium\030\002 \001(\t\022\017\n\007ke" +
      "yword\030\003 \001(\t\022\022\n\nad_content\030\004 \001(\t\022\017\n\007ad_na" +
      "me\030\005 \001(\t\"\016\n\014ReferralInfo\"\014\n\nSearchInfo\"\017" +
      "\n\rSEMSearchInfo\"\023\n\021TrafficSourceInfo\"\023\n\021" +
      "TrafficSourceData\"\016\n\014LinkedActionB+\n\035com" +
      ".ralbenia.carpenter.tianqiB\nTianqiLogs"
    };
    // Callback that the library runs once the file descriptor is built, to copy it and its message
    // descriptors into the static fields above.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Runs once, during this class's static initialization, with the freshly built file
        // descriptor as root.
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stored first because getDescriptor(), used on the following lines, reads this field.
          descriptor = root;
          // Message types are taken by position, so index 0 must be the first message in the
          // serialized schema; each later index, up to 13, must match in the same way.
          internal_static_tianqi_TianqiSawLog_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The name array lists the fields in field-number order, and each name is the stem the
          // table uses to find the accessors by reflection; for example, "RawLog" maps to
          // getRawLog, hasRawLog and setRawLog.
          internal_static_tianqi_TianqiSawLog_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_tianqi_TianqiSawLog_descriptor,
              new java.lang.String[] { "RawLog", "VAdvertiserId", "VCampaignId", "RegionId", "TelcomOperatorId", "LanguageId", "OsId", "BrowserId", "FirstPartyCookieTs", "FirstPartyCookieSc", "SearchEngineId", "SearchKeyword", "IsPaidSearch", "PageTitle", "PageTag", "SiteCode", "PointKvs", "UserId", "OrderId", "OrderValue", "ScreenResolution", "ScreenColor", "FlashVersion", "SupportJava", "PageLoadTime", "EcomInfo", "ExtSourceInfo", "Domain", "PageUrl", "ClickLink", "EventCategory", "EventAction", "EventLabel", "EventValue", },
              com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog.class,
              com.ralbenia.carpenter.tianqi.TianqiLogs.TianqiSawLog.Builder.class);
          // Index 1 with six names, matching ECommerceInfo's six fields in number order.
          internal_static_tianqi_ECommerceInfo_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_tianqi_ECommerceInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_tianqi_ECommerceInfo_descriptor,
              new java.lang.String[] { "User", "Transaction", "BrowsingItem", "CartAction", "SiteSearchKeyword", "PromotionName", },
              com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo.class,
              com.ralbenia.carpenter.tianqi.TianqiLogs.ECommerceInfo.Builder.class);
          // Index 2. User's five names line up with field numbers 1 to 5.
          internal_static_tianqi_User_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_tianqi_User_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_tianqi_User_descriptor,
              new java.lang.String[] { "Id", "Type", "Age", "IsMale", "Education", },
              com.ralbenia.carpenter.tianqi.TianqiLogs.User.class,
              com.ralbenia.carpenter.tianqi.TianqiLogs.User.Builder.class);
          // Index 3. Transaction's "Items" name maps to the list accessors getItemsList and
          // getItemsCount.
          internal_static_tianqi_Transaction_descriptor =
            getDescriptor().getMessageTypes().get(3);
          internal_static_tianqi_Transaction_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_tianqi_Transaction_descriptor,
              new java.lang.String[] { "Id", "Value", "Items", "IsFirst", },
              com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction.class,
              com.ralbenia.carpenter.tianqi.TianqiLogs.Transaction.Builder.class);
          // Index 4 with two names, for the action type and the item.
          internal_static_tianqi_ShoppingCartAction_descriptor =
            getDescriptor().getMessageTypes().get(4);
          internal_static_tianqi_ShoppingCartAction_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_tianqi_ShoppingCartAction_descriptor,
              new java.lang.String[] { "ActionType", "ActionItem", },
              com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.class,
              com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingCartAction.Builder.class);
          // Index 5 with two names, for the product and the quantity.
          internal_static_tianqi_ShoppingItem_descriptor =
            getDescriptor().getMessageTypes().get(5);
          internal_static_tianqi_ShoppingItem_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_tianqi_ShoppingItem_descriptor,
              new java.lang.String[] { "Product", "Quantity", },
              com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.class,
              com.ralbenia.carpenter.tianqi.TianqiLogs.ShoppingItem.Builder.class);
          // Index 6 with three names, matching Product's three strings.
          internal_static_tianqi_Product_descriptor =
            getDescriptor().getMessageTypes().get(6);
          internal_static_tianqi_Product_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_tianqi_Product_descriptor,
              new java.lang.String[] { "Category", "Name", "Sku", },
              com.ralbenia.carpenter.tianqi.TianqiLogs.Product.class,
              com.ralbenia.carpenter.tianqi.TianqiLogs.Product.Builder.class);
          // Index 7 with five names, matching ExternalSourceInfo's five strings.
          internal_static_tianqi_ExternalSourceInfo_descriptor =
            getDescriptor().getMessageTypes().get(7);
          internal_static_tianqi_ExternalSourceInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_tianqi_ExternalSourceInfo_descriptor,
              new java.lang.String[] { "Advertiser", "Medium", "Keyword", "AdContent", "AdName", },
              com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo.class,
              com.ralbenia.carpenter.tianqi.TianqiLogs.ExternalSourceInfo.Builder.class);
          // Index 8. The empty name array matches a type with no declared fields.
          internal_static_tianqi_ReferralInfo_descriptor =
            getDescriptor().getMessageTypes().get(8);
          internal_static_tianqi_ReferralInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_tianqi_ReferralInfo_descriptor,
              new java.lang.String[] { },
              com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo.class,
              com.ralbenia.carpenter.tianqi.TianqiLogs.ReferralInfo.Builder.class);
          // Index 9, again with no field names.
          internal_static_tianqi_SearchInfo_descriptor =
            getDescriptor().getMessageTypes().get(9);
          internal_static_tianqi_SearchInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_tianqi_SearchInfo_descriptor,
              new java.lang.String[] { },
              com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo.class,
              com.ralbenia.carpenter.tianqi.TianqiLogs.SearchInfo.Builder.class);
          // Index 10, with no field names.
          internal_static_tianqi_SEMSearchInfo_descriptor =
            getDescriptor().getMessageTypes().get(10);
          internal_static_tianqi_SEMSearchInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_tianqi_SEMSearchInfo_descriptor,
              new java.lang.String[] { },
              com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo.class,
              com.ralbenia.carpenter.tianqi.TianqiLogs.SEMSearchInfo.Builder.class);
          // Index 11, with no field names.
          internal_static_tianqi_TrafficSourceInfo_descriptor =
            getDescriptor().getMessageTypes().get(11);
          internal_static_tianqi_TrafficSourceInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_tianqi_TrafficSourceInfo_descriptor,
              new java.lang.String[] { },
              com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo.class,
              com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceInfo.Builder.class);
          // Index 12, with no field names.
          internal_static_tianqi_TrafficSourceData_descriptor =
            getDescriptor().getMessageTypes().get(12);
          internal_static_tianqi_TrafficSourceData_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_tianqi_TrafficSourceData_descriptor,
              new java.lang.String[] { },
              com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData.class,
              com.ralbenia.carpenter.tianqi.TianqiLogs.TrafficSourceData.Builder.class);
          // Index 13, the last message type, with no field names.
          internal_static_tianqi_LinkedAction_descriptor =
            getDescriptor().getMessageTypes().get(13);
          internal_static_tianqi_LinkedAction_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_tianqi_LinkedAction_descriptor,
              new java.lang.String[] { },
              com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction.class,
              com.ralbenia.carpenter.tianqi.TianqiLogs.LinkedAction.Builder.class);
          // Returning null supplies no extension registry back to the library.
          return null;
        }
      };
    // Parses the serialized schema, resolves its references against the CarpenterLogs file
    // descriptor, and then calls the assigner above. Asking CarpenterLogs for its descriptor here
    // also initializes that class first.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.ralbenia.carpenter.CarpenterLogs.getDescriptor(),
        }, assigner);
  }
  
  /**
   * The empty body is intended: calling any static method makes Java run this class's static
   * initializer if it has not run yet, and that initializer builds the descriptors. The nested
   * static blocks call it for that reason.
   */
  public static void internalForceInit() {}
}
