/*
 * Defines two protocol buffer message types for log records, SawLog and LubanLog, each an
 * immutable message class paired with a mutable Builder that fills one message instance in place
 * and then hands it over. A SawLog holds a nested RawLog from CarpenterLogs plus twelve optional
 * strings; a LubanLog holds one nested SawLog, several optional strings, a bool, a uint32 count
 * and a repeated list of Pair messages. Bytes come in through the static parseFrom methods, which
 * run a fresh Builder's tag-reading mergeFrom loop and finish with buildParsed; they go out
 * through writeTo, which first calls getSerializedSize so sizes are memoized. The outer class's
 * static block builds the file descriptor and the per-message reflection tables, and each
 * message's static block forces that setup through internalForceInit before finishing its default
 * instance.
 */
package com.ralbenia.carpenter.luban;

/**
 * Holder for both message types and for the shared descriptor state; it has no instances, and its
 * static fields are filled once by the static initializer near the end.
 */
public final class LubanLogs {
  private LubanLogs() {}
  /**
   * Adds nothing to the registry, since no extensions are declared in this file; callers can still
   * pass a registry to the parse methods for extensions defined elsewhere.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Message with one nested RawLog and twelve optional strings, each with its own presence flag.
   * It extends ExtendableMessage, so bytes for extension field numbers are kept and written back
   * alongside the declared fields.
   */
  public static final class SawLog extends
      com.google.protobuf.GeneratedMessage.ExtendableMessage<
        SawLog> {
    // Use SawLog.newBuilder() to construct.
    private SawLog() {
      // Sets the nested message field to RawLog's default instance, so getRawLog never returns
      // null on a fresh message.
      initFields();
    }
    /**
     * Skips initFields; only the static initializer uses it, for the default instance, and calls
     * initFields on it afterwards.
     */
    private SawLog(boolean noInit) {}
    
    /**
     * Shared empty instance returned by getDefaultInstance; it has no presence flags set, and
     * mergeFrom uses it as a no-op marker by identity.
     */
    private static final SawLog defaultInstance;
    public static SawLog getDefaultInstance() {
      return defaultInstance;
    }
    
    public SawLog getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Returns the descriptor that the outer class's static block assigns from index 0 of the
      // file's message types; it is null until that block has run.
      return com.ralbenia.carpenter.luban.LubanLogs.internal_static_luban_SawLog_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table lets the library read and write fields by reflection, using the
      // camel-case names listed in the outer static block in field-number order.
      return com.ralbenia.carpenter.luban.LubanLogs.internal_static_luban_SawLog_fieldAccessorTable;
    }
    
    /**
     * The numbers in these constants match the field numbers passed to writeTo, getSerializedSize
     * and the tag cases in Builder.mergeFrom; changing one means changing all of them.
     */
    public static final int RAW_LOG_FIELD_NUMBER = 1;
    /**
     * Presence is kept apart from the value: a field set to the empty string still has this flag
     * true and is still written, while a cleared field reads as "" with the flag false.
     */
    private boolean hasRawLog;
    private com.ralbenia.carpenter.CarpenterLogs.RawLog rawLog_;
    public boolean hasRawLog() { return hasRawLog; }
    public com.ralbenia.carpenter.CarpenterLogs.RawLog getRawLog() { return rawLog_; }
    
    public static final int CHANNEL_GROUP_ID_FIELD_NUMBER = 2;
    private boolean hasChannelGroupId;
    /**
     * Empty-string default, so getters return "" rather than null when the field was never set.
     */
    private String channelGroupId_ = "";
    public boolean hasChannelGroupId() { return hasChannelGroupId; }
    public String getChannelGroupId() { return channelGroupId_; }
    
    public static final int CHANNEL_POOL_ID_FIELD_NUMBER = 3;
    private boolean hasChannelPoolId;
    private String channelPoolId_ = "";
    public boolean hasChannelPoolId() { return hasChannelPoolId; }
    public String getChannelPoolId() { return channelPoolId_; }
    
    public static final int V_BANNER_ID_FIELD_NUMBER = 4;
    private boolean hasVBannerId;
    private String vBannerId_ = "";
    public boolean hasVBannerId() { return hasVBannerId; }
    public String getVBannerId() { return vBannerId_; }
    
    public static final int BANNER_GROUP_ID_FIELD_NUMBER = 5;
    private boolean hasBannerGroupId;
    private String bannerGroupId_ = "";
    public boolean hasBannerGroupId() { return hasBannerGroupId; }
    public String getBannerGroupId() { return bannerGroupId_; }
    
    public static final int BANNER_POOL_ID_FIELD_NUMBER = 6;
    private boolean hasBannerPoolId;
    private String bannerPoolId_ = "";
    public boolean hasBannerPoolId() { return hasBannerPoolId; }
    public String getBannerPoolId() { return bannerPoolId_; }
    
    public static final int V_SOLUTION_ID_FIELD_NUMBER = 7;
    private boolean hasVSolutionId;
    private String vSolutionId_ = "";
    public boolean hasVSolutionId() { return hasVSolutionId; }
    public String getVSolutionId() { return vSolutionId_; }
    
    public static final int CAMPAIGN_ID_FIELD_NUMBER = 8;
    private boolean hasCampaignId;
    private String campaignId_ = "";
    public boolean hasCampaignId() { return hasCampaignId; }
    public String getCampaignId() { return campaignId_; }
    
    public static final int ADVERTISER_ID_FIELD_NUMBER = 9;
    private boolean hasAdvertiserId;
    private String advertiserId_ = "";
    public boolean hasAdvertiserId() { return hasAdvertiserId; }
    public String getAdvertiserId() { return advertiserId_; }
    
    public static final int REGION_ID_FIELD_NUMBER = 10;
    private boolean hasRegionId;
    private String regionId_ = "";
    public boolean hasRegionId() { return hasRegionId; }
    public String getRegionId() { return regionId_; }
    
    public static final int LANGUAGE_ID_FIELD_NUMBER = 11;
    private boolean hasLanguageId;
    private String languageId_ = "";
    public boolean hasLanguageId() { return hasLanguageId; }
    public String getLanguageId() { return languageId_; }
    
    public static final int OS_ID_FIELD_NUMBER = 12;
    private boolean hasOsId;
    private String osId_ = "";
    public boolean hasOsId() { return hasOsId; }
    public String getOsId() { return osId_; }
    
    public static final int BROWSER_ID_FIELD_NUMBER = 13;
    private boolean hasBrowserId;
    private String browserId_ = "";
    public boolean hasBrowserId() { return hasBrowserId; }
    public String getBrowserId() { return browserId_; }
    
    /**
     * Filled in separately from the field declarations because it reads another class's default
     * instance; the static initializer calls it only after forcing the outer class's setup.
     */
    private void initFields() {
      rawLog_ = com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance();
    }
    /**
     * No field here is required, so the check only goes into the nested RawLog (when present) and
     * into extensions; a message with nothing set counts as initialized.
     */
    public final boolean isInitialized() {
      if (hasRawLog() && !getRawLog().isInitialized()) return false;
      if (!extensionsAreInitialized()) return false;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called only for its side effect: it fills the memoized sizes of this message and of nested
      // ones, which writeMessage needs when it writes the length prefix of each nested message.
      getSerializedSize();
      // The extension writer emits extension fields in number order, interleaved with declared
      // fields, so the output stays sorted by field number.
      com.google.protobuf.GeneratedMessage.ExtendableMessage<SawLog>.ExtensionWriter extensionWriter =
          newExtensionWriter();
      if (hasRawLog()) {
        // Written as tag 10 (field 1, length-delimited), then the nested message's size, then its
        // bytes; it is skipped unless the presence flag is set.
        output.writeMessage(1, getRawLog());
      }
      if (hasChannelGroupId()) {
        // Each string is written as tag, byte length, then UTF-8 bytes; for "abc" in field 2 that
        // is tag 18, length 3 and three bytes, five bytes in all.
        output.writeString(2, getChannelGroupId());
      }
      if (hasChannelPoolId()) {
        output.writeString(3, getChannelPoolId());
      }
      if (hasVBannerId()) {
        output.writeString(4, getVBannerId());
      }
      if (hasBannerGroupId()) {
        output.writeString(5, getBannerGroupId());
      }
      if (hasBannerPoolId()) {
        output.writeString(6, getBannerPoolId());
      }
      if (hasVSolutionId()) {
        output.writeString(7, getVSolutionId());
      }
      if (hasCampaignId()) {
        output.writeString(8, getCampaignId());
      }
      if (hasAdvertiserId()) {
        output.writeString(9, getAdvertiserId());
      }
      if (hasRegionId()) {
        output.writeString(10, getRegionId());
      }
      if (hasLanguageId()) {
        output.writeString(11, getLanguageId());
      }
      if (hasOsId()) {
        output.writeString(12, getOsId());
      }
      if (hasBrowserId()) {
        output.writeString(13, getBrowserId());
      }
      // Extension field numbers below the bound are written here; 2^29 is one past the largest
      // legal protobuf field number, so every remaining extension is written.
      extensionWriter.writeUntil(536870912, output);
      // Unknown fields kept from parsing are written last, so bytes this class could not interpret
      // survive a parse and write round trip.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks "not yet computed"; any real size is zero or more, so even an empty message's size
     * of 0 is cached.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached size; later setters on this object do not reset it, so it stays right
      // only while the message is no longer changed.
      if (size != -1) return size;
    
      size = 0;
      if (hasRawLog()) {
        // Counts the tag, the length prefix and the nested message's own serialized size, which
        // computeMessageSize gets from that message and so memoizes there too.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getRawLog());
      }
      if (hasChannelGroupId()) {
        // For example, channel_group_id "abc" adds 5: one byte of tag, one byte of length and
        // three bytes of text; longer strings may need more length bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getChannelGroupId());
      }
      if (hasChannelPoolId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getChannelPoolId());
      }
      if (hasVBannerId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getVBannerId());
      }
      if (hasBannerGroupId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getBannerGroupId());
      }
      if (hasBannerPoolId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getBannerPoolId());
      }
      if (hasVSolutionId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getVSolutionId());
      }
      if (hasCampaignId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getCampaignId());
      }
      if (hasAdvertiserId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getAdvertiserId());
      }
      if (hasRegionId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getRegionId());
      }
      if (hasLanguageId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getLanguageId());
      }
      if (hasOsId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getOsId());
      }
      if (hasBrowserId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(13, getBrowserId());
      }
      // Extension and unknown-field bytes are included because writeTo emits both, so the size
      // here must cover exactly what writeTo writes.
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      // Caches the total so the call at the start of writeTo and later nested size lookups do not
      // walk the fields again.
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.ralbenia.carpenter.luban.LubanLogs.SawLog parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom variant builds a fresh Builder, merges the whole input into it and calls
      // buildParsed, so a message with an uninitialized nested part throws
      // InvalidProtocolBufferException instead of being returned.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.luban.LubanLogs.SawLog parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.luban.LubanLogs.SawLog parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.luban.LubanLogs.SawLog parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.luban.LubanLogs.SawLog parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.luban.LubanLogs.SawLog parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed message from the stream, leaving the stream positioned after it,
     * so several SawLogs written one after another can be read back in a loop.
     */
    public static com.ralbenia.carpenter.luban.LubanLogs.SawLog parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        // mergeDelimitedFrom returns false when the stream is already at its end, so null here
        // means no more messages rather than an error.
        return null;
      }
    }
    public static com.ralbenia.carpenter.luban.LubanLogs.SawLog parseDelimitedFrom(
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
    public static com.ralbenia.carpenter.luban.LubanLogs.SawLog parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.luban.LubanLogs.SawLog parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Every Builder starts from create, which gives it its own new, empty message to fill in.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's set fields into a new builder through mergeFrom; a default-instance
     * prototype is returned from merging unchanged, giving an empty builder.
     */
    public static Builder newBuilder(com.ralbenia.carpenter.luban.LubanLogs.SawLog prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Changes made through the returned builder go into a separate message; this instance stays as
     * it is.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable builder that writes straight into one message object held in result, then hands that
     * object over at build time instead of copying it.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.ExtendableBuilder<
          com.ralbenia.carpenter.luban.LubanLogs.SawLog, Builder> {
      /**
       * The message under construction; it becomes null once buildPartial hands it over, which
       * marks the builder as used up.
       */
      private com.ralbenia.carpenter.luban.LubanLogs.SawLog result;
      
      // Construct using com.ralbenia.carpenter.luban.LubanLogs.SawLog.newBuilder()
      private Builder() {}
      
      /**
       * Sets up the builder's result; the private no-argument constructor alone would leave result
       * null.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.luban.LubanLogs.SawLog();
        return builder;
      }
      
      protected com.ralbenia.carpenter.luban.LubanLogs.SawLog internalGetResult() {
        return result;
      }
      
      /**
       * Starts over with a new empty message; it throws after a build because result is then null.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.luban.LubanLogs.SawLog();
        return this;
      }
      
      /**
       * The copy gets its own message filled by merging the current one, so later changes to
       * either builder do not affect the other.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.luban.LubanLogs.SawLog.getDescriptor();
      }
      
      public com.ralbenia.carpenter.luban.LubanLogs.SawLog getDefaultInstanceForType() {
        return com.ralbenia.carpenter.luban.LubanLogs.SawLog.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Checks initialization only while result is present; once it has been built, the call goes
       * on to buildPartial, which throws IllegalStateException.
       */
      public com.ralbenia.carpenter.luban.LubanLogs.SawLog build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used by the parse methods; it reports a missing required part as
       * InvalidProtocolBufferException, so callers of parseFrom see a single checked parse error
       * type.
       */
      private com.ralbenia.carpenter.luban.LubanLogs.SawLog buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Hands over the same object the builder was changing and drops the builder's reference, so
       * the builder is single-use: clear and buildPartial then throw IllegalStateException, and
       * setters reach a null result.
       */
      public com.ralbenia.carpenter.luban.LubanLogs.SawLog buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.luban.LubanLogs.SawLog returnMe = result;
        result = null;
        return returnMe;
      }
      
      /**
       * A SawLog goes to the typed merge below; any other Message type falls back to the library's
       * field-by-field merge through descriptors.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.luban.LubanLogs.SawLog) {
          return mergeFrom((com.ralbenia.carpenter.luban.LubanLogs.SawLog)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merge rules: a set scalar in other overwrites this builder's value, the nested RawLog is
       * merged recursively, and fields unset in other are left alone.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.luban.LubanLogs.SawLog other) {
        // Merging the default instance would add nothing, because none of its presence flags are
        // set, so it returns at once.
        if (other == com.ralbenia.carpenter.luban.LubanLogs.SawLog.getDefaultInstance()) return this;
        if (other.hasRawLog()) {
          // Merged rather than replaced, so fields set only in this builder's RawLog survive
          // alongside those from other.
          mergeRawLog(other.getRawLog());
        }
        if (other.hasChannelGroupId()) {
          // Overwrites any value already here; for example, merging "b" onto "a" leaves "b".
          setChannelGroupId(other.getChannelGroupId());
        }
        if (other.hasChannelPoolId()) {
          setChannelPoolId(other.getChannelPoolId());
        }
        if (other.hasVBannerId()) {
          setVBannerId(other.getVBannerId());
        }
        if (other.hasBannerGroupId()) {
          setBannerGroupId(other.getBannerGroupId());
        }
        if (other.hasBannerPoolId()) {
          setBannerPoolId(other.getBannerPoolId());
        }
        if (other.hasVSolutionId()) {
          setVSolutionId(other.getVSolutionId());
        }
        if (other.hasCampaignId()) {
          setCampaignId(other.getCampaignId());
        }
        if (other.hasAdvertiserId()) {
          setAdvertiserId(other.getAdvertiserId());
        }
        if (other.hasRegionId()) {
          setRegionId(other.getRegionId());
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
        // Extension values and unknown fields from other are merged as well, so a copy made
        // through newBuilder(prototype) keeps them.
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads fields until the stream ends or an end-group tag appears; repeated occurrences of
       * the same field apply in order, so the last string wins and nested messages are merged.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already present, so a second parse into the same builder
        // adds to them instead of losing them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // Each tag is the field number shifted left by three, ORed with the wire type: 2 for
          // length-delimited strings and messages.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is used up; unknown fields gathered so far are stored before
            // returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            // Handles unknown numbers, extensions found in the registry and known numbers with an
            // unexpected wire type, such as field 2 sent as a varint with tag 16; it returns false
            // on an end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2).
            case 10: {
              com.ralbenia.carpenter.CarpenterLogs.RawLog.Builder subBuilder = com.ralbenia.carpenter.CarpenterLogs.RawLog.newBuilder();
              // Starting from the current RawLog makes a second raw_log occurrence in the stream
              // merge into the first rather than replace it.
              if (hasRawLog()) {
                subBuilder.mergeFrom(getRawLog());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial skips the initialization check here; the outer buildParsed checks the
              // whole tree once at the end.
              setRawLog(subBuilder.buildPartial());
              break;
            }
            // Tag 18 is field 2 as a length-delimited string (2 << 3 | 2); each later case adds 8
            // for the next field number.
            case 18: {
              setChannelGroupId(input.readString());
              break;
            }
            case 26: {
              setChannelPoolId(input.readString());
              break;
            }
            case 34: {
              setVBannerId(input.readString());
              break;
            }
            case 42: {
              setBannerGroupId(input.readString());
              break;
            }
            case 50: {
              setBannerPoolId(input.readString());
              break;
            }
            case 58: {
              setVSolutionId(input.readString());
              break;
            }
            case 66: {
              setCampaignId(input.readString());
              break;
            }
            case 74: {
              setAdvertiserId(input.readString());
              break;
            }
            case 82: {
              setRegionId(input.readString());
              break;
            }
            case 90: {
              setLanguageId(input.readString());
              break;
            }
            case 98: {
              setOsId(input.readString());
              break;
            }
            // Tag 106 is field 13 with wire type 2 (13 << 3 | 2 = 106).
            case 106: {
              setBrowserId(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional .carpenter.RawLog raw_log = 1;
      public boolean hasRawLog() {
        return result.hasRawLog();
      }
      /**
       * The builder's getters read straight from result, so they show the values set so far.
       */
      public com.ralbenia.carpenter.CarpenterLogs.RawLog getRawLog() {
        return result.getRawLog();
      }
      /**
       * Rejects null so the field never holds a null, which writeTo and getSerializedSize depend
       * on when the presence flag is set.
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
       * Builds the sub-builder with build, so an uninitialized RawLog throws here; builderForValue
       * itself is used up by that call.
       */
      public Builder setRawLog(com.ralbenia.carpenter.CarpenterLogs.RawLog.Builder builderForValue) {
        result.hasRawLog = true;
        result.rawLog_ = builderForValue.build();
        return this;
      }
      /**
       * When a non-default RawLog is already present, the two are merged field by field (value's
       * set fields win); otherwise value is stored as is. Either way the presence flag ends up
       * true.
       */
      public Builder mergeRawLog(com.ralbenia.carpenter.CarpenterLogs.RawLog value) {
        if (result.hasRawLog() &&
            result.rawLog_ != com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance()) {
          result.rawLog_ =
            com.ralbenia.carpenter.CarpenterLogs.RawLog.newBuilder(result.rawLog_).mergeFrom(value).buildPartial();
        } else {
          result.rawLog_ = value;
        }
        result.hasRawLog = true;
        return this;
      }
      /**
       * Resets to the shared default instance, not null, keeping getRawLog non-null.
       */
      public Builder clearRawLog() {
        result.hasRawLog = false;
        result.rawLog_ = com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance();
        return this;
      }
      
      // optional string channel_group_id = 2;
      public boolean hasChannelGroupId() {
        return result.hasChannelGroupId();
      }
      public String getChannelGroupId() {
        return result.getChannelGroupId();
      }
      /**
       * Each string setter stores the reference and marks the field present; null is rejected with
       * NullPointerException before anything changes.
       */
      public Builder setChannelGroupId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Setting "" still marks the field present, so it is written as tag 18 with length 0, two bytes.
  result.hasChannelGroupId = true;
        result.channelGroupId_ = value;
        return this;
      }
      /**
       * Resets to the default instance's value, which is "", and clears presence so the field is
       * skipped on write.
       */
      public Builder clearChannelGroupId() {
        result.hasChannelGroupId = false;
        result.channelGroupId_ = getDefaultInstance().getChannelGroupId();
        return this;
      }
      
      // optional string channel_pool_id = 3;
      public boolean hasChannelPoolId() {
        return result.hasChannelPoolId();
      }
      public String getChannelPoolId() {
        return result.getChannelPoolId();
      }
      public Builder setChannelPoolId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasChannelPoolId = true;
        result.channelPoolId_ = value;
        return this;
      }
      public Builder clearChannelPoolId() {
        result.hasChannelPoolId = false;
        result.channelPoolId_ = getDefaultInstance().getChannelPoolId();
        return this;
      }
      
      // optional string v_banner_id = 4;
      public boolean hasVBannerId() {
        return result.hasVBannerId();
      }
      public String getVBannerId() {
        return result.getVBannerId();
      }
      public Builder setVBannerId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVBannerId = true;
        result.vBannerId_ = value;
        return this;
      }
      public Builder clearVBannerId() {
        result.hasVBannerId = false;
        result.vBannerId_ = getDefaultInstance().getVBannerId();
        return this;
      }
      
      // optional string banner_group_id = 5;
      public boolean hasBannerGroupId() {
        return result.hasBannerGroupId();
      }
      public String getBannerGroupId() {
        return result.getBannerGroupId();
      }
      public Builder setBannerGroupId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasBannerGroupId = true;
        result.bannerGroupId_ = value;
        return this;
      }
      public Builder clearBannerGroupId() {
        result.hasBannerGroupId = false;
        result.bannerGroupId_ = getDefaultInstance().getBannerGroupId();
        return this;
      }
      
      // optional string banner_pool_id = 6;
      public boolean hasBannerPoolId() {
        return result.hasBannerPoolId();
      }
      public String getBannerPoolId() {
        return result.getBannerPoolId();
      }
      public Builder setBannerPoolId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasBannerPoolId = true;
        result.bannerPoolId_ = value;
        return this;
      }
      public Builder clearBannerPoolId() {
        result.hasBannerPoolId = false;
        result.bannerPoolId_ = getDefaultInstance().getBannerPoolId();
        return this;
      }
      
      // optional string v_solution_id = 7;
      public boolean hasVSolutionId() {
        return result.hasVSolutionId();
      }
      public String getVSolutionId() {
        return result.getVSolutionId();
      }
      public Builder setVSolutionId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVSolutionId = true;
        result.vSolutionId_ = value;
        return this;
      }
      public Builder clearVSolutionId() {
        result.hasVSolutionId = false;
        result.vSolutionId_ = getDefaultInstance().getVSolutionId();
        return this;
      }
      
      // optional string campaign_id = 8;
      public boolean hasCampaignId() {
        return result.hasCampaignId();
      }
      public String getCampaignId() {
        return result.getCampaignId();
      }
      public Builder setCampaignId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasCampaignId = true;
        result.campaignId_ = value;
        return this;
      }
      public Builder clearCampaignId() {
        result.hasCampaignId = false;
        result.campaignId_ = getDefaultInstance().getCampaignId();
        return this;
      }
      
      // optional string advertiser_id = 9;
      public boolean hasAdvertiserId() {
        return result.hasAdvertiserId();
      }
      public String getAdvertiserId() {
        return result.getAdvertiserId();
      }
      public Builder setAdvertiserId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasAdvertiserId = true;
        result.advertiserId_ = value;
        return this;
      }
      public Builder clearAdvertiserId() {
        result.hasAdvertiserId = false;
        result.advertiserId_ = getDefaultInstance().getAdvertiserId();
        return this;
      }
      
      // optional string region_id = 10;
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
      
      // optional string language_id = 11;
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
      
      // optional string os_id = 12;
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
      
      // optional string browser_id = 13;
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
    }
    
    static {
      // Built with the no-init constructor so the default instance exists before the nested
      // default it needs is read.
      defaultInstance = new SawLog(true);
      // Forces the outer class to finish its static setup (descriptor and accessor tables) before
      // the default instance is completed.
      com.ralbenia.carpenter.luban.LubanLogs.internalForceInit();
      // Only now is rawLog_ set to RawLog's default instance; until this line it is null.
      defaultInstance.initFields();
    }
  }
  
  /**
   * Message with one nested SawLog, a repeated list of Pair messages and optional string, bool and
   * uint32 fields; it shares SawLog's builder and parsing design, with extra handling for the
   * list.
   */
  public static final class LubanLog extends
      com.google.protobuf.GeneratedMessage.ExtendableMessage<
        LubanLog> {
    // Use LubanLog.newBuilder() to construct.
    private LubanLog() {
      initFields();
    }
    private LubanLog(boolean noInit) {}
    
    private static final LubanLog defaultInstance;
    public static LubanLog getDefaultInstance() {
      return defaultInstance;
    }
    
    public LubanLog getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.luban.LubanLogs.internal_static_luban_LubanLog_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.luban.LubanLogs.internal_static_luban_LubanLog_fieldAccessorTable;
    }
    
    /**
     * The numbers here match writeTo, getSerializedSize and the tag cases in Builder.mergeFrom.
     */
    public static final int SAW_LOG_FIELD_NUMBER = 1;
    private boolean hasSawLog;
    private com.ralbenia.carpenter.luban.LubanLogs.SawLog sawLog_;
    public boolean hasSawLog() { return hasSawLog; }
    public com.ralbenia.carpenter.luban.LubanLogs.SawLog getSawLog() { return sawLog_; }
    
    public static final int TRACKING_POINT_ID_FIELD_NUMBER = 2;
    private boolean hasTrackingPointId;
    private String trackingPointId_ = "";
    public boolean hasTrackingPointId() { return hasTrackingPointId; }
    public String getTrackingPointId() { return trackingPointId_; }
    
    public static final int ORDER_ID_FIELD_NUMBER = 3;
    private boolean hasOrderId;
    private String orderId_ = "";
    public boolean hasOrderId() { return hasOrderId; }
    public String getOrderId() { return orderId_; }
    
    public static final int ORDER_VALUE_FIELD_NUMBER = 4;
    private boolean hasOrderValue;
    private String orderValue_ = "";
    public boolean hasOrderValue() { return hasOrderValue; }
    public String getOrderValue() { return orderValue_; }
    
    /**
     * A bool field keeps its own presence flag, so an explicit false is written while an unset
     * field is not.
     */
    public static final int IS_CASTING_FIELD_NUMBER = 5;
    private boolean hasIsCasting;
    private boolean isCasting_ = false;
    public boolean hasIsCasting() { return hasIsCasting; }
    public boolean getIsCasting() { return isCasting_; }
    
    /**
     * Stored in a Java int but written as an unsigned 32-bit varint, so wire values above
     * Integer.MAX_VALUE read back as negative ints.
     */
    public static final int COUNT_FIELD_NUMBER = 6;
    private boolean hasCount;
    private int count_ = 0;
    public boolean hasCount() { return hasCount; }
    public int getCount() { return count_; }
    
    public static final int PLACEMENT_KVS_FIELD_NUMBER = 7;
    /**
     * Starts as the shared immutable empty list; the builder swaps in an ArrayList on the first
     * add and wraps it as unmodifiable in buildPartial.
     */
    private java.util.List<com.ralbenia.carpenter.CarpenterLogs.Pair> placementKvs_ =
      java.util.Collections.emptyList();
    /**
     * Returns the stored list itself; on a built message it is either the immutable empty list or
     * an unmodifiable wrapper.
     */
    public java.util.List<com.ralbenia.carpenter.CarpenterLogs.Pair> getPlacementKvsList() {
      return placementKvs_;
    }
    public int getPlacementKvsCount() { return placementKvs_.size(); }
    public com.ralbenia.carpenter.CarpenterLogs.Pair getPlacementKvs(int index) {
      return placementKvs_.get(index);
    }
    
    public static final int OPERATOR_ID_FIELD_NUMBER = 8;
    private boolean hasOperatorId;
    private String operatorId_ = "";
    public boolean hasOperatorId() { return hasOperatorId; }
    public String getOperatorId() { return operatorId_; }
    
    private void initFields() {
      sawLog_ = com.ralbenia.carpenter.luban.LubanLogs.SawLog.getDefaultInstance();
    }
    /**
     * Besides the nested SawLog and extensions, every Pair in the list must be initialized; one
     * bad element makes the whole message uninitialized.
     */
    public final boolean isInitialized() {
      if (hasSawLog() && !getSawLog().isInitialized()) return false;
      for (com.ralbenia.carpenter.CarpenterLogs.Pair element : getPlacementKvsList()) {
        if (!element.isInitialized()) return false;
      }
      if (!extensionsAreInitialized()) return false;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      com.google.protobuf.GeneratedMessage.ExtendableMessage<LubanLog>.ExtensionWriter extensionWriter =
          newExtensionWriter();
      if (hasSawLog()) {
        output.writeMessage(1, getSawLog());
      }
      if (hasTrackingPointId()) {
        output.writeString(2, getTrackingPointId());
      }
      if (hasOrderId()) {
        output.writeString(3, getOrderId());
      }
      if (hasOrderValue()) {
        output.writeString(4, getOrderValue());
      }
      if (hasIsCasting()) {
        // A bool takes one tag byte (tag 40) and one value byte.
        output.writeBool(5, getIsCasting());
      }
      if (hasCount()) {
        // Written as tag 48 and then a varint; for example 300 needs two value bytes, three bytes
        // in all.
        output.writeUInt32(6, getCount());
      }
      // Each element is written as its own field-7 entry in list order; an empty list writes
      // nothing.
      for (com.ralbenia.carpenter.CarpenterLogs.Pair element : getPlacementKvsList()) {
        output.writeMessage(7, element);
      }
      if (hasOperatorId()) {
        output.writeString(8, getOperatorId());
      }
      extensionWriter.writeUntil(536870912, output);
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasSawLog()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getSawLog());
      }
      if (hasTrackingPointId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getTrackingPointId());
      }
      if (hasOrderId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getOrderId());
      }
      if (hasOrderValue()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getOrderValue());
      }
      if (hasIsCasting()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, getIsCasting());
      }
      if (hasCount()) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(6, getCount());
      }
      for (com.ralbenia.carpenter.CarpenterLogs.Pair element : getPlacementKvsList()) {
        // Each element adds its tag, length prefix and size, matching the per-element writes in
        // writeTo.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, element);
      }
      if (hasOperatorId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getOperatorId());
      }
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.ralbenia.carpenter.luban.LubanLogs.LubanLog parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.luban.LubanLogs.LubanLog parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.luban.LubanLogs.LubanLog parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.luban.LubanLogs.LubanLog parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.luban.LubanLogs.LubanLog parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.luban.LubanLogs.LubanLog parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed LubanLog, returning null when the stream is already at its end.
     */
    public static com.ralbenia.carpenter.luban.LubanLogs.LubanLog parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.luban.LubanLogs.LubanLog parseDelimitedFrom(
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
    public static com.ralbenia.carpenter.luban.LubanLogs.LubanLog parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.luban.LubanLogs.LubanLog parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.luban.LubanLogs.LubanLog prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.ExtendableBuilder<
          com.ralbenia.carpenter.luban.LubanLogs.LubanLog, Builder> {
      /**
       * Message under construction; null after buildPartial, as in SawLog's builder.
       */
      private com.ralbenia.carpenter.luban.LubanLogs.LubanLog result;
      
      // Construct using com.ralbenia.carpenter.luban.LubanLogs.LubanLog.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.luban.LubanLogs.LubanLog();
        return builder;
      }
      
      protected com.ralbenia.carpenter.luban.LubanLogs.LubanLog internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.luban.LubanLogs.LubanLog();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.luban.LubanLogs.LubanLog.getDescriptor();
      }
      
      public com.ralbenia.carpenter.luban.LubanLogs.LubanLog getDefaultInstanceForType() {
        return com.ralbenia.carpenter.luban.LubanLogs.LubanLog.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.ralbenia.carpenter.luban.LubanLogs.LubanLog build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.luban.LubanLogs.LubanLog buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Besides handing over result, it makes the list read-only before the message leaves the
       * builder.
       */
      public com.ralbenia.carpenter.luban.LubanLogs.LubanLog buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Collections.emptyList() returns the EMPTY_LIST singleton, so an untouched or cleared
        // list stays that shared constant; only a list created by an add is wrapped.
        if (result.placementKvs_ != java.util.Collections.EMPTY_LIST) {
          result.placementKvs_ =
            java.util.Collections.unmodifiableList(result.placementKvs_);
        }
        com.ralbenia.carpenter.luban.LubanLogs.LubanLog returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.luban.LubanLogs.LubanLog) {
          return mergeFrom((com.ralbenia.carpenter.luban.LubanLogs.LubanLog)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Scalars and strings set in other overwrite, the nested SawLog is merged recursively, and
       * placement_kvs elements are appended.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.luban.LubanLogs.LubanLog other) {
        if (other == com.ralbenia.carpenter.luban.LubanLogs.LubanLog.getDefaultInstance()) return this;
        if (other.hasSawLog()) {
          mergeSawLog(other.getSawLog());
        }
        if (other.hasTrackingPointId()) {
          setTrackingPointId(other.getTrackingPointId());
        }
        if (other.hasOrderId()) {
          setOrderId(other.getOrderId());
        }
        if (other.hasOrderValue()) {
          setOrderValue(other.getOrderValue());
        }
        if (other.hasIsCasting()) {
          setIsCasting(other.getIsCasting());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        // List merge keeps order and duplicates: [a] merged with [b, c] gives [a, b, c].
        if (!other.placementKvs_.isEmpty()) {
          // The current list may be the immutable shared empty list, so it is swapped for a fresh
          // ArrayList before elements are added.
          if (result.placementKvs_.isEmpty()) {
            result.placementKvs_ = new java.util.ArrayList<com.ralbenia.carpenter.CarpenterLogs.Pair>();
          }
          // Adds the same Pair objects, not copies.
          result.placementKvs_.addAll(other.placementKvs_);
        }
        if (other.hasOperatorId()) {
          setOperatorId(other.getOperatorId());
        }
        this.mergeExtensionFields(other);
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
              // Tag 10 is field 1, a nested SawLog; an existing one is merged with the incoming
              // bytes, as with raw_log in SawLog.
              com.ralbenia.carpenter.luban.LubanLogs.SawLog.Builder subBuilder = com.ralbenia.carpenter.luban.LubanLogs.SawLog.newBuilder();
              if (hasSawLog()) {
                subBuilder.mergeFrom(getSawLog());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setSawLog(subBuilder.buildPartial());
              break;
            }
            case 18: {
              setTrackingPointId(input.readString());
              break;
            }
            case 26: {
              setOrderId(input.readString());
              break;
            }
            case 34: {
              setOrderValue(input.readString());
              break;
            }
            // Tag 40 is field 5 with varint wire type 0 (5 << 3 | 0).
            case 40: {
              setIsCasting(input.readBool());
              break;
            }
            // Tag 48 is field 6 as a varint; readUInt32 returns the raw 32 bits as an int.
            case 48: {
              setCount(input.readUInt32());
              break;
            }
            // Tag 58 is field 7, length-delimited; unlike the singular nested field, each
            // occurrence becomes a new Pair appended to the list.
            case 58: {
              com.ralbenia.carpenter.CarpenterLogs.Pair.Builder subBuilder = com.ralbenia.carpenter.CarpenterLogs.Pair.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // Appends rather than replaces, so the list keeps wire order; elements are not
              // checked here but by buildParsed at the end.
              addPlacementKvs(subBuilder.buildPartial());
              break;
            }
            case 66: {
              setOperatorId(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional .luban.SawLog saw_log = 1;
      public boolean hasSawLog() {
        return result.hasSawLog();
      }
      public com.ralbenia.carpenter.luban.LubanLogs.SawLog getSawLog() {
        return result.getSawLog();
      }
      public Builder setSawLog(com.ralbenia.carpenter.luban.LubanLogs.SawLog value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasSawLog = true;
        result.sawLog_ = value;
        return this;
      }
      public Builder setSawLog(com.ralbenia.carpenter.luban.LubanLogs.SawLog.Builder builderForValue) {
        result.hasSawLog = true;
        result.sawLog_ = builderForValue.build();
        return this;
      }
      /**
       * Same rule as mergeRawLog: a non-default SawLog already present is merged with value, whose
       * set fields win; otherwise value is stored directly.
       */
      public Builder mergeSawLog(com.ralbenia.carpenter.luban.LubanLogs.SawLog value) {
        if (result.hasSawLog() &&
            result.sawLog_ != com.ralbenia.carpenter.luban.LubanLogs.SawLog.getDefaultInstance()) {
          result.sawLog_ =
            com.ralbenia.carpenter.luban.LubanLogs.SawLog.newBuilder(result.sawLog_).mergeFrom(value).buildPartial();
        } else {
          result.sawLog_ = value;
        }
        result.hasSawLog = true;
        return this;
      }
      public Builder clearSawLog() {
        result.hasSawLog = false;
        result.sawLog_ = com.ralbenia.carpenter.luban.LubanLogs.SawLog.getDefaultInstance();
        return this;
      }
      
      // optional string tracking_point_id = 2;
      public boolean hasTrackingPointId() {
        return result.hasTrackingPointId();
      }
      public String getTrackingPointId() {
        return result.getTrackingPointId();
      }
      public Builder setTrackingPointId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasTrackingPointId = true;
        result.trackingPointId_ = value;
        return this;
      }
      public Builder clearTrackingPointId() {
        result.hasTrackingPointId = false;
        result.trackingPointId_ = getDefaultInstance().getTrackingPointId();
        return this;
      }
      
      // optional string order_id = 3;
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
      
      // optional string order_value = 4;
      public boolean hasOrderValue() {
        return result.hasOrderValue();
      }
      public String getOrderValue() {
        return result.getOrderValue();
      }
      public Builder setOrderValue(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasOrderValue = true;
        result.orderValue_ = value;
        return this;
      }
      public Builder clearOrderValue() {
        result.hasOrderValue = false;
        result.orderValue_ = getDefaultInstance().getOrderValue();
        return this;
      }
      
      // optional bool is_casting = 5;
      public boolean hasIsCasting() {
        return result.hasIsCasting();
      }
      public boolean getIsCasting() {
        return result.getIsCasting();
      }
      /**
       * No null check is needed for a primitive; the presence flag is set even for false.
       */
      public Builder setIsCasting(boolean value) {
        result.hasIsCasting = true;
        result.isCasting_ = value;
        return this;
      }
      public Builder clearIsCasting() {
        result.hasIsCasting = false;
        result.isCasting_ = false;
        return this;
      }
      
      // optional uint32 count = 6;
      public boolean hasCount() {
        return result.hasCount();
      }
      public int getCount() {
        return result.getCount();
      }
      /**
       * Any int is accepted; negative values stand for unsigned values above Integer.MAX_VALUE
       * when written.
       */
      public Builder setCount(int value) {
        result.hasCount = true;
        result.count_ = value;
        return this;
      }
      public Builder clearCount() {
        result.hasCount = false;
        result.count_ = 0;
        return this;
      }
      
      // repeated .carpenter.Pair placement_kvs = 7;
      public java.util.List<com.ralbenia.carpenter.CarpenterLogs.Pair> getPlacementKvsList() {
        // Read-only view, so callers cannot change the builder's list without going through the
        // add and set methods.
        return java.util.Collections.unmodifiableList(result.placementKvs_);
      }
      public int getPlacementKvsCount() {
        return result.getPlacementKvsCount();
      }
      public com.ralbenia.carpenter.CarpenterLogs.Pair getPlacementKvs(int index) {
        return result.getPlacementKvs(index);
      }
      /**
       * Replaces an element that already exists; with no elements there is nothing at index to
       * replace, and the call fails.
       */
      public Builder setPlacementKvs(int index, com.ralbenia.carpenter.CarpenterLogs.Pair value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.placementKvs_.set(index, value);
        return this;
      }
      public Builder setPlacementKvs(int index, com.ralbenia.carpenter.CarpenterLogs.Pair.Builder builderForValue) {
        result.placementKvs_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Rejects null, then creates a private ArrayList if the list is empty, since the shared
       * empty list cannot be added to.
       */
      public Builder addPlacementKvs(com.ralbenia.carpenter.CarpenterLogs.Pair value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Makes the list the builder's own ArrayList on first use; later adds append to it.
        if (result.placementKvs_.isEmpty()) {
          result.placementKvs_ = new java.util.ArrayList<com.ralbenia.carpenter.CarpenterLogs.Pair>();
        }
        result.placementKvs_.add(value);
        return this;
      }
      public Builder addPlacementKvs(com.ralbenia.carpenter.CarpenterLogs.Pair.Builder builderForValue) {
        if (result.placementKvs_.isEmpty()) {
          result.placementKvs_ = new java.util.ArrayList<com.ralbenia.carpenter.CarpenterLogs.Pair>();
        }
        result.placementKvs_.add(builderForValue.build());
        return this;
      }
      /**
       * Same first-use list swap as add, then hands the copying of the values over to the
       * library's addAll helper.
       */
      public Builder addAllPlacementKvs(
          Iterable<? extends com.ralbenia.carpenter.CarpenterLogs.Pair> values) {
        if (result.placementKvs_.isEmpty()) {
          result.placementKvs_ = new java.util.ArrayList<com.ralbenia.carpenter.CarpenterLogs.Pair>();
        }
        super.addAll(values, result.placementKvs_);
        return this;
      }
      /**
       * Goes back to the shared empty list; the next add creates a new ArrayList.
       */
      public Builder clearPlacementKvs() {
        result.placementKvs_ = java.util.Collections.emptyList();
        return this;
      }
      
      // optional string operator_id = 8;
      public boolean hasOperatorId() {
        return result.hasOperatorId();
      }
      public String getOperatorId() {
        return result.getOperatorId();
      }
      public Builder setOperatorId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasOperatorId = true;
        result.operatorId_ = value;
        return this;
      }
      public Builder clearOperatorId() {
        result.hasOperatorId = false;
        result.operatorId_ = getDefaultInstance().getOperatorId();
        return this;
      }
    }
    
    static {
      // As with SawLog, the default instance is built without init, the outer setup is forced, and
      // then sawLog_ is set to SawLog's default instance.
      defaultInstance = new LubanLog(true);
      com.ralbenia.carpenter.luban.LubanLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Filled by the descriptor assigner in the static block below and read by each message's
   * getDescriptor and internalGetFieldAccessorTable.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_luban_SawLog_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_luban_SawLog_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_luban_LubanLog_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_luban_LubanLog_fieldAccessorTable;
  
  /**
   * File-level descriptor covering both messages; it is set by the assigner while the static block
   * runs.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned inside the assigner callback, not here.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor of luban_log.proto
    String[] descriptorData = {
      "\n\017luban_log.proto\022\005luban\032\023carpenter_log." +
      "proto\"\277\002\n\006SawLog\022\"\n\007raw_log\030\001 \001(\0132\021.carp" +
      "enter.RawLog\022\030\n\020channel_group_id\030\002 \001(\t\022\027" +
      "\n\017channel_pool_id\030\003 \001(\t\022\023\n\013v_banner_id\030\004" +
      " \001(\t\022\027\n\017banner_group_id\030\005 \001(\t\022\026\n\016banner_" +
      "pool_id\030\006 \001(\t\022\025\n\rv_solution_id\030\007 \001(\t\022\023\n" +
      "\013campaign_id\030\010 \001(\t\022\025\n\radvertiser_id\030\t \001" +
      "(\t\022\021\n\tregion_id\030\n \001(\t\022\023\n\013language_id\030\013 " +
      "\001(\t\022\r\n\005os_id\030\014 \001(\t\022\022\n\nbrowser_id\030\r \001(\t*\n" +
      "\010\240\234\001\020\200\200\200\200\002\"\330\001\n\010LubanLog\022\036\n\007saw_log\030\001 \001" +
      "(\0132\r.luban.SawLog\022\031\n\021tracking_point_id\030\002 " +
      "\001(\t\022\020\n\010order_id\030\003 \001(\t\022\023\n\013order_value\030\004 \001" +
      "(\t\022\022\n\nis_casting\030\005 \001(\010\022\r\n\005count\030\006 \001(\r\022&\n\r" +
      "placement_kvs\030\007 \003(\0132\017.carpenter.Pair\022\023\n\013" +
      "operator_id\030\010 \001(\t*\n\010\240\234\001\020\200\200\200\200\002B\'\n\032com.all" +
      "yes.carpenter.lubanB\tLubanLogs"
    };
    // Callback the library invokes once the file descriptor is built; it stores the descriptors
    // and reflection tables into the static fields above.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stored first, because the next lines look up message types through getDescriptor.
          descriptor = root;
          // Index 0 is the first message type in the serialized descriptor; the message order
          // there must match these indexes.
          internal_static_luban_SawLog_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Names are given in field-number order and each must match the Java accessors, such as
          // getRawLog and hasRawLog, that reflection looks up.
          internal_static_luban_SawLog_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_luban_SawLog_descriptor,
              new java.lang.String[] { "RawLog", "ChannelGroupId", "ChannelPoolId", "VBannerId", "BannerGroupId", "BannerPoolId", "VSolutionId", "CampaignId", "AdvertiserId", "RegionId", "LanguageId", "OsId", "BrowserId", },
              com.ralbenia.carpenter.luban.LubanLogs.SawLog.class,
              com.ralbenia.carpenter.luban.LubanLogs.SawLog.Builder.class);
          // Index 1 is the second message type, used by LubanLog.
          internal_static_luban_LubanLog_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_luban_LubanLog_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_luban_LubanLog_descriptor,
              new java.lang.String[] { "SawLog", "TrackingPointId", "OrderId", "OrderValue", "IsCasting", "Count", "PlacementKvs", "OperatorId", },
              com.ralbenia.carpenter.luban.LubanLogs.LubanLog.class,
              com.ralbenia.carpenter.luban.LubanLogs.LubanLog.Builder.class);
          // Returns null, so no extension registry is handed back to the library.
          return null;
        }
      };
    // Parses the serialized descriptor against CarpenterLogs' file descriptor, which is needed to
    // resolve RawLog and Pair, then calls the assigner above.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.ralbenia.carpenter.CarpenterLogs.getDescriptor(),
        }, assigner);
  }
  
  /**
   * Empty on purpose: calling it just makes sure this class's static initializer has already run.
   */
  public static void internalForceInit() {}
}
