/*
 * Defines the Java message and enum types for the carpenter log schema, together with the protobuf
 * descriptors behind their reflection. Each message class keeps every optional field as a value
 * plus a has-flag and caches its encoded size. It writes fields in ascending tag order, then
 * extensions, then unknown fields, and is built through a Builder that mutates one private result
 * and hands it out once. RawLog is the shared record that SawLog, CSSawLog, DeprecatedCSSawLog,
 * SSPSawLog and TrackPointSawLog embed as field 1, and CSSawLog and DeprecatedCSSawLog also carry
 * a repeated list of Pair. Every nested type's static initializer forces the outer class to
 * initialize, so the descriptor block at the end runs before any descriptor lookup.
 */
package com.ralbenia.carpenter;

/**
 * Message and enum classes for carpenter_log.proto, with their descriptors, which are built once
 * in the static block at the end.
 */
public final class CarpenterLogs {
  /**
   * Private, so the outer class is never instantiated; it only groups static members and nested
   * types.
   */
  private CarpenterLogs() {}
  /**
   * The body is empty, so the registry passed in comes back unchanged; callers can still call it
   * the same way as for any other schema class.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Each constant carries two ints. The index is its position in declaration order; it locates the
   * value descriptor and keys the VALUES array. The value is the number written to and read from
   * the wire. For example CLICK has index 1 and number 2, so getNumber() returns 2 while
   * getValueDescriptor() fetches the descriptor at position 1. Numbering starts at 1, so no
   * constant encodes as 0.
   */
  public enum LogType
      implements com.google.protobuf.ProtocolMessageEnum {
    SHOW(0, 1),
    CLICK(1, 2),
    TRACK(2, 3),
    IDIGGER(3, 4),
    IDIGGER_EVENT(4, 5),
    SSP_SHOW(5, 6),
    SSP_CLICK(6, 7),
    SSP_RETURNING_TRAFFIC(7, 8),
    ;
    
    
    /**
     * Returns the wire number, not the ordinal or the index; RawLog.writeTo and getSerializedSize
     * encode the type field from this value.
     */
    public final int getNumber() { return value; }
    
    /**
     * Maps a wire number back to its constant with a switch. Any number outside 1 to 8, including
     * 0 and negatives, yields null instead of throwing. RawLog's parser relies on that null to
     * divert unrecognised numbers into the unknown-field set: valueOf(6) gives SSP_SHOW, while
     * valueOf(9) gives null.
     */
    public static LogType valueOf(int value) {
      switch (value) {
        case 1: return SHOW;
        case 2: return CLICK;
        case 3: return TRACK;
        case 4: return IDIGGER;
        case 5: return IDIGGER_EVENT;
        case 6: return SSP_SHOW;
        case 7: return SSP_CLICK;
        case 8: return SSP_RETURNING_TRAFFIC;
        default: return null;
      }
    }
    
    /**
     * Exposes the number-to-constant lookup to the protobuf runtime, which uses it when it has to
     * resolve enum numbers itself.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<LogType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Anonymous lookup that forwards each number to valueOf(int), so it returns null for exactly
     * the same unknown numbers.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<LogType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<LogType>() {
            public LogType findValueByNumber(int number) {
              return LogType.valueOf(number)
    ;        }
          };
    
    /**
     * Looks up by index, not by wire number: for SHOW, index 0 selects the first value descriptor
     * even though SHOW's number is 1.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    /**
     * Every constant returns the same enum descriptor, which comes from the static lookup below.
     */
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Position 0 in the file's enum list must match where LogType sits in the serialized
     * descriptor. AppType uses 1 and ThreeValueBool uses 2, so these indices have to change
     * together with the enum order in the schema. Calling the outer getDescriptor() also runs the
     * outer class's static setup if it has not run yet.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.ralbenia.carpenter.CarpenterLogs.getDescriptor().getEnumTypes().get(0);
    }
    
    /**
     * Listed in index order, so VALUES[i] is the constant whose descriptor is at position i. A new
     * constant has to go here at the same position it takes in the descriptor.
     */
    private static final LogType[] VALUES = {
      SHOW, CLICK, TRACK, IDIGGER, IDIGGER_EVENT, SSP_SHOW, SSP_CLICK, SSP_RETURNING_TRAFFIC, 
    };
    /**
     * First rejects a descriptor belonging to any other enum, by identity comparison against this
     * type's descriptor. It then indexes VALUES by the descriptor's position, so a LogType value
     * descriptor at position 7 returns SSP_RETURNING_TRAFFIC.
     */
    public static LogType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    /**
     * The declaration position is kept apart from value because the two differ by one for every
     * LogType constant.
     */
    private final int index;
    private final int value;
    private LogType(int index, int value) {
      this.index = index;
      this.value = value;
    }
    
    static {
      // Calling the outer getDescriptor() forces CarpenterLogs to initialize, which builds the
      // file descriptor, so this enum's descriptor lookups find it already set.
      com.ralbenia.carpenter.CarpenterLogs.getDescriptor();
    }
  }
  
  /**
   * Holds a single constant, BROWSER, with index 0 and wire number 1. RawLog uses it for field 3
   * and for that field's default.
   */
  public enum AppType
      implements com.google.protobuf.ProtocolMessageEnum {
    BROWSER(0, 1),
    ;
    
    
    public final int getNumber() { return value; }
    
    /**
     * Only 1 maps to a constant. RawLog's parser keeps any other app_type number, such as 0 or 2,
     * as an unknown varint on field 3 instead of setting the field.
     */
    public static AppType valueOf(int value) {
      switch (value) {
        case 1: return BROWSER;
        default: return null;
      }
    }
    
    public static com.google.protobuf.Internal.EnumLiteMap<AppType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Forwards to valueOf(int), so a lookup of any number other than 1 returns null.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<AppType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<AppType>() {
            public AppType findValueByNumber(int number) {
              return AppType.valueOf(number)
    ;        }
          };
    
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // BROWSER is the only constant, so index is 0 here and selects the single value descriptor.
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 1 is AppType's position among the file's enums, between LogType at 0 and
      // ThreeValueBool at 2.
      return com.ralbenia.carpenter.CarpenterLogs.getDescriptor().getEnumTypes().get(1);
    }
    
    /**
     * One-element table indexed by descriptor position; position 0 holds BROWSER.
     */
    private static final AppType[] VALUES = {
      BROWSER, 
    };
    /**
     * Throws IllegalArgumentException for a descriptor of another enum type. Otherwise it returns
     * VALUES at the descriptor's index, which is BROWSER for position 0.
     */
    public static AppType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private AppType(int index, int value) {
      this.index = index;
      this.value = value;
    }
    
    static {
      // Forces the outer class to initialize, as LogType does, so the file descriptor exists
      // before getDescriptor() is first used.
      com.ralbenia.carpenter.CarpenterLogs.getDescriptor();
    }
  }
  
  /**
   * Numbers start at 0 here, so index and wire number are equal for every constant: UNKNOWN is 0,
   * TRUE is 1 and FALSE is 2. That equality holds only for this enum; the other two offset their
   * numbers by one from their indices.
   */
  public enum ThreeValueBool
      implements com.google.protobuf.ProtocolMessageEnum {
    UNKNOWN(0, 0),
    TRUE(1, 1),
    FALSE(2, 2),
    ;
    
    
    public final int getNumber() { return value; }
    
    /**
     * Returns null for any number above 2 or below 0, for example valueOf(3). Zero maps to
     * UNKNOWN, not to null.
     */
    public static ThreeValueBool valueOf(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return TRUE;
        case 2: return FALSE;
        default: return null;
      }
    }
    
    public static com.google.protobuf.Internal.EnumLiteMap<ThreeValueBool>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup that delegates to valueOf(int), so it returns null for numbers outside 0 to 2.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<ThreeValueBool>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ThreeValueBool>() {
            public ThreeValueBool findValueByNumber(int number) {
              return ThreeValueBool.valueOf(number)
    ;        }
          };
    
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Index equals number for every constant here, so TRUE looks up position 1 and its number is
      // also 1.
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 2 must match ThreeValueBool's place as the third enum in the file descriptor.
      return com.ralbenia.carpenter.CarpenterLogs.getDescriptor().getEnumTypes().get(2);
    }
    
    /**
     * Ordered UNKNOWN, TRUE, FALSE to match descriptor positions 0, 1 and 2.
     */
    private static final ThreeValueBool[] VALUES = {
      UNKNOWN, TRUE, FALSE, 
    };
    /**
     * A descriptor from another enum type fails the identity check and throws; a ThreeValueBool
     * descriptor at position 2 yields FALSE.
     */
    public static ThreeValueBool valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private ThreeValueBool(int index, int value) {
      this.index = index;
      this.value = value;
    }
    
    static {
      // Forces the outer class's descriptor setup before this enum's descriptor lookups run.
      com.ralbenia.carpenter.CarpenterLogs.getDescriptor();
    }
  }
  
  /**
   * Key/value message of two optional strings, used as the element type of the repeated
   * placement_kvs field in CSSawLog and DeprecatedCSSawLog. It extends ExtendableMessage, so its
   * size, serialization, merging and initialization checks all include any extensions alongside
   * the two fields. A built instance does not change; edits go through Builder or toBuilder.
   */
  public static final class Pair extends
      com.google.protobuf.GeneratedMessage.ExtendableMessage<
        Pair> {
    // Use Pair.newBuilder() to construct.
    private Pair() {
      // Calls initFields like the other messages do. Here it sets nothing, because both fields get
      // their "" default from their declarations.
      initFields();
    }
    /**
     * Used only for the default instance. Its field setup is deferred to the static block, so it
     * can run after the outer class has initialized.
     */
    private Pair(boolean noInit) {}
    
    /**
     * Shared instance with no fields set. Builders compare against it by identity, so merging the
     * default does no work.
     */
    private static final Pair defaultInstance;
    /**
     * Returns the same object on every call. The static block assigns it, and mergeFrom(Pair)
     * treats it as a source with nothing to copy.
     */
    public static Pair getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Instance-level access to the shared default, used by the message interfaces for reflection
     * and for creating new builders.
     */
    public Pair getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Reads a static field that the outer class's descriptor block assigns; it is null until that
     * block has run.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_Pair_descriptor;
    }
    
    /**
     * Accessor table that maps "Key" and "Value" to the getters and setters here; reflective field
     * access goes through it.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_Pair_fieldAccessorTable;
    }
    
    /**
     * This field's wire tag is 10: field 1 shifted left by three bits, plus length-delimited wire
     * type 2.
     */
    public static final int KEY_FIELD_NUMBER = 1;
    /**
     * Presence is tracked separately because an empty key is both the default and a legal value;
     * only this flag decides whether the field is written.
     */
    private boolean hasKey;
    /**
     * Stays "" when absent, so getKey() never returns null. Use hasKey() to tell an unset key from
     * an empty one.
     */
    private String key_ = "";
    public boolean hasKey() { return hasKey; }
    public String getKey() { return key_; }
    
    /**
     * The parser matches this field on wire tag 18: 2 shifted left by three, plus wire type 2.
     */
    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Set by the builder's setValue and cleared by clearValue; writeTo and getSerializedSize skip
     * the field while it is false.
     */
    private boolean hasValue;
    private String value_ = "";
    public boolean hasValue() { return hasValue; }
    public String getValue() { return value_; }
    
    /**
     * Empty because both fields are plain strings whose defaults come from their declarations.
     */
    private void initFields() {
    }
    /**
     * There are no required fields, so only an uninitialized extension can make an instance
     * incomplete.
     */
    public final boolean isInitialized() {
      if (!extensionsAreInitialized()) return false;
      return true;
    }
    
    /**
     * Writes the set fields in tag order, then extensions, then retained unknown fields, so a
     * parsed message re-encodes with its unrecognised data intact.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the encoded size first. The result is not used here, but the cached
      // value is then ready for any caller that writes a length prefix for this message.
      getSerializedSize();
      // The writer walks this message's extensions in field-number order so they can be
      // interleaved with regular fields; here it is called once, after both fields.
      com.google.protobuf.GeneratedMessage.ExtendableMessage<Pair>.ExtensionWriter extensionWriter =
          newExtensionWriter();
      if (hasKey()) {
        output.writeString(1, getKey());
      }
      if (hasValue()) {
        output.writeString(2, getValue());
      }
      // Writes every remaining extension numbered below 536870912, one past the largest field
      // number protobuf allows, so every set extension is emitted here.
      extensionWriter.writeUntil(536870912, output);
      // Unknown fields, including those kept from parsing, go last so they survive a decode and
      // re-encode round trip.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Caches the encoded size. The value -1 means not yet computed; that works as a sentinel
     * because a real size is never negative.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds up the tagged size of each set field, plus extensions and unknown fields, then stores
     * the total. For example, with key "ab" set and value unset, the key adds one tag byte, one
     * length byte and two data bytes: 4 bytes before extensions and unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The cached size is reused because a built message does not change, so later calls skip the
      // whole computation.
      if (size != -1) return size;
    
      size = 0;
      if (hasKey()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getKey());
      }
      if (hasValue()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getValue());
      }
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Every parseFrom overload takes the same path: a fresh builder merges the input, then
     * buildParsed checks initialization and reports a failure as InvalidProtocolBufferException.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.Pair parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * The registry lets the parser recognise extensions of Pair; without one, extension fields are
     * kept as unknown fields.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.Pair parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Byte-array form. A truncated or malformed array raises InvalidProtocolBufferException from
     * the merge step, before any initialization check.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.Pair parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.Pair parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads until the stream ends, so the stream must hold exactly one Pair; use
     * parseDelimitedFrom to read several messages in sequence.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.Pair parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.Pair parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed message. Returns null when mergeDelimitedFrom reports that the
     * stream was already at its end, so a reading loop can stop on null.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.Pair parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.CarpenterLogs.Pair parseDelimitedFrom(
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
     * Parses straight from an already positioned CodedInputStream, reading until a zero tag or an
     * end-group tag.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.Pair parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.Pair parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each builder starts from a new, empty Pair of its own, not from the shared default.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies every set field, extension and unknown field of prototype into a fresh builder
     * through mergeFrom, leaving the prototype untouched.
     */
    public static Builder newBuilder(com.ralbenia.carpenter.CarpenterLogs.Pair prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Same as newBuilder(this); the copy can be changed without affecting this message.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builds a Pair by writing straight into one private result instance. buildPartial hands that
     * instance out and nulls the field, so each builder yields one message, and any later call
     * that touches result fails.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.ExtendableBuilder<
          com.ralbenia.carpenter.CarpenterLogs.Pair, Builder> {
      /**
       * The message under construction. It is null after build() or buildPartial(), which is how
       * the builder detects reuse.
       */
      private com.ralbenia.carpenter.CarpenterLogs.Pair result;
      
      // Construct using com.ralbenia.carpenter.CarpenterLogs.Pair.newBuilder()
      private Builder() {}
      
      /**
       * Sets result right after construction, since the private no-argument constructor leaves it
       * null.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.CarpenterLogs.Pair();
        return builder;
      }
      
      /**
       * Gives the superclass access to the message under construction, so its reflective merge and
       * extension handling write into the same object.
       */
      protected com.ralbenia.carpenter.CarpenterLogs.Pair internalGetResult() {
        return result;
      }
      
      /**
       * Replaces result with a new empty Pair, dropping any set fields; throws once the builder
       * has been consumed.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.CarpenterLogs.Pair();
        return this;
      }
      
      /**
       * Makes an independent builder that holds a copy of the current fields, so later edits to
       * either builder leave the other unchanged.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      /**
       * Reports Pair's descriptor, which the superclass uses when it merges a message of another
       * type reflectively.
       */
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.CarpenterLogs.Pair.getDescriptor();
      }
      
      public com.ralbenia.carpenter.CarpenterLogs.Pair getDefaultInstanceForType() {
        return com.ralbenia.carpenter.CarpenterLogs.Pair.getDefaultInstance();
      }
      
      /**
       * Delegates to result, so it reflects the fields set so far; only extensions can make it
       * false.
       */
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Throws UninitializedMessageException when an extension is incomplete; otherwise hands the
       * result over through buildPartial. The null check lets a consumed builder reach
       * buildPartial, which reports the reuse.
       */
      public com.ralbenia.carpenter.CarpenterLogs.Pair build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Called only by the parse methods. It turns an initialization failure into
       * InvalidProtocolBufferException, matching their declared exception.
       */
      private com.ralbenia.carpenter.CarpenterLogs.Pair buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Skips the initialization check and hands result to the caller. Clearing the field stops
       * the builder from mutating a message that now belongs to someone else.
       */
      public com.ralbenia.carpenter.CarpenterLogs.Pair buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.CarpenterLogs.Pair returnMe = result;
        result = null;
        return returnMe;
      }
      
      /**
       * Fast path for another Pair; any other message type falls back to the superclass, which
       * merges field by field through descriptors.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.CarpenterLogs.Pair) {
          return mergeFrom((com.ralbenia.carpenter.CarpenterLogs.Pair)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Copies only the fields that other has set, overwriting values already present. Merging
       * {key:"a"} into a builder holding {key:"b", value:"v"} gives {key:"a", value:"v"}. Merging
       * the default instance returns at once because it has nothing set.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.CarpenterLogs.Pair other) {
        if (other == com.ralbenia.carpenter.CarpenterLogs.Pair.getDefaultInstance()) return this;
        if (other.hasKey()) {
          setKey(other.getKey());
        }
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads tags until the input ends or an end-group tag appears, sending known tags to setters
       * and everything else to unknownFields. A later occurrence of a field overwrites an earlier
       * one, since both fields are single strings.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already held, so parsing adds to them instead of
        // discarding them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A zero tag means end of input; the collected unknown fields are stored before
            // returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            // parseUnknownField stores the field or extension and returns false only for an
            // end-group tag, which ends this message when it is nested as a group.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, the length-prefixed key string.
            case 10: {
              setKey(input.readString());
              break;
            }
            // Tag 18 is field 2 with wire type 2, the value string.
            case 18: {
              setValue(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional string key = 1;
      public boolean hasKey() {
        return result.hasKey();
      }
      public String getKey() {
        return result.getKey();
      }
      /**
       * Rejects null so the has-flag and the value stay consistent; an empty string is accepted
       * and still marks the field present.
       */
      public Builder setKey(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasKey = true;
        result.key_ = value;
        return this;
      }
      /**
       * Resets both the flag and the value, restoring "" from the default instance so getKey()
       * matches an unset field.
       */
      public Builder clearKey() {
        result.hasKey = false;
        result.key_ = getDefaultInstance().getKey();
        return this;
      }
      
      // optional string value = 2;
      public boolean hasValue() {
        return result.hasValue();
      }
      public String getValue() {
        return result.getValue();
      }
      /**
       * Same null rule as setKey. A set empty value goes on the wire as tag 18 followed by a zero
       * length.
       */
      public Builder setValue(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasValue = true;
        result.value_ = value;
        return this;
      }
      /**
       * Restores the default "" and clears presence, so writeTo leaves out field 2.
       */
      public Builder clearValue() {
        result.hasValue = false;
        result.value_ = getDefaultInstance().getValue();
        return this;
      }
    }
    
    static {
      // Creates the default without initFields, forces the outer class's static setup, then fills
      // in defaults. The outer class must be ready before initFields in messages whose defaults
      // refer to other classes.
      defaultInstance = new Pair(true);
      // Calling this empty static method is enough to make the JVM run CarpenterLogs' static
      // initializer, which builds every descriptor.
      com.ralbenia.carpenter.CarpenterLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Message with a single optional string, version, stored as field 19 of RawLog. Like Pair it
   * accepts extensions, and its encoding, merging and initialization checks include them.
   */
  public static final class SSPExtraInfo extends
      com.google.protobuf.GeneratedMessage.ExtendableMessage<
        SSPExtraInfo> {
    // Use SSPExtraInfo.newBuilder() to construct.
    private SSPExtraInfo() {
      initFields();
    }
    /**
     * Lets the static block create the default instance before field setup.
     */
    private SSPExtraInfo(boolean noInit) {}
    
    /**
     * Empty default shared by every caller; RawLog.initFields uses it as the placeholder for an
     * unset ssp_extra_info.
     */
    private static final SSPExtraInfo defaultInstance;
    public static SSPExtraInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public SSPExtraInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_SSPExtraInfo_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_SSPExtraInfo_fieldAccessorTable;
    }
    
    /**
     * Parsed from tag 10: field 1 shifted left by three, plus length-delimited wire type 2.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Presence flag. It alone decides whether version is written, because "" is also a legal
     * value.
     */
    private boolean hasVersion;
    private String version_ = "";
    public boolean hasVersion() { return hasVersion; }
    public String getVersion() { return version_; }
    
    private void initFields() {
    }
    /**
     * There are no required fields, so only extensions are checked; RawLog.isInitialized calls
     * this when ssp_extra_info is set.
     */
    public final boolean isInitialized() {
      if (!extensionsAreInitialized()) return false;
      return true;
    }
    
    /**
     * Writes version when set, then extensions below 536870912, then unknown fields, in that
     * order.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Caches the size first; RawLog's writeMessage for field 19 reads this cached value for its
      // length prefix.
      getSerializedSize();
      com.google.protobuf.GeneratedMessage.ExtendableMessage<SSPExtraInfo>.ExtensionWriter extensionWriter =
          newExtensionWriter();
      if (hasVersion()) {
        output.writeString(1, getVersion());
      }
      extensionWriter.writeUntil(536870912, output);
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * For version "1.0" the result is 1 tag byte, 1 length byte and 3 data bytes, 5 in all, plus
     * extension and unknown-field sizes; the total is cached after the first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached size; the message does not change after build, so the cached value
      // stays correct.
      if (size != -1) return size;
    
      size = 0;
      if (hasVersion()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getVersion());
      }
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Creates a fresh builder, merges the bytes and validates through buildParsed.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when the stream is at its end before any length prefix; otherwise reads exactly
     * one prefixed message.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo parseDelimitedFrom(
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
    public static com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Merges a copy of prototype's set fields into a new builder.
     */
    public static Builder newBuilder(com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for SSPExtraInfo; RawLog's parser and mergeSspExtraInfo use it to combine
     * two instances.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.ExtendableBuilder<
          com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo, Builder> {
      /**
       * Null once the message has been handed out, which blocks further edits through this
       * builder.
       */
      private com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo result;
      
      // Construct using com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo();
        return builder;
      }
      
      protected com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo internalGetResult() {
        return result;
      }
      
      /**
       * Throws after build; otherwise swaps in a fresh empty message.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo();
        return this;
      }
      
      /**
       * Copies the current fields into a separate builder through mergeFrom.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo.getDescriptor();
      }
      
      public com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo getDefaultInstanceForType() {
        return com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Rejects an incomplete message, which here can only come from extensions, then delegates to
       * buildPartial.
       */
      public com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Raises InvalidProtocolBufferException instead of UninitializedMessageException because the
       * parse methods declare that type.
       */
      private com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Returns the result without validation. RawLog's parser and mergeSspExtraInfo use this path
       * for nested values and leave validation to the outer message.
       */
      public com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo) {
          return mergeFrom((com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Overwrites version when other has it and leaves it alone otherwise; extensions and unknown
       * fields are merged as well.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo other) {
        if (other == com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo.getDefaultInstance()) return this;
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads until a zero tag or an end-group tag. Tag 10 sets version; anything else is kept as
       * unknown data or as an extension.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the existing unknown fields, so a second merge keeps what the first one
        // collected.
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
              // Returns false only for an end-group tag, which ends the loop early.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // A later version field in the same input replaces an earlier one.
            case 10: {
              setVersion(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional string version = 1;
      public boolean hasVersion() {
        return result.hasVersion();
      }
      public String getVersion() {
        return result.getVersion();
      }
      /**
       * Throws NullPointerException on null before touching result, so a failed call leaves the
       * message unchanged.
       */
      public Builder setVersion(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVersion = true;
        result.version_ = value;
        return this;
      }
      /**
       * Restores "" and clears presence.
       */
      public Builder clearVersion() {
        result.hasVersion = false;
        result.version_ = getDefaultInstance().getVersion();
        return this;
      }
    }
    
    static {
      // The default instance is created, the outer class is forced to initialize, then initFields
      // runs.
      defaultInstance = new SSPExtraInfo(true);
      com.ralbenia.carpenter.CarpenterLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * The common log record: 19 optional fields, including a database name, a LogType, an AppType, a
   * 64-bit timestamp, a new-user flag, a nested SSPExtraInfo and various string attributes. Each
   * field has a value and a has-flag, and writeTo and getSerializedSize visit them in tag order 1
   * to 19. Every Saw-type message in this file embeds a RawLog as its field 1. The builder
   * overwrites scalar fields but merges the nested SSPExtraInfo instead of replacing it.
   */
  public static final class RawLog extends
      com.google.protobuf.GeneratedMessage.ExtendableMessage<
        RawLog> {
    // Use RawLog.newBuilder() to construct.
    private RawLog() {
      initFields();
    }
    /**
     * Default-instance constructor. type_, appType_ and sspExtraInfo_ stay null here until the
     * static block calls initFields.
     */
    private RawLog(boolean noInit) {}
    
    /**
     * Reference default whose getters return SHOW, BROWSER, 0, false, "" and an empty
     * SSPExtraInfo; the embedding messages start their raw_log field at it.
     */
    private static final RawLog defaultInstance;
    public static RawLog getDefaultInstance() {
      return defaultInstance;
    }
    
    public RawLog getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_RawLog_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_RawLog_fieldAccessorTable;
    }
    
    /**
     * Field 1, tag 10. Like every string field here it defaults to "" and relies on its has-flag
     * for presence.
     */
    public static final int DB_NAME_FIELD_NUMBER = 1;
    private boolean hasDbName;
    private String dbName_ = "";
    public boolean hasDbName() { return hasDbName; }
    public String getDbName() { return dbName_; }
    
    /**
     * Field 2 holds a LogType; its wire tag is 16, that is 2 shifted left by three, plus varint
     * wire type 0.
     */
    public static final int TYPE_FIELD_NUMBER = 2;
    private boolean hasType;
    /**
     * Never null after initFields. It reads SHOW when the field has not been set, so hasType() is
     * needed to tell an explicit SHOW from an absent value.
     */
    private com.ralbenia.carpenter.CarpenterLogs.LogType type_;
    public boolean hasType() { return hasType; }
    public com.ralbenia.carpenter.CarpenterLogs.LogType getType() { return type_; }
    
    /**
     * Field 3 holds an AppType, read from tag 24: 3 shifted left by three, plus varint wire type
     * 0.
     */
    public static final int APP_TYPE_FIELD_NUMBER = 3;
    private boolean hasAppType;
    /**
     * Defaults to BROWSER, the only AppType constant, so getAppType() alone cannot show whether
     * field 3 was present.
     */
    private com.ralbenia.carpenter.CarpenterLogs.AppType appType_;
    public boolean hasAppType() { return hasAppType; }
    public com.ralbenia.carpenter.CarpenterLogs.AppType getAppType() { return appType_; }
    
    public static final int PRODUCT_NAME_FIELD_NUMBER = 4;
    private boolean hasProductName;
    private String productName_ = "";
    public boolean hasProductName() { return hasProductName; }
    public String getProductName() { return productName_; }
    
    /**
     * Field 5 is a signed 64-bit varint; its tag 40 is 5 shifted left by three, plus wire type 0.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    private boolean hasTimestamp;
    /**
     * Defaults to 0; hasTimestamp() separates an explicit 0 from an absent value.
     */
    private long timestamp_ = 0L;
    public boolean hasTimestamp() { return hasTimestamp; }
    public long getTimestamp() { return timestamp_; }
    
    public static final int ALLYES_ID_FIELD_NUMBER = 6;
    private boolean hasAllyesId;
    private String allyesId_ = "";
    public boolean hasAllyesId() { return hasAllyesId; }
    public String getAllyesId() { return allyesId_; }
    
    /**
     * Field 7, tag 56, a varint bool.
     */
    public static final int NEW_USER_FIELD_NUMBER = 7;
    private boolean hasNewUser;
    /**
     * Reads false both when unset and when explicitly false; check hasNewUser() to tell them
     * apart.
     */
    private boolean newUser_ = false;
    public boolean hasNewUser() { return hasNewUser; }
    public boolean getNewUser() { return newUser_; }
    
    public static final int IP_FIELD_NUMBER = 8;
    private boolean hasIp;
    private String ip_ = "";
    public boolean hasIp() { return hasIp; }
    public String getIp() { return ip_; }
    
    public static final int USER_AGENT_FIELD_NUMBER = 9;
    private boolean hasUserAgent;
    private String userAgent_ = "";
    public boolean hasUserAgent() { return hasUserAgent; }
    public String getUserAgent() { return userAgent_; }
    
    public static final int LANGUAGE_FIELD_NUMBER = 10;
    private boolean hasLanguage;
    private String language_ = "";
    public boolean hasLanguage() { return hasLanguage; }
    public String getLanguage() { return language_; }
    
    public static final int REFERRER_FIELD_NUMBER = 11;
    private boolean hasReferrer;
    private String referrer_ = "";
    public boolean hasReferrer() { return hasReferrer; }
    public String getReferrer() { return referrer_; }
    
    public static final int REQUEST_URL_FIELD_NUMBER = 12;
    private boolean hasRequestUrl;
    private String requestUrl_ = "";
    public boolean hasRequestUrl() { return hasRequestUrl; }
    public String getRequestUrl() { return requestUrl_; }
    
    public static final int BANNER_ID_FIELD_NUMBER = 13;
    private boolean hasBannerId;
    private String bannerId_ = "";
    public boolean hasBannerId() { return hasBannerId; }
    public String getBannerId() { return bannerId_; }
    
    public static final int CHANNEL_ID_FIELD_NUMBER = 14;
    private boolean hasChannelId;
    private String channelId_ = "";
    public boolean hasChannelId() { return hasChannelId; }
    public String getChannelId() { return channelId_; }
    
    public static final int SOLUTION_ID_FIELD_NUMBER = 15;
    private boolean hasSolutionId;
    private String solutionId_ = "";
    public boolean hasSolutionId() { return hasSolutionId; }
    public String getSolutionId() { return solutionId_; }
    
    /**
     * Fields numbered 16 and up need two-byte tags. target_url_id's tag is 130, that is 16 shifted
     * left by three plus wire type 2, which is above 127 and so takes two varint bytes.
     */
    public static final int TARGET_URL_ID_FIELD_NUMBER = 16;
    private boolean hasTargetUrlId;
    private String targetUrlId_ = "";
    public boolean hasTargetUrlId() { return hasTargetUrlId; }
    public String getTargetUrlId() { return targetUrlId_; }
    
    public static final int TARGET_KEYWORDS_FIELD_NUMBER = 17;
    private boolean hasTargetKeywords;
    private String targetKeywords_ = "";
    public boolean hasTargetKeywords() { return hasTargetKeywords; }
    public String getTargetKeywords() { return targetKeywords_; }
    
    public static final int THIRD_PARTY_ID_FIELD_NUMBER = 18;
    private boolean hasThirdPartyId;
    private String thirdPartyId_ = "";
    public boolean hasThirdPartyId() { return hasThirdPartyId; }
    public String getThirdPartyId() { return thirdPartyId_; }
    
    /**
     * Field 19 holds a nested SSPExtraInfo with tag 154: 19 shifted left by three, plus wire type
     * 2.
     */
    public static final int SSP_EXTRA_INFO_FIELD_NUMBER = 19;
    private boolean hasSspExtraInfo;
    /**
     * Points at SSPExtraInfo's shared default while unset, so getSspExtraInfo() does not return
     * null on a built message.
     */
    private com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo sspExtraInfo_;
    public boolean hasSspExtraInfo() { return hasSspExtraInfo; }
    public com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo getSspExtraInfo() { return sspExtraInfo_; }
    
    /**
     * Gives the two enum fields and the nested message their defaults; strings and primitives get
     * theirs from field initializers. It must run after SSPExtraInfo's default instance exists,
     * which the order of steps in the static block provides.
     */
    private void initFields() {
      type_ = com.ralbenia.carpenter.CarpenterLogs.LogType.SHOW;
      appType_ = com.ralbenia.carpenter.CarpenterLogs.AppType.BROWSER;
      sspExtraInfo_ = com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo.getDefaultInstance();
    }
    /**
     * Only the nested message is checked, and only when it is set; an unset ssp_extra_info counts
     * as initialized whatever its default holds.
     */
    public final boolean isInitialized() {
      if (hasSspExtraInfo() && !getSspExtraInfo().isInitialized()) return false;
      if (!extensionsAreInitialized()) return false;
      return true;
    }
    
    /**
     * Emits each set field in ascending field number, then extensions and unknown fields. Enums go
     * out as their wire numbers and the nested message as a length-prefixed submessage.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache for this message and, through computeMessageSize, for ssp_extra_info,
      // so writeMessage reuses the nested size for its length prefix.
      getSerializedSize();
      com.google.protobuf.GeneratedMessage.ExtendableMessage<RawLog>.ExtensionWriter extensionWriter =
          newExtensionWriter();
      if (hasDbName()) {
        output.writeString(1, getDbName());
      }
      if (hasType()) {
        // Writes getNumber(), not the ordinal, so CLICK encodes as 2 even though its ordinal is 1.
        output.writeEnum(2, getType().getNumber());
      }
      if (hasAppType()) {
        output.writeEnum(3, getAppType().getNumber());
      }
      if (hasProductName()) {
        output.writeString(4, getProductName());
      }
      if (hasTimestamp()) {
        // Written as a plain varint; a negative timestamp takes the full ten bytes.
        output.writeInt64(5, getTimestamp());
      }
      if (hasAllyesId()) {
        output.writeString(6, getAllyesId());
      }
      if (hasNewUser()) {
        // A bool is encoded as a one-byte varint: 1 for true, 0 for false.
        output.writeBool(7, getNewUser());
      }
      if (hasIp()) {
        output.writeString(8, getIp());
      }
      if (hasUserAgent()) {
        output.writeString(9, getUserAgent());
      }
      if (hasLanguage()) {
        output.writeString(10, getLanguage());
      }
      if (hasReferrer()) {
        output.writeString(11, getReferrer());
      }
      if (hasRequestUrl()) {
        output.writeString(12, getRequestUrl());
      }
      if (hasBannerId()) {
        output.writeString(13, getBannerId());
      }
      if (hasChannelId()) {
        output.writeString(14, getChannelId());
      }
      if (hasSolutionId()) {
        output.writeString(15, getSolutionId());
      }
      if (hasTargetUrlId()) {
        output.writeString(16, getTargetUrlId());
      }
      if (hasTargetKeywords()) {
        output.writeString(17, getTargetKeywords());
      }
      if (hasThirdPartyId()) {
        output.writeString(18, getThirdPartyId());
      }
      if (hasSspExtraInfo()) {
        // Written as the tag, then the nested size as a varint, then the nested bytes.
        output.writeMessage(19, getSspExtraInfo());
      }
      // Extensions follow all 19 fields; the bound 536870912 covers every legal field number.
      extensionWriter.writeUntil(536870912, output);
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Adds each set field's tagged size, plus extensions and unknown fields, then caches the sum.
     * For example, type CLICK adds 2 bytes (tag 16 and value 2) and timestamp 300 adds 3 (tag 40
     * plus a two-byte varint), so a log with only those two fields is 5 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasDbName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getDbName());
      }
      if (hasType()) {
        // The enum's size comes from its wire number. Every LogType number is below 128, so a set
        // type adds 2 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, getType().getNumber());
      }
      if (hasAppType()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, getAppType().getNumber());
      }
      if (hasProductName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getProductName());
      }
      if (hasTimestamp()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, getTimestamp());
      }
      if (hasAllyesId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getAllyesId());
      }
      if (hasNewUser()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, getNewUser());
      }
      if (hasIp()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getIp());
      }
      if (hasUserAgent()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getUserAgent());
      }
      if (hasLanguage()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getLanguage());
      }
      if (hasReferrer()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getReferrer());
      }
      if (hasRequestUrl()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getRequestUrl());
      }
      if (hasBannerId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(13, getBannerId());
      }
      if (hasChannelId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(14, getChannelId());
      }
      if (hasSolutionId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(15, getSolutionId());
      }
      if (hasTargetUrlId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(16, getTargetUrlId());
      }
      if (hasTargetKeywords()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(17, getTargetKeywords());
      }
      if (hasThirdPartyId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(18, getThirdPartyId());
      }
      if (hasSspExtraInfo()) {
        // Counts the tag, the length varint and the nested message's own cached size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(19, getSspExtraInfo());
      }
      // Extension sizes are added after the regular fields, in the same order writeTo uses.
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Every parse overload creates a builder, merges the input and validates through buildParsed,
     * so a nested SSPExtraInfo with an incomplete extension fails the whole parse.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.RawLog parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.RawLog parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.RawLog parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.RawLog parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.RawLog parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.RawLog parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a length prefix, then that many bytes; returns null when the stream is already
     * exhausted.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.RawLog parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.CarpenterLogs.RawLog parseDelimitedFrom(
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
    public static com.ralbenia.carpenter.CarpenterLogs.RawLog parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.RawLog parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype by merging. The new builder reuses the same nested SSPExtraInfo instance,
     * since built messages do not change.
     */
    public static Builder newBuilder(com.ralbenia.carpenter.CarpenterLogs.RawLog prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutates one private RawLog in place. After build or buildPartial, result is null and the
     * builder cannot be reused.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.ExtendableBuilder<
          com.ralbenia.carpenter.CarpenterLogs.RawLog, Builder> {
      /**
       * Holds the message being assembled; buildPartial hands it to the caller.
       */
      private com.ralbenia.carpenter.CarpenterLogs.RawLog result;
      
      // Construct using com.ralbenia.carpenter.CarpenterLogs.RawLog.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.CarpenterLogs.RawLog();
        return builder;
      }
      
      protected com.ralbenia.carpenter.CarpenterLogs.RawLog internalGetResult() {
        return result;
      }
      
      /**
       * Discards everything set so far by replacing result with a new RawLog, whose initFields
       * restores SHOW, BROWSER and the empty SSPExtraInfo.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.CarpenterLogs.RawLog();
        return this;
      }
      
      /**
       * Copies the current state into a new builder through mergeFrom, so the nested message is
       * merged into the clone, not rebuilt.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.CarpenterLogs.RawLog.getDescriptor();
      }
      
      public com.ralbenia.carpenter.CarpenterLogs.RawLog getDefaultInstanceForType() {
        return com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Throws UninitializedMessageException when a set ssp_extra_info or an extension is
       * incomplete; otherwise returns the result.
       */
      public com.ralbenia.carpenter.CarpenterLogs.RawLog build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Parse-only form of build that reports incompleteness as InvalidProtocolBufferException.
       */
      private com.ralbenia.carpenter.CarpenterLogs.RawLog buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Hands out result without checks and nulls the field, so later setters cannot alter the
       * returned message.
       */
      public com.ralbenia.carpenter.CarpenterLogs.RawLog buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.CarpenterLogs.RawLog returnMe = result;
        result = null;
        return returnMe;
      }
      
      /**
       * A RawLog goes to the typed merge; any other message merges reflectively through the
       * superclass.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.CarpenterLogs.RawLog) {
          return mergeFrom((com.ralbenia.carpenter.CarpenterLogs.RawLog)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Overwrites each scalar and enum field that other has set and leaves the rest, while
       * ssp_extra_info is merged field by field instead of replaced. Merging {type:CLICK, ip:"x"}
       * into a builder holding {type:SHOW, db_name:"d"} gives {type:CLICK, ip:"x", db_name:"d"}.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.CarpenterLogs.RawLog other) {
        if (other == com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance()) return this;
        if (other.hasDbName()) {
          setDbName(other.getDbName());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasAppType()) {
          setAppType(other.getAppType());
        }
        if (other.hasProductName()) {
          setProductName(other.getProductName());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasAllyesId()) {
          setAllyesId(other.getAllyesId());
        }
        if (other.hasNewUser()) {
          setNewUser(other.getNewUser());
        }
        if (other.hasIp()) {
          setIp(other.getIp());
        }
        if (other.hasUserAgent()) {
          setUserAgent(other.getUserAgent());
        }
        if (other.hasLanguage()) {
          setLanguage(other.getLanguage());
        }
        if (other.hasReferrer()) {
          setReferrer(other.getReferrer());
        }
        if (other.hasRequestUrl()) {
          setRequestUrl(other.getRequestUrl());
        }
        if (other.hasBannerId()) {
          setBannerId(other.getBannerId());
        }
        if (other.hasChannelId()) {
          setChannelId(other.getChannelId());
        }
        if (other.hasSolutionId()) {
          setSolutionId(other.getSolutionId());
        }
        if (other.hasTargetUrlId()) {
          setTargetUrlId(other.getTargetUrlId());
        }
        if (other.hasTargetKeywords()) {
          setTargetKeywords(other.getTargetKeywords());
        }
        if (other.hasThirdPartyId()) {
          setThirdPartyId(other.getThirdPartyId());
        }
        // Merged rather than set, so a version already present survives when other's nested
        // message lacks one.
        if (other.hasSspExtraInfo()) {
          mergeSspExtraInfo(other.getSspExtraInfo());
        }
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads fields until a zero tag or an end-group tag. Each known tag is decoded with the wire
       * type its field needs. Unknown tags, and unknown enum numbers, end up in the unknown-field
       * set.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the existing unknown fields, so earlier data is kept across merges.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // End of input: stores the collected unknown fields and returns.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            // Handles any tag not listed below, and returns early only on an end-group tag.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, the db_name string.
            case 10: {
              setDbName(input.readString());
              break;
            }
            // Tag 16 is field 2 with varint wire type. The number is read raw and resolved through
            // LogType.valueOf.
            case 16: {
              int rawValue = input.readEnum();
              com.ralbenia.carpenter.CarpenterLogs.LogType value = com.ralbenia.carpenter.CarpenterLogs.LogType.valueOf(rawValue);
              // An unrecognised number such as 9 is kept as unknown varint field 2, not dropped.
              // hasType() stays false, and writeTo emits the 9 again through the unknown fields.
              if (value == null) {
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                setType(value);
              }
              break;
            }
            // Tag 24 is field 3 as a varint. Only 1 resolves to an AppType; any other number goes
            // to unknown field 3.
            case 24: {
              int rawValue = input.readEnum();
              com.ralbenia.carpenter.CarpenterLogs.AppType value = com.ralbenia.carpenter.CarpenterLogs.AppType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                setAppType(value);
              }
              break;
            }
            case 34: {
              setProductName(input.readString());
              break;
            }
            // Tag 40 is field 5 as a varint, read as a signed 64-bit value.
            case 40: {
              setTimestamp(input.readInt64());
              break;
            }
            case 50: {
              setAllyesId(input.readString());
              break;
            }
            // Tag 56 is field 7; any nonzero varint reads as true.
            case 56: {
              setNewUser(input.readBool());
              break;
            }
            case 66: {
              setIp(input.readString());
              break;
            }
            case 74: {
              setUserAgent(input.readString());
              break;
            }
            case 82: {
              setLanguage(input.readString());
              break;
            }
            case 90: {
              setReferrer(input.readString());
              break;
            }
            case 98: {
              setRequestUrl(input.readString());
              break;
            }
            case 106: {
              setBannerId(input.readString());
              break;
            }
            case 114: {
              setChannelId(input.readString());
              break;
            }
            case 122: {
              setSolutionId(input.readString());
              break;
            }
            // Tag 130 is field 16 with wire type 2, the first tag in this message that takes two
            // bytes on the wire.
            case 130: {
              setTargetUrlId(input.readString());
              break;
            }
            case 138: {
              setTargetKeywords(input.readString());
              break;
            }
            case 146: {
              setThirdPartyId(input.readString());
              break;
            }
            // Tag 154 is field 19. A repeated occurrence is merged into the value already held, as
            // protobuf requires for singular message fields. buildPartial skips validation because
            // the outer buildParsed checks the whole tree.
            case 154: {
              com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo.Builder subBuilder = com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo.newBuilder();
              if (hasSspExtraInfo()) {
                subBuilder.mergeFrom(getSspExtraInfo());
              }
              // Reads the length prefix and decodes exactly that many bytes into the sub-builder.
              input.readMessage(subBuilder, extensionRegistry);
              setSspExtraInfo(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      // optional string db_name = 1;
      public boolean hasDbName() {
        return result.hasDbName();
      }
      public String getDbName() {
        return result.getDbName();
      }
      /**
       * Throws NullPointerException on null; any other string, including "", marks db_name
       * present.
       */
      public Builder setDbName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasDbName = true;
        result.dbName_ = value;
        return this;
      }
      /**
       * Clears presence and restores "" from the default instance.
       */
      public Builder clearDbName() {
        result.hasDbName = false;
        result.dbName_ = getDefaultInstance().getDbName();
        return this;
      }
      
      // optional .carpenter.LogType type = 2;
      public boolean hasType() {
        return result.hasType();
      }
      public com.ralbenia.carpenter.CarpenterLogs.LogType getType() {
        return result.getType();
      }
      /**
       * Rejects null, which is what LogType.valueOf returns for unknown numbers, so a failed
       * lookup cannot be passed through here.
       */
      public Builder setType(com.ralbenia.carpenter.CarpenterLogs.LogType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasType = true;
        result.type_ = value;
        return this;
      }
      /**
       * Resets to SHOW, the same default initFields uses, and clears presence.
       */
      public Builder clearType() {
        result.hasType = false;
        result.type_ = com.ralbenia.carpenter.CarpenterLogs.LogType.SHOW;
        return this;
      }
      
      // optional .carpenter.AppType app_type = 3;
      public boolean hasAppType() {
        return result.hasAppType();
      }
      public com.ralbenia.carpenter.CarpenterLogs.AppType getAppType() {
        return result.getAppType();
      }
      /**
       * BROWSER is the only value that can be passed; null throws NullPointerException.
       */
      public Builder setAppType(com.ralbenia.carpenter.CarpenterLogs.AppType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasAppType = true;
        result.appType_ = value;
        return this;
      }
      /**
       * Restores BROWSER, matching initFields.
       */
      public Builder clearAppType() {
        result.hasAppType = false;
        result.appType_ = com.ralbenia.carpenter.CarpenterLogs.AppType.BROWSER;
        return this;
      }
      
      // optional string product_name = 4;
      public boolean hasProductName() {
        return result.hasProductName();
      }
      public String getProductName() {
        return result.getProductName();
      }
      public Builder setProductName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasProductName = true;
        result.productName_ = value;
        return this;
      }
      public Builder clearProductName() {
        result.hasProductName = false;
        result.productName_ = getDefaultInstance().getProductName();
        return this;
      }
      
      // optional int64 timestamp = 5;
      public boolean hasTimestamp() {
        return result.hasTimestamp();
      }
      public long getTimestamp() {
        return result.getTimestamp();
      }
      /**
       * Primitive setter with no null check; any long, including a negative one, marks the field
       * present.
       */
      public Builder setTimestamp(long value) {
        result.hasTimestamp = true;
        result.timestamp_ = value;
        return this;
      }
      /**
       * Restores 0 and clears presence, so field 5 is left out.
       */
      public Builder clearTimestamp() {
        result.hasTimestamp = false;
        result.timestamp_ = 0L;
        return this;
      }
      
      // optional string allyes_id = 6;
      public boolean hasAllyesId() {
        return result.hasAllyesId();
      }
      public String getAllyesId() {
        return result.getAllyesId();
      }
      public Builder setAllyesId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasAllyesId = true;
        result.allyesId_ = value;
        return this;
      }
      public Builder clearAllyesId() {
        result.hasAllyesId = false;
        result.allyesId_ = getDefaultInstance().getAllyesId();
        return this;
      }
      
      // optional bool new_user = 7;
      public boolean hasNewUser() {
        return result.hasNewUser();
      }
      public boolean getNewUser() {
        return result.getNewUser();
      }
      /**
       * Sets presence even for false, so an explicit false is written as field 7 with value 0.
       */
      public Builder setNewUser(boolean value) {
        result.hasNewUser = true;
        result.newUser_ = value;
        return this;
      }
      /**
       * Clears presence; the stored false is then only a default.
       */
      public Builder clearNewUser() {
        result.hasNewUser = false;
        result.newUser_ = false;
        return this;
      }
      
      // optional string ip = 8;
      public boolean hasIp() {
        return result.hasIp();
      }
      public String getIp() {
        return result.getIp();
      }
      /**
       * Rejects null; the string is stored as given, with no format check.
       */
      public Builder setIp(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasIp = true;
        result.ip_ = value;
        return this;
      }
      public Builder clearIp() {
        result.hasIp = false;
        result.ip_ = getDefaultInstance().getIp();
        return this;
      }
      
      // optional string user_agent = 9;
      public boolean hasUserAgent() {
        return result.hasUserAgent();
      }
      public String getUserAgent() {
        return result.getUserAgent();
      }
      /**
       * Rejects null; any string, including "", marks user_agent present.
       */
      public Builder setUserAgent(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasUserAgent = true;
        result.userAgent_ = value;
        return this;
      }
      public Builder clearUserAgent() {
        result.hasUserAgent = false;
        result.userAgent_ = getDefaultInstance().getUserAgent();
        return this;
      }
      
      // optional string language = 10;
      public boolean hasLanguage() {
        return result.hasLanguage();
      }
      public String getLanguage() {
        return result.getLanguage();
      }
      public Builder setLanguage(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasLanguage = true;
        result.language_ = value;
        return this;
      }
      public Builder clearLanguage() {
        result.hasLanguage = false;
        result.language_ = getDefaultInstance().getLanguage();
        return this;
      }
      
      // optional string referrer = 11;
      public boolean hasReferrer() {
        return result.hasReferrer();
      }
      public String getReferrer() {
        return result.getReferrer();
      }
      /**
       * Rejects null; the referrer is stored as given.
       */
      public Builder setReferrer(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasReferrer = true;
        result.referrer_ = value;
        return this;
      }
      public Builder clearReferrer() {
        result.hasReferrer = false;
        result.referrer_ = getDefaultInstance().getReferrer();
        return this;
      }
      
      // optional string request_url = 12;
      public boolean hasRequestUrl() {
        return result.hasRequestUrl();
      }
      public String getRequestUrl() {
        return result.getRequestUrl();
      }
      public Builder setRequestUrl(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasRequestUrl = true;
        result.requestUrl_ = value;
        return this;
      }
      public Builder clearRequestUrl() {
        result.hasRequestUrl = false;
        result.requestUrl_ = getDefaultInstance().getRequestUrl();
        return this;
      }
      
      // optional string banner_id = 13;
      public boolean hasBannerId() {
        return result.hasBannerId();
      }
      public String getBannerId() {
        return result.getBannerId();
      }
      public Builder setBannerId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasBannerId = true;
        result.bannerId_ = value;
        return this;
      }
      public Builder clearBannerId() {
        result.hasBannerId = false;
        result.bannerId_ = getDefaultInstance().getBannerId();
        return this;
      }
      
      // optional string channel_id = 14;
      public boolean hasChannelId() {
        return result.hasChannelId();
      }
      public String getChannelId() {
        return result.getChannelId();
      }
      public Builder setChannelId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasChannelId = true;
        result.channelId_ = value;
        return this;
      }
      public Builder clearChannelId() {
        result.hasChannelId = false;
        result.channelId_ = getDefaultInstance().getChannelId();
        return this;
      }
      
      // optional string solution_id = 15;
      public boolean hasSolutionId() {
        return result.hasSolutionId();
      }
      public String getSolutionId() {
        return result.getSolutionId();
      }
      public Builder setSolutionId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasSolutionId = true;
        result.solutionId_ = value;
        return this;
      }
      public Builder clearSolutionId() {
        result.hasSolutionId = false;
        result.solutionId_ = getDefaultInstance().getSolutionId();
        return this;
      }
      
      // optional string target_url_id = 16;
      public boolean hasTargetUrlId() {
        return result.hasTargetUrlId();
      }
      public String getTargetUrlId() {
        return result.getTargetUrlId();
      }
      /**
       * Rejects null; field 16 is then written with its two-byte tag.
       */
      public Builder setTargetUrlId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasTargetUrlId = true;
        result.targetUrlId_ = value;
        return this;
      }
      public Builder clearTargetUrlId() {
        result.hasTargetUrlId = false;
        result.targetUrlId_ = getDefaultInstance().getTargetUrlId();
        return this;
      }
      
      // optional string target_keywords = 17;
      public boolean hasTargetKeywords() {
        return result.hasTargetKeywords();
      }
      public String getTargetKeywords() {
        return result.getTargetKeywords();
      }
      public Builder setTargetKeywords(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasTargetKeywords = true;
        result.targetKeywords_ = value;
        return this;
      }
      public Builder clearTargetKeywords() {
        result.hasTargetKeywords = false;
        result.targetKeywords_ = getDefaultInstance().getTargetKeywords();
        return this;
      }
      
      // optional string third_party_id = 18;
      public boolean hasThirdPartyId() {
        return result.hasThirdPartyId();
      }
      public String getThirdPartyId() {
        return result.getThirdPartyId();
      }
      /**
       * Rejects null; an empty string still counts as present.
       */
      public Builder setThirdPartyId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasThirdPartyId = true;
        result.thirdPartyId_ = value;
        return this;
      }
      public Builder clearThirdPartyId() {
        result.hasThirdPartyId = false;
        result.thirdPartyId_ = getDefaultInstance().getThirdPartyId();
        return this;
      }
      
      // optional .carpenter.SSPExtraInfo ssp_extra_info = 19;
      public boolean hasSspExtraInfo() {
        return result.hasSspExtraInfo();
      }
      public com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo getSspExtraInfo() {
        return result.getSspExtraInfo();
      }
      /**
       * Replaces any nested message already held; use mergeSspExtraInfo to combine the two
       * instead. Null throws NullPointerException.
       */
      public Builder setSspExtraInfo(com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasSspExtraInfo = true;
        result.sspExtraInfo_ = value;
        return this;
      }
      /**
       * Calls build() on the given builder, which validates and consumes it, so that builder
       * cannot be used again afterwards.
       */
      public Builder setSspExtraInfo(com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo.Builder builderForValue) {
        result.hasSspExtraInfo = true;
        result.sspExtraInfo_ = builderForValue.build();
        return this;
      }
      /**
       * Combines field by field when a non-default nested message is already held; otherwise
       * stores value as it is. Either way presence becomes true, so merging the empty default
       * still marks the field set.
       */
      public Builder mergeSspExtraInfo(com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo value) {
        // The identity check against the default avoids a copy when nothing real is held yet.
        if (result.hasSspExtraInfo() &&
            result.sspExtraInfo_ != com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo.getDefaultInstance()) {
          // Copies the existing nested message into a new builder, lays value over it and takes
          // the result without validation.
          result.sspExtraInfo_ =
            com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo.newBuilder(result.sspExtraInfo_).mergeFrom(value).buildPartial();
        } else {
          result.sspExtraInfo_ = value;
        }
        result.hasSspExtraInfo = true;
        return this;
      }
      /**
       * Points back at the shared default and clears presence, so field 19 is not written.
       */
      public Builder clearSspExtraInfo() {
        result.hasSspExtraInfo = false;
        result.sspExtraInfo_ = com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo.getDefaultInstance();
        return this;
      }
    }
    
    static {
      // The default is built without initFields, the outer class is forced to initialize, then
      // initFields fills in SHOW, BROWSER and SSPExtraInfo's default.
      defaultInstance = new RawLog(true);
      com.ralbenia.carpenter.CarpenterLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Wraps a RawLog as field 1 and adds twelve optional string fields, 2 to 13, holding channel,
   * banner, solution, campaign, advertiser, region, language, OS and browser identifiers.
   * Serialization, sizing and merging visit fields in that numeric order. When builders combine,
   * the nested RawLog is merged rather than replaced.
   */
  public static final class SawLog extends
      com.google.protobuf.GeneratedMessage.ExtendableMessage<
        SawLog> {
    // Use SawLog.newBuilder() to construct.
    private SawLog() {
      initFields();
    }
    /**
     * Default-instance constructor; rawLog_ stays null until the static block runs initFields.
     */
    private SawLog(boolean noInit) {}
    
    /**
     * Default with every field unset and raw_log pointing at RawLog's default.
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
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_SawLog_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_SawLog_fieldAccessorTable;
    }
    
    /**
     * Field 1 carries a whole RawLog as a length-delimited submessage with tag 10.
     */
    public static final int RAW_LOG_FIELD_NUMBER = 1;
    private boolean hasRawLog;
    /**
     * Refers to RawLog's default instance while unset, so getRawLog() returns an empty record
     * instead of null.
     */
    private com.ralbenia.carpenter.CarpenterLogs.RawLog rawLog_;
    public boolean hasRawLog() { return hasRawLog; }
    public com.ralbenia.carpenter.CarpenterLogs.RawLog getRawLog() { return rawLog_; }
    
    /**
     * Field 2, tag 18, the first of the twelve string fields after raw_log.
     */
    public static final int CHANNEL_GROUP_ID_FIELD_NUMBER = 2;
    private boolean hasChannelGroupId;
    private String channelGroupId_ = "";
    public boolean hasChannelGroupId() { return hasChannelGroupId; }
    public String getChannelGroupId() { return channelGroupId_; }
    
    public static final int CHANNEL_POOL_ID_FIELD_NUMBER = 3;
    private boolean hasChannelPoolId;
    private String channelPoolId_ = "";
    public boolean hasChannelPoolId() { return hasChannelPoolId; }
    public String getChannelPoolId() { return channelPoolId_; }
    
    /**
     * Field 4, read from tag 34: 4 shifted left by three, plus wire type 2.
     */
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
    
    /**
     * Field 10 has tag 82. SSPSawLog stores region_id as field 2, so the two message types cannot
     * read each other's bytes.
     */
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
     * Only raw_log needs a default beyond its declaration; the twelve strings start as "".
     */
    private void initFields() {
      rawLog_ = com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance();
    }
    /**
     * Complete unless a set raw_log is itself incomplete, which in turn depends on its
     * ssp_extra_info and on extensions.
     */
    public final boolean isInitialized() {
      if (hasRawLog() && !getRawLog().isInitialized()) return false;
      if (!extensionsAreInitialized()) return false;
      return true;
    }
    
    /**
     * Emits raw_log first as a length-prefixed submessage, then the strings in field order, then
     * extensions and unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size caches here and in the nested RawLog before writeMessage needs the nested
      // length.
      getSerializedSize();
      com.google.protobuf.GeneratedMessage.ExtendableMessage<SawLog>.ExtensionWriter extensionWriter =
          newExtensionWriter();
      if (hasRawLog()) {
        // The length prefix written here is the nested RawLog's cached getSerializedSize.
        output.writeMessage(1, getRawLog());
      }
      if (hasChannelGroupId()) {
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
      // Writes the remaining extensions below 536870912 after field 13.
      extensionWriter.writeUntil(536870912, output);
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Adds up the set fields, extensions and unknown fields, then caches the sum. An empty raw_log
     * still costs 2 bytes when present: tag 10 and a zero length.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // A set raw_log is counted in full, with its own fields, extensions and unknown fields.
      if (hasRawLog()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getRawLog());
      }
      if (hasChannelGroupId()) {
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
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses through a fresh builder, then validates, so an incomplete nested RawLog fails the
     * parse.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.SawLog parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SawLog parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SawLog parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SawLog parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SawLog parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SawLog parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed SawLog per call; null at end of stream.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.SawLog parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SawLog parseDelimitedFrom(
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
    public static com.ralbenia.carpenter.CarpenterLogs.SawLog parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SawLog parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Fresh builder seeded from prototype through mergeFrom.
     */
    public static Builder newBuilder(com.ralbenia.carpenter.CarpenterLogs.SawLog prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for SawLog. Setters write into result; build hands it out and leaves the
     * builder unusable.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.ExtendableBuilder<
          com.ralbenia.carpenter.CarpenterLogs.SawLog, Builder> {
      private com.ralbenia.carpenter.CarpenterLogs.SawLog result;
      
      // Construct using com.ralbenia.carpenter.CarpenterLogs.SawLog.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.CarpenterLogs.SawLog();
        return builder;
      }
      
      protected com.ralbenia.carpenter.CarpenterLogs.SawLog internalGetResult() {
        return result;
      }
      
      /**
       * Throws after build; otherwise starts over with an empty SawLog whose raw_log is RawLog's
       * default.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.CarpenterLogs.SawLog();
        return this;
      }
      
      /**
       * Clones by merging the current state into a new builder.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.CarpenterLogs.SawLog.getDescriptor();
      }
      
      public com.ralbenia.carpenter.CarpenterLogs.SawLog getDefaultInstanceForType() {
        return com.ralbenia.carpenter.CarpenterLogs.SawLog.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Throws UninitializedMessageException when the nested RawLog or an extension is incomplete.
       */
      public com.ralbenia.carpenter.CarpenterLogs.SawLog build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Reached only from the parse methods; turns an incomplete message into
       * InvalidProtocolBufferException.
       */
      private com.ralbenia.carpenter.CarpenterLogs.SawLog buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * No validation: the caller takes ownership and the builder drops its reference.
       */
      public com.ralbenia.carpenter.CarpenterLogs.SawLog buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.CarpenterLogs.SawLog returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.CarpenterLogs.SawLog) {
          return mergeFrom((com.ralbenia.carpenter.CarpenterLogs.SawLog)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merges raw_log field by field through mergeRawLog and overwrites each string that other
       * has set, leaving the strings other lacks untouched. Merging the default SawLog returns at
       * once.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.CarpenterLogs.SawLog other) {
        if (other == com.ralbenia.carpenter.CarpenterLogs.SawLog.getDefaultInstance()) return this;
        if (other.hasRawLog()) {
          mergeRawLog(other.getRawLog());
        }
        if (other.hasChannelGroupId()) {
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
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads until a zero tag or an end-group tag. Tag 10 merges a nested RawLog, and tags 18 to
       * 106 in steps of 8 are the twelve strings, that is fields 2 to 13 with wire type 2.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Keeps the unknown fields collected by earlier merges.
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
            // A second raw_log occurrence is merged into the first, not substituted for it.
            case 10: {
              com.ralbenia.carpenter.CarpenterLogs.RawLog.Builder subBuilder = com.ralbenia.carpenter.CarpenterLogs.RawLog.newBuilder();
              if (hasRawLog()) {
                subBuilder.mergeFrom(getRawLog());
              }
              // Decodes a length-prefixed RawLog and passes the registry on, so the nested
              // message's extensions are recognised too.
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial skips validation; the outer buildParsed checks the whole message once
              // parsing ends.
              setRawLog(subBuilder.buildPartial());
              break;
            }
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
            // Tag 106 is field 13: 13 shifted left by three, plus 2.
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
      public com.ralbenia.carpenter.CarpenterLogs.RawLog getRawLog() {
        return result.getRawLog();
      }
      /**
       * Replaces raw_log outright; null throws NullPointerException.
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
       * Builds, and so consumes, the passed builder; fails if its message is incomplete.
       */
      public Builder setRawLog(com.ralbenia.carpenter.CarpenterLogs.RawLog.Builder builderForValue) {
        result.hasRawLog = true;
        result.rawLog_ = builderForValue.build();
        return this;
      }
      /**
       * Combines with a non-default RawLog already held, otherwise stores value directly; presence
       * is set in both cases.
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
       * Restores RawLog's default and clears presence, so field 1 is skipped.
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
       * Rejects null; the id is stored as an opaque string.
       */
      public Builder setChannelGroupId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasChannelGroupId = true;
        result.channelGroupId_ = value;
        return this;
      }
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
      /**
       * Null throws NullPointerException; "" still marks the field present.
       */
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
      /**
       * Rejects null, then marks field 10 present.
       */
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
      /**
       * Rejects null; field 13 is then written with tag 106.
       */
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
      // Same deferred setup as the other messages: the default is created, the outer class
      // initialized, then raw_log's default assigned.
      defaultInstance = new SawLog(true);
      com.ralbenia.carpenter.CarpenterLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Log message that embeds a RawLog and adds, as fields 1 to 17: channel, banner, solution,
   * campaign and advertiser ids, region, language, OS and browser ids, a casting flag, an unsigned
   * count, a repeated list of Pair and an operator id. The repeated list starts as a shared
   * immutable empty list. The builder swaps it for an ArrayList on the first add and seals it as
   * an unmodifiable view when it hands the message out.
   */
  public static final class CSSawLog extends
      com.google.protobuf.GeneratedMessage.ExtendableMessage<
        CSSawLog> {
    // Use CSSawLog.newBuilder() to construct.
    private CSSawLog() {
      initFields();
    }
    /**
     * Lets the static block create the default before field setup; rawLog_ stays null until
     * initFields.
     */
    private CSSawLog(boolean noInit) {}
    
    private static final CSSawLog defaultInstance;
    public static CSSawLog getDefaultInstance() {
      return defaultInstance;
    }
    
    public CSSawLog getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_CSSawLog_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_CSSawLog_fieldAccessorTable;
    }
    
    /**
     * Field 1, tag 10, a length-prefixed RawLog.
     */
    public static final int RAW_LOG_FIELD_NUMBER = 1;
    private boolean hasRawLog;
    private com.ralbenia.carpenter.CarpenterLogs.RawLog rawLog_;
    public boolean hasRawLog() { return hasRawLog; }
    public com.ralbenia.carpenter.CarpenterLogs.RawLog getRawLog() { return rawLog_; }
    
    public static final int V_CHANNEL_GROUP_ID_FIELD_NUMBER = 2;
    private boolean hasVChannelGroupId;
    private String vChannelGroupId_ = "";
    public boolean hasVChannelGroupId() { return hasVChannelGroupId; }
    public String getVChannelGroupId() { return vChannelGroupId_; }
    
    public static final int V_CHANNEL_POOL_ID_FIELD_NUMBER = 3;
    private boolean hasVChannelPoolId;
    private String vChannelPoolId_ = "";
    public boolean hasVChannelPoolId() { return hasVChannelPoolId; }
    public String getVChannelPoolId() { return vChannelPoolId_; }
    
    public static final int V_BANNER_ID_FIELD_NUMBER = 4;
    private boolean hasVBannerId;
    private String vBannerId_ = "";
    public boolean hasVBannerId() { return hasVBannerId; }
    public String getVBannerId() { return vBannerId_; }
    
    public static final int V_BANNER_GROUP_ID_FIELD_NUMBER = 5;
    private boolean hasVBannerGroupId;
    private String vBannerGroupId_ = "";
    public boolean hasVBannerGroupId() { return hasVBannerGroupId; }
    public String getVBannerGroupId() { return vBannerGroupId_; }
    
    public static final int V_BANNER_POOL_ID_FIELD_NUMBER = 6;
    private boolean hasVBannerPoolId;
    private String vBannerPoolId_ = "";
    public boolean hasVBannerPoolId() { return hasVBannerPoolId; }
    public String getVBannerPoolId() { return vBannerPoolId_; }
    
    public static final int V_SOLUTION_ID_FIELD_NUMBER = 7;
    private boolean hasVSolutionId;
    private String vSolutionId_ = "";
    public boolean hasVSolutionId() { return hasVSolutionId; }
    public String getVSolutionId() { return vSolutionId_; }
    
    public static final int V_CAMPAIGN_ID_FIELD_NUMBER = 8;
    private boolean hasVCampaignId;
    private String vCampaignId_ = "";
    public boolean hasVCampaignId() { return hasVCampaignId; }
    public String getVCampaignId() { return vCampaignId_; }
    
    public static final int V_ADVERTISER_ID_FIELD_NUMBER = 9;
    private boolean hasVAdvertiserId;
    private String vAdvertiserId_ = "";
    public boolean hasVAdvertiserId() { return hasVAdvertiserId; }
    public String getVAdvertiserId() { return vAdvertiserId_; }
    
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
     * Field 14 is a varint bool with tag 112.
     */
    public static final int IS_CASTING_FIELD_NUMBER = 14;
    private boolean hasIsCasting;
    private boolean isCasting_ = false;
    public boolean hasIsCasting() { return hasIsCasting; }
    public boolean getIsCasting() { return isCasting_; }
    
    /**
     * Field 15 is a uint32 with tag 120. Java keeps it in a signed int, so a wire value of
     * 4294967295 reads back as -1.
     */
    public static final int COUNT_FIELD_NUMBER = 15;
    private boolean hasCount;
    /**
     * Starts at 0; hasCount() separates an explicit 0 from an absent count.
     */
    private int count_ = 0;
    public boolean hasCount() { return hasCount; }
    public int getCount() { return count_; }
    
    /**
     * Field 16 is repeated, with tag 130. Each element is written as its own tagged,
     * length-prefixed Pair, so element order is kept on the wire.
     */
    public static final int PLACEMENT_KVS_FIELD_NUMBER = 16;
    /**
     * Shares Collections.emptyList() until the builder adds an element, so a message without
     * placement pairs allocates no list.
     */
    private java.util.List<com.ralbenia.carpenter.CarpenterLogs.Pair> placementKvs_ =
      java.util.Collections.emptyList();
    /**
     * Returns the stored list itself; on a built message that is either the shared empty list or
     * the unmodifiable view made in buildPartial.
     */
    public java.util.List<com.ralbenia.carpenter.CarpenterLogs.Pair> getPlacementKvsList() {
      return placementKvs_;
    }
    public int getPlacementKvsCount() { return placementKvs_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
     */
    public com.ralbenia.carpenter.CarpenterLogs.Pair getPlacementKvs(int index) {
      return placementKvs_.get(index);
    }
    
    /**
     * Field 17, tag 138, the last regular field.
     */
    public static final int OPERATOR_ID_FIELD_NUMBER = 17;
    private boolean hasOperatorId;
    private String operatorId_ = "";
    public boolean hasOperatorId() { return hasOperatorId; }
    public String getOperatorId() { return operatorId_; }
    
    /**
     * Only raw_log needs a default set at runtime; the list, strings and primitives get theirs
     * from their declarations.
     */
    private void initFields() {
      rawLog_ = com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance();
    }
    /**
     * Checks a set raw_log, then every Pair in the list, then extensions; a single incomplete Pair
     * makes the whole message incomplete.
     */
    public final boolean isInitialized() {
      if (hasRawLog() && !getRawLog().isInitialized()) return false;
      for (com.ralbenia.carpenter.CarpenterLogs.Pair element : getPlacementKvsList()) {
        if (!element.isInitialized()) return false;
      }
      if (!extensionsAreInitialized()) return false;
      return true;
    }
    
    /**
     * Writes fields 1 to 17 in order, with the list written element by element between count and
     * operator_id, then extensions and unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Caches sizes here, in raw_log and in each Pair, so writeMessage reads cached nested sizes
      // for its length prefixes.
      getSerializedSize();
      com.google.protobuf.GeneratedMessage.ExtendableMessage<CSSawLog>.ExtensionWriter extensionWriter =
          newExtensionWriter();
      if (hasRawLog()) {
        output.writeMessage(1, getRawLog());
      }
      if (hasVChannelGroupId()) {
        output.writeString(2, getVChannelGroupId());
      }
      if (hasVChannelPoolId()) {
        output.writeString(3, getVChannelPoolId());
      }
      if (hasVBannerId()) {
        output.writeString(4, getVBannerId());
      }
      if (hasVBannerGroupId()) {
        output.writeString(5, getVBannerGroupId());
      }
      if (hasVBannerPoolId()) {
        output.writeString(6, getVBannerPoolId());
      }
      if (hasVSolutionId()) {
        output.writeString(7, getVSolutionId());
      }
      if (hasVCampaignId()) {
        output.writeString(8, getVCampaignId());
      }
      if (hasVAdvertiserId()) {
        output.writeString(9, getVAdvertiserId());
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
      if (hasIsCasting()) {
        output.writeBool(14, getIsCasting());
      }
      if (hasCount()) {
        // The int's bits are written as an unsigned 32-bit varint, so -1 goes out as 4294967295 in
        // five bytes.
        output.writeUInt32(15, getCount());
      }
      // The list has no has-flag: an empty list writes nothing, and each element is a separate
      // field 16 entry.
      for (com.ralbenia.carpenter.CarpenterLogs.Pair element : getPlacementKvsList()) {
        output.writeMessage(16, element);
      }
      if (hasOperatorId()) {
        output.writeString(17, getOperatorId());
      }
      extensionWriter.writeUntil(536870912, output);
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Adds each set field, every list element, extensions and unknown fields, then caches the sum.
     * For two Pairs that each hold only key "a", each element's own size is 3 (tag, length, one
     * byte). The two-byte tag 130 and a one-byte length make 6 per element, 12 for the list.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasRawLog()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getRawLog());
      }
      if (hasVChannelGroupId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getVChannelGroupId());
      }
      if (hasVChannelPoolId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getVChannelPoolId());
      }
      if (hasVBannerId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getVBannerId());
      }
      if (hasVBannerGroupId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getVBannerGroupId());
      }
      if (hasVBannerPoolId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getVBannerPoolId());
      }
      if (hasVSolutionId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getVSolutionId());
      }
      if (hasVCampaignId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getVCampaignId());
      }
      if (hasVAdvertiserId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getVAdvertiserId());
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
      if (hasIsCasting()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(14, getIsCasting());
      }
      if (hasCount()) {
        // computeUInt32Size treats the int as unsigned, so a negative value costs five bytes, not
        // the ten a signed int32 would take.
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(15, getCount());
      }
      // Each element contributes its tag, its length varint and its own cached size.
      for (com.ralbenia.carpenter.CarpenterLogs.Pair element : getPlacementKvsList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(16, element);
      }
      if (hasOperatorId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(17, getOperatorId());
      }
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses through a fresh builder and validates, so an incomplete Pair or RawLog fails the
     * parse.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.CSSawLog parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.CSSawLog parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.CSSawLog parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.CSSawLog parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.CSSawLog parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.CSSawLog parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed CSSawLog; null when no bytes remain.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.CSSawLog parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.CarpenterLogs.CSSawLog parseDelimitedFrom(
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
    public static com.ralbenia.carpenter.CarpenterLogs.CSSawLog parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.CSSawLog parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype by merging, which appends its Pair list onto the new builder's empty list.
     */
    public static Builder newBuilder(com.ralbenia.carpenter.CarpenterLogs.CSSawLog prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder. It owns the Pair list as a mutable ArrayList until buildPartial wraps
     * it.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.ExtendableBuilder<
          com.ralbenia.carpenter.CarpenterLogs.CSSawLog, Builder> {
      private com.ralbenia.carpenter.CarpenterLogs.CSSawLog result;
      
      // Construct using com.ralbenia.carpenter.CarpenterLogs.CSSawLog.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.CarpenterLogs.CSSawLog();
        return builder;
      }
      
      protected com.ralbenia.carpenter.CarpenterLogs.CSSawLog internalGetResult() {
        return result;
      }
      
      /**
       * Replaces result, dropping the list and every field; throws if the builder has already been
       * consumed.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.CarpenterLogs.CSSawLog();
        return this;
      }
      
      /**
       * Clones through mergeFrom, so the clone gets its own ArrayList holding the same Pair
       * elements.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.CarpenterLogs.CSSawLog.getDescriptor();
      }
      
      public com.ralbenia.carpenter.CarpenterLogs.CSSawLog getDefaultInstanceForType() {
        return com.ralbenia.carpenter.CarpenterLogs.CSSawLog.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Throws UninitializedMessageException when raw_log, any Pair or an extension is incomplete.
       */
      public com.ralbenia.carpenter.CarpenterLogs.CSSawLog build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Parse-only build that reports incompleteness as InvalidProtocolBufferException.
       */
      private com.ralbenia.carpenter.CarpenterLogs.CSSawLog buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Seals the list and hands out result, nulling the builder's reference.
       */
      public com.ralbenia.carpenter.CarpenterLogs.CSSawLog buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Wraps the list in an unmodifiable view unless it is still the shared empty list, which
        // is already immutable; the built message then cannot be altered through
        // getPlacementKvsList().
        if (result.placementKvs_ != java.util.Collections.EMPTY_LIST) {
          result.placementKvs_ =
            java.util.Collections.unmodifiableList(result.placementKvs_);
        }
        com.ralbenia.carpenter.CarpenterLogs.CSSawLog returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.CarpenterLogs.CSSawLog) {
          return mergeFrom((com.ralbenia.carpenter.CarpenterLogs.CSSawLog)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merges raw_log, overwrites each scalar and string field that other has set, and appends
       * other's Pairs after the builder's own. Merging a message with pairs [A] into a builder
       * holding [B] yields [B, A]; duplicates are kept.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.CarpenterLogs.CSSawLog other) {
        if (other == com.ralbenia.carpenter.CarpenterLogs.CSSawLog.getDefaultInstance()) return this;
        if (other.hasRawLog()) {
          mergeRawLog(other.getRawLog());
        }
        if (other.hasVChannelGroupId()) {
          setVChannelGroupId(other.getVChannelGroupId());
        }
        if (other.hasVChannelPoolId()) {
          setVChannelPoolId(other.getVChannelPoolId());
        }
        if (other.hasVBannerId()) {
          setVBannerId(other.getVBannerId());
        }
        if (other.hasVBannerGroupId()) {
          setVBannerGroupId(other.getVBannerGroupId());
        }
        if (other.hasVBannerPoolId()) {
          setVBannerPoolId(other.getVBannerPoolId());
        }
        if (other.hasVSolutionId()) {
          setVSolutionId(other.getVSolutionId());
        }
        if (other.hasVCampaignId()) {
          setVCampaignId(other.getVCampaignId());
        }
        if (other.hasVAdvertiserId()) {
          setVAdvertiserId(other.getVAdvertiserId());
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
        if (other.hasIsCasting()) {
          setIsCasting(other.getIsCasting());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        // Appends instead of replacing. The empty-list check swaps in a fresh ArrayList first, so
        // nothing is ever added to the shared empty list.
        if (!other.placementKvs_.isEmpty()) {
          if (result.placementKvs_.isEmpty()) {
            result.placementKvs_ = new java.util.ArrayList<com.ralbenia.carpenter.CarpenterLogs.Pair>();
          }
          result.placementKvs_.addAll(other.placementKvs_);
        }
        if (other.hasOperatorId()) {
          setOperatorId(other.getOperatorId());
        }
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads until a zero tag or an end-group tag; tags 10 to 138 cover fields 1 to 17. Each
       * field 16 entry adds one Pair, while the other fields overwrite earlier values.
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
            // A repeated raw_log occurrence is merged into the value already held.
            case 10: {
              com.ralbenia.carpenter.CarpenterLogs.RawLog.Builder subBuilder = com.ralbenia.carpenter.CarpenterLogs.RawLog.newBuilder();
              if (hasRawLog()) {
                subBuilder.mergeFrom(getRawLog());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setRawLog(subBuilder.buildPartial());
              break;
            }
            case 18: {
              setVChannelGroupId(input.readString());
              break;
            }
            case 26: {
              setVChannelPoolId(input.readString());
              break;
            }
            case 34: {
              setVBannerId(input.readString());
              break;
            }
            case 42: {
              setVBannerGroupId(input.readString());
              break;
            }
            case 50: {
              setVBannerPoolId(input.readString());
              break;
            }
            case 58: {
              setVSolutionId(input.readString());
              break;
            }
            case 66: {
              setVCampaignId(input.readString());
              break;
            }
            case 74: {
              setVAdvertiserId(input.readString());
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
            case 106: {
              setBrowserId(input.readString());
              break;
            }
            // Tag 112 is field 14 as a varint.
            case 112: {
              setIsCasting(input.readBool());
              break;
            }
            // Tag 120 is field 15; readUInt32 returns the 32 bits in a signed int.
            case 120: {
              setCount(input.readUInt32());
              break;
            }
            // Tag 130 is field 16. Unlike raw_log, each occurrence becomes a new list element and
            // is never merged into an existing one; validation waits for the outer buildParsed.
            case 130: {
              com.ralbenia.carpenter.CarpenterLogs.Pair.Builder subBuilder = com.ralbenia.carpenter.CarpenterLogs.Pair.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addPlacementKvs(subBuilder.buildPartial());
              break;
            }
            case 138: {
              setOperatorId(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional .carpenter.RawLog raw_log = 1;
      public boolean hasRawLog() {
        return result.hasRawLog();
      }
      public com.ralbenia.carpenter.CarpenterLogs.RawLog getRawLog() {
        return result.getRawLog();
      }
      /**
       * Replaces raw_log; null throws NullPointerException.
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
       * Builds and consumes the passed RawLog builder, and throws if its message is incomplete.
       */
      public Builder setRawLog(com.ralbenia.carpenter.CarpenterLogs.RawLog.Builder builderForValue) {
        result.hasRawLog = true;
        result.rawLog_ = builderForValue.build();
        return this;
      }
      /**
       * Merges into a non-default raw_log already held, otherwise stores value; presence becomes
       * true either way.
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
       * Restores RawLog's default and clears presence.
       */
      public Builder clearRawLog() {
        result.hasRawLog = false;
        result.rawLog_ = com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance();
        return this;
      }
      
      // optional string v_channel_group_id = 2;
      public boolean hasVChannelGroupId() {
        return result.hasVChannelGroupId();
      }
      public String getVChannelGroupId() {
        return result.getVChannelGroupId();
      }
      public Builder setVChannelGroupId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVChannelGroupId = true;
        result.vChannelGroupId_ = value;
        return this;
      }
      public Builder clearVChannelGroupId() {
        result.hasVChannelGroupId = false;
        result.vChannelGroupId_ = getDefaultInstance().getVChannelGroupId();
        return this;
      }
      
      // optional string v_channel_pool_id = 3;
      public boolean hasVChannelPoolId() {
        return result.hasVChannelPoolId();
      }
      public String getVChannelPoolId() {
        return result.getVChannelPoolId();
      }
      public Builder setVChannelPoolId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVChannelPoolId = true;
        result.vChannelPoolId_ = value;
        return this;
      }
      public Builder clearVChannelPoolId() {
        result.hasVChannelPoolId = false;
        result.vChannelPoolId_ = getDefaultInstance().getVChannelPoolId();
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
      
      // optional string v_banner_group_id = 5;
      public boolean hasVBannerGroupId() {
        return result.hasVBannerGroupId();
      }
      public String getVBannerGroupId() {
        return result.getVBannerGroupId();
      }
      public Builder setVBannerGroupId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVBannerGroupId = true;
        result.vBannerGroupId_ = value;
        return this;
      }
      public Builder clearVBannerGroupId() {
        result.hasVBannerGroupId = false;
        result.vBannerGroupId_ = getDefaultInstance().getVBannerGroupId();
        return this;
      }
      
      // optional string v_banner_pool_id = 6;
      public boolean hasVBannerPoolId() {
        return result.hasVBannerPoolId();
      }
      public String getVBannerPoolId() {
        return result.getVBannerPoolId();
      }
      public Builder setVBannerPoolId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVBannerPoolId = true;
        result.vBannerPoolId_ = value;
        return this;
      }
      public Builder clearVBannerPoolId() {
        result.hasVBannerPoolId = false;
        result.vBannerPoolId_ = getDefaultInstance().getVBannerPoolId();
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
      
      // optional string v_campaign_id = 8;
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
      
      // optional string v_advertiser_id = 9;
      public boolean hasVAdvertiserId() {
        return result.hasVAdvertiserId();
      }
      public String getVAdvertiserId() {
        return result.getVAdvertiserId();
      }
      public Builder setVAdvertiserId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVAdvertiserId = true;
        result.vAdvertiserId_ = value;
        return this;
      }
      public Builder clearVAdvertiserId() {
        result.hasVAdvertiserId = false;
        result.vAdvertiserId_ = getDefaultInstance().getVAdvertiserId();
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
      
      // optional bool is_casting = 14;
      public boolean hasIsCasting() {
        return result.hasIsCasting();
      }
      public boolean getIsCasting() {
        return result.getIsCasting();
      }
      /**
       * Marks presence even for false, so is_casting is written whenever it has been set.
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
      
      // optional uint32 count = 15;
      public boolean hasCount() {
        return result.hasCount();
      }
      public int getCount() {
        return result.getCount();
      }
      /**
       * Accepts any int; a negative value stands for a uint32 above 2147483647 when written.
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
      
      // repeated .carpenter.Pair placement_kvs = 16;
      public java.util.List<com.ralbenia.carpenter.CarpenterLogs.Pair> getPlacementKvsList() {
        return java.util.Collections.unmodifiableList(result.placementKvs_);
      }
      public int getPlacementKvsCount() {
        return result.getPlacementKvsCount();
      }
      public com.ralbenia.carpenter.CarpenterLogs.Pair getPlacementKvs(int index) {
        return result.getPlacementKvs(index);
      }
      /**
       * Replaces the element at index. An index outside the current list throws, and so does null,
       * with NullPointerException.
       */
      public Builder setPlacementKvs(int index, com.ralbenia.carpenter.CarpenterLogs.Pair value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.placementKvs_.set(index, value);
        return this;
      }
      /**
       * Builds and consumes the passed Pair builder, then replaces the element.
       */
      public Builder setPlacementKvs(int index, com.ralbenia.carpenter.CarpenterLogs.Pair.Builder builderForValue) {
        result.placementKvs_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Rejects null, then swaps the shared empty list for an ArrayList before the first add, so
       * the immutable list is not written to.
       */
      public Builder addPlacementKvs(com.ralbenia.carpenter.CarpenterLogs.Pair value) {
        if (value == null) {
          throw new NullPointerException();
        }
        if (result.placementKvs_.isEmpty()) {
          result.placementKvs_ = new java.util.ArrayList<com.ralbenia.carpenter.CarpenterLogs.Pair>();
        }
        result.placementKvs_.add(value);
        return this;
      }
      /**
       * Builds the given Pair builder, consuming it, and appends the result.
       */
      public Builder addPlacementKvs(com.ralbenia.carpenter.CarpenterLogs.Pair.Builder builderForValue) {
        if (result.placementKvs_.isEmpty()) {
          result.placementKvs_ = new java.util.ArrayList<com.ralbenia.carpenter.CarpenterLogs.Pair>();
        }
        result.placementKvs_.add(builderForValue.build());
        return this;
      }
      /**
       * Makes sure the list is a mutable ArrayList, then appends every element of values through
       * the superclass helper.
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
       * Points back at the shared empty list; a later add allocates a new ArrayList.
       */
      public Builder clearPlacementKvs() {
        result.placementKvs_ = java.util.Collections.emptyList();
        return this;
      }
      
      // optional string operator_id = 17;
      public boolean hasOperatorId() {
        return result.hasOperatorId();
      }
      public String getOperatorId() {
        return result.getOperatorId();
      }
      /**
       * Rejects null; field 17 then goes out with tag 138.
       */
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
      // The default is created without field setup, the outer class initialized, then raw_log set
      // to RawLog's default.
      defaultInstance = new CSSawLog(true);
      com.ralbenia.carpenter.CarpenterLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Carries exactly CSSawLog's seventeen fields with the same numbers and wire types, so the bytes
   * of one parse as the other. It has its own descriptor, accessor table and default instance. Its
   * list handling follows the same rules: shared empty list, ArrayList on first add, unmodifiable
   * view after build.
   */
  public static final class DeprecatedCSSawLog extends
      com.google.protobuf.GeneratedMessage.ExtendableMessage<
        DeprecatedCSSawLog> {
    // Use DeprecatedCSSawLog.newBuilder() to construct.
    private DeprecatedCSSawLog() {
      initFields();
    }
    /**
     * Used only for the default instance, which is set up later in the static block.
     */
    private DeprecatedCSSawLog(boolean noInit) {}
    
    private static final DeprecatedCSSawLog defaultInstance;
    public static DeprecatedCSSawLog getDefaultInstance() {
      return defaultInstance;
    }
    
    public DeprecatedCSSawLog getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_DeprecatedCSSawLog_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_DeprecatedCSSawLog_fieldAccessorTable;
    }
    
    /**
     * Field 1, tag 10, the embedded RawLog.
     */
    public static final int RAW_LOG_FIELD_NUMBER = 1;
    private boolean hasRawLog;
    private com.ralbenia.carpenter.CarpenterLogs.RawLog rawLog_;
    public boolean hasRawLog() { return hasRawLog; }
    public com.ralbenia.carpenter.CarpenterLogs.RawLog getRawLog() { return rawLog_; }
    
    public static final int V_CHANNEL_GROUP_ID_FIELD_NUMBER = 2;
    private boolean hasVChannelGroupId;
    private String vChannelGroupId_ = "";
    public boolean hasVChannelGroupId() { return hasVChannelGroupId; }
    public String getVChannelGroupId() { return vChannelGroupId_; }
    
    public static final int V_CHANNEL_POOL_ID_FIELD_NUMBER = 3;
    private boolean hasVChannelPoolId;
    private String vChannelPoolId_ = "";
    public boolean hasVChannelPoolId() { return hasVChannelPoolId; }
    public String getVChannelPoolId() { return vChannelPoolId_; }
    
    public static final int V_BANNER_ID_FIELD_NUMBER = 4;
    private boolean hasVBannerId;
    private String vBannerId_ = "";
    public boolean hasVBannerId() { return hasVBannerId; }
    public String getVBannerId() { return vBannerId_; }
    
    public static final int V_BANNER_GROUP_ID_FIELD_NUMBER = 5;
    private boolean hasVBannerGroupId;
    private String vBannerGroupId_ = "";
    public boolean hasVBannerGroupId() { return hasVBannerGroupId; }
    public String getVBannerGroupId() { return vBannerGroupId_; }
    
    public static final int V_BANNER_POOL_ID_FIELD_NUMBER = 6;
    private boolean hasVBannerPoolId;
    private String vBannerPoolId_ = "";
    public boolean hasVBannerPoolId() { return hasVBannerPoolId; }
    public String getVBannerPoolId() { return vBannerPoolId_; }
    
    public static final int V_SOLUTION_ID_FIELD_NUMBER = 7;
    private boolean hasVSolutionId;
    private String vSolutionId_ = "";
    public boolean hasVSolutionId() { return hasVSolutionId; }
    public String getVSolutionId() { return vSolutionId_; }
    
    public static final int V_CAMPAIGN_ID_FIELD_NUMBER = 8;
    private boolean hasVCampaignId;
    private String vCampaignId_ = "";
    public boolean hasVCampaignId() { return hasVCampaignId; }
    public String getVCampaignId() { return vCampaignId_; }
    
    public static final int V_ADVERTISER_ID_FIELD_NUMBER = 9;
    private boolean hasVAdvertiserId;
    private String vAdvertiserId_ = "";
    public boolean hasVAdvertiserId() { return hasVAdvertiserId; }
    public String getVAdvertiserId() { return vAdvertiserId_; }
    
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
     * Field 14, tag 112.
     */
    public static final int IS_CASTING_FIELD_NUMBER = 14;
    private boolean hasIsCasting;
    private boolean isCasting_ = false;
    public boolean hasIsCasting() { return hasIsCasting; }
    public boolean getIsCasting() { return isCasting_; }
    
    /**
     * A uint32 held in a Java int; values above 2147483647 read back negative.
     */
    public static final int COUNT_FIELD_NUMBER = 15;
    private boolean hasCount;
    private int count_ = 0;
    public boolean hasCount() { return hasCount; }
    public int getCount() { return count_; }
    
    /**
     * Repeated Pair field 16. The shared empty list stands in until the builder adds a Pair.
     */
    public static final int PLACEMENT_KVS_FIELD_NUMBER = 16;
    private java.util.List<com.ralbenia.carpenter.CarpenterLogs.Pair> placementKvs_ =
      java.util.Collections.emptyList();
    /**
     * Returns the stored list directly; a built message holds only the shared empty list or an
     * unmodifiable view.
     */
    public java.util.List<com.ralbenia.carpenter.CarpenterLogs.Pair> getPlacementKvsList() {
      return placementKvs_;
    }
    public int getPlacementKvsCount() { return placementKvs_.size(); }
    public com.ralbenia.carpenter.CarpenterLogs.Pair getPlacementKvs(int index) {
      return placementKvs_.get(index);
    }
    
    public static final int OPERATOR_ID_FIELD_NUMBER = 17;
    private boolean hasOperatorId;
    private String operatorId_ = "";
    public boolean hasOperatorId() { return hasOperatorId; }
    public String getOperatorId() { return operatorId_; }
    
    /**
     * Assigns raw_log's default; the other sixteen fields need no runtime default.
     */
    private void initFields() {
      rawLog_ = com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance();
    }
    /**
     * Incomplete when a set raw_log, any listed Pair or an extension is incomplete.
     */
    public final boolean isInitialized() {
      if (hasRawLog() && !getRawLog().isInitialized()) return false;
      for (com.ralbenia.carpenter.CarpenterLogs.Pair element : getPlacementKvsList()) {
        if (!element.isInitialized()) return false;
      }
      if (!extensionsAreInitialized()) return false;
      return true;
    }
    
    /**
     * Writes fields 1 to 17 in field-number order, each Pair as its own field 16 entry, then
     * extensions and unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the nested size caches first, so each writeMessage reuses them.
      getSerializedSize();
      com.google.protobuf.GeneratedMessage.ExtendableMessage<DeprecatedCSSawLog>.ExtensionWriter extensionWriter =
          newExtensionWriter();
      if (hasRawLog()) {
        output.writeMessage(1, getRawLog());
      }
      if (hasVChannelGroupId()) {
        output.writeString(2, getVChannelGroupId());
      }
      if (hasVChannelPoolId()) {
        output.writeString(3, getVChannelPoolId());
      }
      if (hasVBannerId()) {
        output.writeString(4, getVBannerId());
      }
      if (hasVBannerGroupId()) {
        output.writeString(5, getVBannerGroupId());
      }
      if (hasVBannerPoolId()) {
        output.writeString(6, getVBannerPoolId());
      }
      if (hasVSolutionId()) {
        output.writeString(7, getVSolutionId());
      }
      if (hasVCampaignId()) {
        output.writeString(8, getVCampaignId());
      }
      if (hasVAdvertiserId()) {
        output.writeString(9, getVAdvertiserId());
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
      if (hasIsCasting()) {
        output.writeBool(14, getIsCasting());
      }
      if (hasCount()) {
        // Written as an unsigned varint; -1 encodes as 4294967295.
        output.writeUInt32(15, getCount());
      }
      // Elements go on the wire in list order.
      for (com.ralbenia.carpenter.CarpenterLogs.Pair element : getPlacementKvsList()) {
        output.writeMessage(16, element);
      }
      if (hasOperatorId()) {
        output.writeString(17, getOperatorId());
      }
      extensionWriter.writeUntil(536870912, output);
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Caches the sum of set fields, list elements, extensions and unknown fields. With only count
     * 5 set, the size is 2: tag 120 and a one-byte varint.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasRawLog()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getRawLog());
      }
      if (hasVChannelGroupId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getVChannelGroupId());
      }
      if (hasVChannelPoolId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getVChannelPoolId());
      }
      if (hasVBannerId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getVBannerId());
      }
      if (hasVBannerGroupId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getVBannerGroupId());
      }
      if (hasVBannerPoolId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getVBannerPoolId());
      }
      if (hasVSolutionId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getVSolutionId());
      }
      if (hasVCampaignId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getVCampaignId());
      }
      if (hasVAdvertiserId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getVAdvertiserId());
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
      if (hasIsCasting()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(14, getIsCasting());
      }
      if (hasCount()) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(15, getCount());
      }
      // Each element adds its two-byte tag 130, a length varint and its own size.
      for (com.ralbenia.carpenter.CarpenterLogs.Pair element : getPlacementKvsList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(16, element);
      }
      if (hasOperatorId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(17, getOperatorId());
      }
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Fresh builder, then merge, then validation: the same route as every message in this file.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Null when the stream holds no further message.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog parseDelimitedFrom(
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
    public static com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for DeprecatedCSSawLog that owns a mutable Pair list until buildPartial
     * seals it.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.ExtendableBuilder<
          com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog, Builder> {
      private com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog result;
      
      // Construct using com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog();
        return builder;
      }
      
      protected com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog internalGetResult() {
        return result;
      }
      
      /**
       * Starts over with an empty message; throws once the builder is consumed.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog();
        return this;
      }
      
      /**
       * New builder merged from the current result, so it gets its own copy of the list.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog.getDescriptor();
      }
      
      public com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog getDefaultInstanceForType() {
        return com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Validates raw_log, each Pair and extensions before handing the message out.
       */
      public com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Throws InvalidProtocolBufferException instead of UninitializedMessageException, for the
       * parse methods.
       */
      private com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Seals the result's list, then hands the result out.
       */
      public com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // The shared empty list is left as it is; any ArrayList is wrapped so the built message's
        // list cannot be changed.
        if (result.placementKvs_ != java.util.Collections.EMPTY_LIST) {
          result.placementKvs_ =
            java.util.Collections.unmodifiableList(result.placementKvs_);
        }
        com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog) {
          return mergeFrom((com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merges raw_log, overwrites set scalars and strings, and concatenates the Pair lists with
       * the builder's entries first.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog other) {
        if (other == com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog.getDefaultInstance()) return this;
        if (other.hasRawLog()) {
          mergeRawLog(other.getRawLog());
        }
        if (other.hasVChannelGroupId()) {
          setVChannelGroupId(other.getVChannelGroupId());
        }
        if (other.hasVChannelPoolId()) {
          setVChannelPoolId(other.getVChannelPoolId());
        }
        if (other.hasVBannerId()) {
          setVBannerId(other.getVBannerId());
        }
        if (other.hasVBannerGroupId()) {
          setVBannerGroupId(other.getVBannerGroupId());
        }
        if (other.hasVBannerPoolId()) {
          setVBannerPoolId(other.getVBannerPoolId());
        }
        if (other.hasVSolutionId()) {
          setVSolutionId(other.getVSolutionId());
        }
        if (other.hasVCampaignId()) {
          setVCampaignId(other.getVCampaignId());
        }
        if (other.hasVAdvertiserId()) {
          setVAdvertiserId(other.getVAdvertiserId());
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
        if (other.hasIsCasting()) {
          setIsCasting(other.getIsCasting());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        // A new ArrayList replaces the empty list before appending, leaving the shared empty list
        // untouched.
        if (!other.placementKvs_.isEmpty()) {
          if (result.placementKvs_.isEmpty()) {
            result.placementKvs_ = new java.util.ArrayList<com.ralbenia.carpenter.CarpenterLogs.Pair>();
          }
          result.placementKvs_.addAll(other.placementKvs_);
        }
        if (other.hasOperatorId()) {
          setOperatorId(other.getOperatorId());
        }
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Same tag set as CSSawLog's parser: 10 merges a RawLog, 130 appends a Pair, and the rest
       * set scalar or string fields.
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
            // Repeated raw_log occurrences are merged together.
            case 10: {
              com.ralbenia.carpenter.CarpenterLogs.RawLog.Builder subBuilder = com.ralbenia.carpenter.CarpenterLogs.RawLog.newBuilder();
              if (hasRawLog()) {
                subBuilder.mergeFrom(getRawLog());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setRawLog(subBuilder.buildPartial());
              break;
            }
            case 18: {
              setVChannelGroupId(input.readString());
              break;
            }
            case 26: {
              setVChannelPoolId(input.readString());
              break;
            }
            case 34: {
              setVBannerId(input.readString());
              break;
            }
            case 42: {
              setVBannerGroupId(input.readString());
              break;
            }
            case 50: {
              setVBannerPoolId(input.readString());
              break;
            }
            case 58: {
              setVSolutionId(input.readString());
              break;
            }
            case 66: {
              setVCampaignId(input.readString());
              break;
            }
            case 74: {
              setVAdvertiserId(input.readString());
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
            case 106: {
              setBrowserId(input.readString());
              break;
            }
            case 112: {
              setIsCasting(input.readBool());
              break;
            }
            case 120: {
              setCount(input.readUInt32());
              break;
            }
            // Each field 16 entry becomes a separate list element and is not merged with earlier
            // pairs.
            case 130: {
              com.ralbenia.carpenter.CarpenterLogs.Pair.Builder subBuilder = com.ralbenia.carpenter.CarpenterLogs.Pair.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addPlacementKvs(subBuilder.buildPartial());
              break;
            }
            case 138: {
              setOperatorId(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional .carpenter.RawLog raw_log = 1;
      public boolean hasRawLog() {
        return result.hasRawLog();
      }
      public com.ralbenia.carpenter.CarpenterLogs.RawLog getRawLog() {
        return result.getRawLog();
      }
      public Builder setRawLog(com.ralbenia.carpenter.CarpenterLogs.RawLog value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasRawLog = true;
        result.rawLog_ = value;
        return this;
      }
      public Builder setRawLog(com.ralbenia.carpenter.CarpenterLogs.RawLog.Builder builderForValue) {
        result.hasRawLog = true;
        result.rawLog_ = builderForValue.build();
        return this;
      }
      /**
       * Merges field by field into an existing non-default raw_log; otherwise plain assignment.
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
      public Builder clearRawLog() {
        result.hasRawLog = false;
        result.rawLog_ = com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance();
        return this;
      }
      
      // optional string v_channel_group_id = 2;
      public boolean hasVChannelGroupId() {
        return result.hasVChannelGroupId();
      }
      public String getVChannelGroupId() {
        return result.getVChannelGroupId();
      }
      public Builder setVChannelGroupId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVChannelGroupId = true;
        result.vChannelGroupId_ = value;
        return this;
      }
      public Builder clearVChannelGroupId() {
        result.hasVChannelGroupId = false;
        result.vChannelGroupId_ = getDefaultInstance().getVChannelGroupId();
        return this;
      }
      
      // optional string v_channel_pool_id = 3;
      public boolean hasVChannelPoolId() {
        return result.hasVChannelPoolId();
      }
      public String getVChannelPoolId() {
        return result.getVChannelPoolId();
      }
      public Builder setVChannelPoolId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVChannelPoolId = true;
        result.vChannelPoolId_ = value;
        return this;
      }
      public Builder clearVChannelPoolId() {
        result.hasVChannelPoolId = false;
        result.vChannelPoolId_ = getDefaultInstance().getVChannelPoolId();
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
      
      // optional string v_banner_group_id = 5;
      public boolean hasVBannerGroupId() {
        return result.hasVBannerGroupId();
      }
      public String getVBannerGroupId() {
        return result.getVBannerGroupId();
      }
      public Builder setVBannerGroupId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVBannerGroupId = true;
        result.vBannerGroupId_ = value;
        return this;
      }
      public Builder clearVBannerGroupId() {
        result.hasVBannerGroupId = false;
        result.vBannerGroupId_ = getDefaultInstance().getVBannerGroupId();
        return this;
      }
      
      // optional string v_banner_pool_id = 6;
      public boolean hasVBannerPoolId() {
        return result.hasVBannerPoolId();
      }
      public String getVBannerPoolId() {
        return result.getVBannerPoolId();
      }
      public Builder setVBannerPoolId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVBannerPoolId = true;
        result.vBannerPoolId_ = value;
        return this;
      }
      public Builder clearVBannerPoolId() {
        result.hasVBannerPoolId = false;
        result.vBannerPoolId_ = getDefaultInstance().getVBannerPoolId();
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
      
      // optional string v_campaign_id = 8;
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
      
      // optional string v_advertiser_id = 9;
      public boolean hasVAdvertiserId() {
        return result.hasVAdvertiserId();
      }
      public String getVAdvertiserId() {
        return result.getVAdvertiserId();
      }
      public Builder setVAdvertiserId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVAdvertiserId = true;
        result.vAdvertiserId_ = value;
        return this;
      }
      public Builder clearVAdvertiserId() {
        result.hasVAdvertiserId = false;
        result.vAdvertiserId_ = getDefaultInstance().getVAdvertiserId();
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
      
      // optional bool is_casting = 14;
      public boolean hasIsCasting() {
        return result.hasIsCasting();
      }
      public boolean getIsCasting() {
        return result.getIsCasting();
      }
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
      
      // optional uint32 count = 15;
      public boolean hasCount() {
        return result.hasCount();
      }
      public int getCount() {
        return result.getCount();
      }
      /**
       * Any int is accepted; negatives encode as large uint32 values.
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
      
      // repeated .carpenter.Pair placement_kvs = 16;
      public java.util.List<com.ralbenia.carpenter.CarpenterLogs.Pair> getPlacementKvsList() {
        return java.util.Collections.unmodifiableList(result.placementKvs_);
      }
      public int getPlacementKvsCount() {
        return result.getPlacementKvsCount();
      }
      public com.ralbenia.carpenter.CarpenterLogs.Pair getPlacementKvs(int index) {
        return result.getPlacementKvs(index);
      }
      /**
       * Replaces the element at index; throws on null or on an index outside the list.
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
       * Rejects null; the first add replaces the shared empty list with an ArrayList.
       */
      public Builder addPlacementKvs(com.ralbenia.carpenter.CarpenterLogs.Pair value) {
        if (value == null) {
          throw new NullPointerException();
        }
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
       * Ensures a mutable list, then appends each element of values through the superclass helper.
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
       * Resets to the shared empty list.
       */
      public Builder clearPlacementKvs() {
        result.placementKvs_ = java.util.Collections.emptyList();
        return this;
      }
      
      // optional string operator_id = 17;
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
      // The default is created, the outer class forced to initialize, then raw_log's default
      // assigned.
      defaultInstance = new DeprecatedCSSawLog(true);
      com.ralbenia.carpenter.CarpenterLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Embeds a RawLog plus two optional strings: region_id as field 2 and language_id as field 3.
   * These numbers differ from SawLog's, where tag 18 means channel_group_id, so the same bytes
   * decode to different fields in the two types.
   */
  public static final class SSPSawLog extends
      com.google.protobuf.GeneratedMessage.ExtendableMessage<
        SSPSawLog> {
    // Use SSPSawLog.newBuilder() to construct.
    private SSPSawLog() {
      initFields();
    }
    /**
     * Constructor for the default instance only; initFields runs later from the static block.
     */
    private SSPSawLog(boolean noInit) {}
    
    private static final SSPSawLog defaultInstance;
    public static SSPSawLog getDefaultInstance() {
      return defaultInstance;
    }
    
    public SSPSawLog getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_SSPSawLog_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_SSPSawLog_fieldAccessorTable;
    }
    
    /**
     * Field 1, tag 10, the embedded RawLog.
     */
    public static final int RAW_LOG_FIELD_NUMBER = 1;
    private boolean hasRawLog;
    private com.ralbenia.carpenter.CarpenterLogs.RawLog rawLog_;
    public boolean hasRawLog() { return hasRawLog; }
    public com.ralbenia.carpenter.CarpenterLogs.RawLog getRawLog() { return rawLog_; }
    
    /**
     * Field 2, with tag 18.
     */
    public static final int REGION_ID_FIELD_NUMBER = 2;
    private boolean hasRegionId;
    private String regionId_ = "";
    public boolean hasRegionId() { return hasRegionId; }
    public String getRegionId() { return regionId_; }
    
    /**
     * Field 3, with tag 26.
     */
    public static final int LANGUAGE_ID_FIELD_NUMBER = 3;
    private boolean hasLanguageId;
    private String languageId_ = "";
    public boolean hasLanguageId() { return hasLanguageId; }
    public String getLanguageId() { return languageId_; }
    
    /**
     * Only raw_log needs a runtime default.
     */
    private void initFields() {
      rawLog_ = com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance();
    }
    /**
     * Incomplete only when a set raw_log or an extension is incomplete.
     */
    public final boolean isInitialized() {
      if (hasRawLog() && !getRawLog().isInitialized()) return false;
      if (!extensionsAreInitialized()) return false;
      return true;
    }
    
    /**
     * Writes raw_log, region_id and language_id in that order, then extensions and unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Caches sizes first, so the nested RawLog's length is ready.
      getSerializedSize();
      com.google.protobuf.GeneratedMessage.ExtendableMessage<SSPSawLog>.ExtensionWriter extensionWriter =
          newExtensionWriter();
      if (hasRawLog()) {
        output.writeMessage(1, getRawLog());
      }
      if (hasRegionId()) {
        output.writeString(2, getRegionId());
      }
      if (hasLanguageId()) {
        output.writeString(3, getLanguageId());
      }
      extensionWriter.writeUntil(536870912, output);
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * For region_id "10" alone: tag 18, length 2 and two data bytes, 4 in total, plus extensions
     * and unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasRawLog()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getRawLog());
      }
      if (hasRegionId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getRegionId());
      }
      if (hasLanguageId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getLanguageId());
      }
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses and validates in one step.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.SSPSawLog parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SSPSawLog parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SSPSawLog parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SSPSawLog parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SSPSawLog parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SSPSawLog parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Null at end of stream.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.SSPSawLog parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SSPSawLog parseDelimitedFrom(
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
    public static com.ralbenia.carpenter.CarpenterLogs.SSPSawLog parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.SSPSawLog parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.CarpenterLogs.SSPSawLog prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder that writes into result.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.ExtendableBuilder<
          com.ralbenia.carpenter.CarpenterLogs.SSPSawLog, Builder> {
      private com.ralbenia.carpenter.CarpenterLogs.SSPSawLog result;
      
      // Construct using com.ralbenia.carpenter.CarpenterLogs.SSPSawLog.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.CarpenterLogs.SSPSawLog();
        return builder;
      }
      
      protected com.ralbenia.carpenter.CarpenterLogs.SSPSawLog internalGetResult() {
        return result;
      }
      
      /**
       * Throws once consumed; otherwise resets every field.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.CarpenterLogs.SSPSawLog();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.CarpenterLogs.SSPSawLog.getDescriptor();
      }
      
      public com.ralbenia.carpenter.CarpenterLogs.SSPSawLog getDefaultInstanceForType() {
        return com.ralbenia.carpenter.CarpenterLogs.SSPSawLog.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Validates, then hands ownership to the caller.
       */
      public com.ralbenia.carpenter.CarpenterLogs.SSPSawLog build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Parse-side build that throws InvalidProtocolBufferException.
       */
      private com.ralbenia.carpenter.CarpenterLogs.SSPSawLog buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Returns result unchecked and drops the builder's reference.
       */
      public com.ralbenia.carpenter.CarpenterLogs.SSPSawLog buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.CarpenterLogs.SSPSawLog returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.CarpenterLogs.SSPSawLog) {
          return mergeFrom((com.ralbenia.carpenter.CarpenterLogs.SSPSawLog)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merges raw_log and overwrites region_id and language_id when other has them.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.CarpenterLogs.SSPSawLog other) {
        if (other == com.ralbenia.carpenter.CarpenterLogs.SSPSawLog.getDefaultInstance()) return this;
        if (other.hasRawLog()) {
          mergeRawLog(other.getRawLog());
        }
        if (other.hasRegionId()) {
          setRegionId(other.getRegionId());
        }
        if (other.hasLanguageId()) {
          setLanguageId(other.getLanguageId());
        }
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Handles tags 10, 18 and 26; every other tag becomes an unknown field or an extension.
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
            // A repeated raw_log occurrence merges into the one already held.
            case 10: {
              com.ralbenia.carpenter.CarpenterLogs.RawLog.Builder subBuilder = com.ralbenia.carpenter.CarpenterLogs.RawLog.newBuilder();
              if (hasRawLog()) {
                subBuilder.mergeFrom(getRawLog());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setRawLog(subBuilder.buildPartial());
              break;
            }
            case 18: {
              setRegionId(input.readString());
              break;
            }
            case 26: {
              setLanguageId(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional .carpenter.RawLog raw_log = 1;
      public boolean hasRawLog() {
        return result.hasRawLog();
      }
      public com.ralbenia.carpenter.CarpenterLogs.RawLog getRawLog() {
        return result.getRawLog();
      }
      public Builder setRawLog(com.ralbenia.carpenter.CarpenterLogs.RawLog value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasRawLog = true;
        result.rawLog_ = value;
        return this;
      }
      public Builder setRawLog(com.ralbenia.carpenter.CarpenterLogs.RawLog.Builder builderForValue) {
        result.hasRawLog = true;
        result.rawLog_ = builderForValue.build();
        return this;
      }
      /**
       * Merges into an existing non-default raw_log, otherwise stores value; presence becomes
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
      public Builder clearRawLog() {
        result.hasRawLog = false;
        result.rawLog_ = com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance();
        return this;
      }
      
      // optional string region_id = 2;
      public boolean hasRegionId() {
        return result.hasRegionId();
      }
      public String getRegionId() {
        return result.getRegionId();
      }
      /**
       * Rejects null, then marks field 2 present.
       */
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
      
      // optional string language_id = 3;
      public boolean hasLanguageId() {
        return result.hasLanguageId();
      }
      public String getLanguageId() {
        return result.getLanguageId();
      }
      /**
       * Rejects null, then marks field 3 present.
       */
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
    }
    
    static {
      // Deferred default setup, after forcing the outer class to initialize.
      defaultInstance = new SSPSawLog(true);
      com.ralbenia.carpenter.CarpenterLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Carries only an embedded RawLog as field 1, plus any extensions and unknown fields that arrive
   * with it.
   */
  public static final class TrackPointSawLog extends
      com.google.protobuf.GeneratedMessage.ExtendableMessage<
        TrackPointSawLog> {
    // Use TrackPointSawLog.newBuilder() to construct.
    private TrackPointSawLog() {
      initFields();
    }
    /**
     * Default-instance constructor, with field setup deferred.
     */
    private TrackPointSawLog(boolean noInit) {}
    
    private static final TrackPointSawLog defaultInstance;
    public static TrackPointSawLog getDefaultInstance() {
      return defaultInstance;
    }
    
    public TrackPointSawLog getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_TrackPointSawLog_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_TrackPointSawLog_fieldAccessorTable;
    }
    
    /**
     * Field 1, tag 10.
     */
    public static final int RAW_LOG_FIELD_NUMBER = 1;
    private boolean hasRawLog;
    private com.ralbenia.carpenter.CarpenterLogs.RawLog rawLog_;
    public boolean hasRawLog() { return hasRawLog; }
    public com.ralbenia.carpenter.CarpenterLogs.RawLog getRawLog() { return rawLog_; }
    
    /**
     * Points raw_log at RawLog's default, so the getter returns an empty record instead of null.
     */
    private void initFields() {
      rawLog_ = com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance();
    }
    /**
     * Depends only on the nested RawLog when set, and on extensions.
     */
    public final boolean isInitialized() {
      if (hasRawLog() && !getRawLog().isInitialized()) return false;
      if (!extensionsAreInitialized()) return false;
      return true;
    }
    
    /**
     * Writes the one possible field, then extensions and unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      com.google.protobuf.GeneratedMessage.ExtendableMessage<TrackPointSawLog>.ExtensionWriter extensionWriter =
          newExtensionWriter();
      if (hasRawLog()) {
        output.writeMessage(1, getRawLog());
      }
      extensionWriter.writeUntil(536870912, output);
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * A present but empty raw_log costs 2 bytes: tag 10 and a zero length.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasRawLog()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getRawLog());
      }
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses and validates through a fresh builder.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null at end of stream.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog parseDelimitedFrom(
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
    public static com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder owning one result, consumed by build or buildPartial.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.ExtendableBuilder<
          com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog, Builder> {
      private com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog result;
      
      // Construct using com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog();
        return builder;
      }
      
      protected com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog.getDescriptor();
      }
      
      public com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog getDefaultInstanceForType() {
        return com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Throws when the nested RawLog or an extension is incomplete.
       */
      public com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Hands result to the caller and nulls the builder's field.
       */
      public com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog) {
          return mergeFrom((com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merges only raw_log, extensions and unknown fields.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog other) {
        if (other == com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog.getDefaultInstance()) return this;
        if (other.hasRawLog()) {
          mergeRawLog(other.getRawLog());
        }
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Recognises only tag 10; everything else is kept as unknown data or as extension values.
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
            // A second raw_log merges into the first.
            case 10: {
              com.ralbenia.carpenter.CarpenterLogs.RawLog.Builder subBuilder = com.ralbenia.carpenter.CarpenterLogs.RawLog.newBuilder();
              if (hasRawLog()) {
                subBuilder.mergeFrom(getRawLog());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setRawLog(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      // optional .carpenter.RawLog raw_log = 1;
      public boolean hasRawLog() {
        return result.hasRawLog();
      }
      public com.ralbenia.carpenter.CarpenterLogs.RawLog getRawLog() {
        return result.getRawLog();
      }
      public Builder setRawLog(com.ralbenia.carpenter.CarpenterLogs.RawLog value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasRawLog = true;
        result.rawLog_ = value;
        return this;
      }
      public Builder setRawLog(com.ralbenia.carpenter.CarpenterLogs.RawLog.Builder builderForValue) {
        result.hasRawLog = true;
        result.rawLog_ = builderForValue.build();
        return this;
      }
      /**
       * Combines with an existing non-default value, otherwise assigns; presence is set either
       * way.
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
       * Restores RawLog's default and clears presence.
       */
      public Builder clearRawLog() {
        result.hasRawLog = false;
        result.rawLog_ = com.ralbenia.carpenter.CarpenterLogs.RawLog.getDefaultInstance();
        return this;
      }
    }
    
    static {
      // Default set up after forcing the outer class to initialize.
      defaultInstance = new TrackPointSawLog(true);
      com.ralbenia.carpenter.CarpenterLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Message with no regular fields: all it can hold arrives as extensions or unknown fields. Its
   * parser, merge, size computation and writeTo therefore handle only those two kinds of data.
   */
  public static final class LinkedAction extends
      com.google.protobuf.GeneratedMessage.ExtendableMessage<
        LinkedAction> {
    // Use LinkedAction.newBuilder() to construct.
    private LinkedAction() {
      initFields();
    }
    /**
     * Constructor for the shared default instance.
     */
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
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_LinkedAction_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ralbenia.carpenter.CarpenterLogs.internal_static_carpenter_LinkedAction_fieldAccessorTable;
    }
    
    /**
     * Nothing to initialize, since there are no fields.
     */
    private void initFields() {
    }
    /**
     * Incomplete only when an extension is incomplete.
     */
    public final boolean isInitialized() {
      if (!extensionsAreInitialized()) return false;
      return true;
    }
    
    /**
     * Writes extensions below 536870912, then unknown fields, the only content this message can
     * hold.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      com.google.protobuf.GeneratedMessage.ExtendableMessage<LinkedAction>.ExtensionWriter extensionWriter =
          newExtensionWriter();
      extensionWriter.writeUntil(536870912, output);
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * The size is extensions plus unknown fields; an instance with neither encodes to 0 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses through a fresh builder. Every tag lands in the unknown fields, or in extensions when
     * a registry knows it.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.LinkedAction parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.LinkedAction parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.LinkedAction parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.LinkedAction parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.LinkedAction parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.LinkedAction parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Null when the stream is exhausted before a length prefix.
     */
    public static com.ralbenia.carpenter.CarpenterLogs.LinkedAction parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.ralbenia.carpenter.CarpenterLogs.LinkedAction parseDelimitedFrom(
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
    public static com.ralbenia.carpenter.CarpenterLogs.LinkedAction parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.ralbenia.carpenter.CarpenterLogs.LinkedAction parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.ralbenia.carpenter.CarpenterLogs.LinkedAction prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder; only extensions and unknown fields can be set through it.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.ExtendableBuilder<
          com.ralbenia.carpenter.CarpenterLogs.LinkedAction, Builder> {
      private com.ralbenia.carpenter.CarpenterLogs.LinkedAction result;
      
      // Construct using com.ralbenia.carpenter.CarpenterLogs.LinkedAction.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.ralbenia.carpenter.CarpenterLogs.LinkedAction();
        return builder;
      }
      
      protected com.ralbenia.carpenter.CarpenterLogs.LinkedAction internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.ralbenia.carpenter.CarpenterLogs.LinkedAction();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ralbenia.carpenter.CarpenterLogs.LinkedAction.getDescriptor();
      }
      
      public com.ralbenia.carpenter.CarpenterLogs.LinkedAction getDefaultInstanceForType() {
        return com.ralbenia.carpenter.CarpenterLogs.LinkedAction.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Validates extensions, then hands the message out.
       */
      public com.ralbenia.carpenter.CarpenterLogs.LinkedAction build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.ralbenia.carpenter.CarpenterLogs.LinkedAction buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Returns result without checks and drops the builder's reference.
       */
      public com.ralbenia.carpenter.CarpenterLogs.LinkedAction buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.ralbenia.carpenter.CarpenterLogs.LinkedAction returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ralbenia.carpenter.CarpenterLogs.LinkedAction) {
          return mergeFrom((com.ralbenia.carpenter.CarpenterLogs.LinkedAction)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merges only extensions and unknown fields, since the message has nothing else.
       */
      public Builder mergeFrom(com.ralbenia.carpenter.CarpenterLogs.LinkedAction other) {
        if (other == com.ralbenia.carpenter.CarpenterLogs.LinkedAction.getDefaultInstance()) return this;
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Has no field cases: every tag goes to parseUnknownField until a zero tag or an end-group
       * tag.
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
      // The default instance is created, the outer class forced to initialize, then the empty
      // initFields runs.
      defaultInstance = new LinkedAction(true);
      com.ralbenia.carpenter.CarpenterLogs.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Set once by the assigner in the outer static block. Pair.getDescriptor() reads it and gets
   * null before that block has run.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_carpenter_Pair_descriptor;
  /**
   * Reflection table for Pair, built from its descriptor and its camel-case field names.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_carpenter_Pair_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_carpenter_SSPExtraInfo_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_carpenter_SSPExtraInfo_fieldAccessorTable;
  /**
   * RawLog's message descriptor, taken from position 2 of the file's message types.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_carpenter_RawLog_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_carpenter_RawLog_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_carpenter_SawLog_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_carpenter_SawLog_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_carpenter_CSSawLog_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_carpenter_CSSawLog_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_carpenter_DeprecatedCSSawLog_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_carpenter_DeprecatedCSSawLog_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_carpenter_SSPSawLog_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_carpenter_SSPSawLog_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_carpenter_TrackPointSawLog_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_carpenter_TrackPointSawLog_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_carpenter_LinkedAction_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_carpenter_LinkedAction_fieldAccessorTable;
  
  /**
   * Returns the file descriptor. Calling it also runs the outer class's static block if needed,
   * which is why the enums' static blocks call it.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned inside the assigner callback, not where it is declared, so it is null until
   * internalBuildGeneratedFileFrom calls back.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The schema in serialized descriptor form, split across string literals. It must stay
    // consistent with the Java types above, including the order of messages, fields and enums.
    String[] descriptorData = {
      "\n\023carpenter_log.proto\022\tcarpenter\".\n\004Pair" +
      "\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t*\n\010\240\234\001\020\200\200\200\200\002" +
      "\"+\n\014SSPExtraInfo\022\017\n\007version\030\001 \001(\t*\n\010\240\234\001\020" +
      "\200\200\200\200\002\"\311\003\n\006RawLog\022\017\n\007db_name\030\001 \001(\t\022 \n\004typ" +
      "e\030\002 \001(\0162\022.carpenter.LogType\022$\n\010app_type\030" +
      "\003 \001(\0162\022.carpenter.AppType\022\024\n\014product_nam" +
      "e\030\004 \001(\t\022\021\n\ttimestamp\030\005 \001(\003\022\021\n\tallyes_id\030" +
      "\006 \001(\t\022\020\n\010new_user\030\007 \001(\010\022\n\n\002ip\030\010 \001(\t\022\022\n\nu" +
      "ser_agent\030\t \001(\t\022\020\n\010language\030\n \001(\t\022\020\n\010ref" +
      "errer\030\013 \001(\t\022\023\n\013request_url\030\014 \001(\t\022\021\n\tbann" +
      "er_id\030\r \001(\t\022\022\n\nchannel_id\030\016 \001(\t\022\023\n\013solut" +
      "ion_id\030\017 \001(\t\022\025\n\rtarget_url_id\030\020 \001(\t\022\027\n\017t" +
      "arget_keywords\030\021 \001(\t\022\026\n\016third_party_id\030\022" +
      " \001(\t\022/\n\016ssp_extra_info\030\023 \001(\0132\027.carpenter" +
      ".SSPExtraInfo*\n\010\240\234\001\020\200\200\200\200\002\"\277\002\n\006SawLog\022\"\n\007" +
      "raw_log\030\001 \001(\0132\021.carpenter.RawLog\022\030\n\020chan" +
      "nel_group_id\030\002 \001(\t\022\027\n\017channel_pool_id\030\003 " +
      "\001(\t\022\023\n\013v_banner_id\030\004 \001(\t\022\027\n\017banner_group" +
      "_id\030\005 \001(\t\022\026\n\016banner_pool_id\030\006 \001(\t\022\025\n\rv_s" +
      "olution_id\030\007 \001(\t\022\023\n\013campaign_id\030\010 \001(\t\022\025\n" +
      "\radvertiser_id\030\t \001(\t\022\021\n\tregion_id\030\n \001(\t\022" +
      "\023\n\013language_id\030\013 \001(\t\022\r\n\005os_id\030\014 \001(\t\022\022\n\nb" +
      "rowser_id\030\r \001(\t*\n\010\240\234\001\020\200\200\200\200\002\"\255\003\n\010CSSawLog" +
      "\022\"\n\007raw_log\030\001 \001(\0132\021.carpenter.RawLog\022\032\n\022" +
      "v_channel_group_id\030\002 \001(\t\022\031\n\021v_channel_po" +
      "ol_id\030\003 \001(\t\022\023\n\013v_banner_id\030\004 \001(\t\022\031\n\021v_ba" +
      "nner_group_id\030\005 \001(\t\022\030\n\020v_banner_pool_id\030" +
      "\006 \001(\t\022\025\n\rv_solution_id\030\007 \001(\t\022\025\n\rv_campai" +
      "gn_id\030\010 \001(\t\022\027\n\017v_advertiser_id\030\t \001(\t\022\021\n\t" +
      "region_id\030\n \001(\t\022\023\n\013language_id\030\013 \001(\t\022\r\n\005" +
      "os_id\030\014 \001(\t\022\022\n\nbrowser_id\030\r \001(\t\022\022\n\nis_ca" +
      "sting\030\016 \001(\010\022\r\n\005count\030\017 \001(\r\022&\n\rplacement_" +
      "kvs\030\020 \003(\0132\017.carpenter.Pair\022\023\n\013operator_i" +
      "d\030\021 \001(\t*\n\010\240\234\001\020\200\200\200\200\002\"\267\003\n\022DeprecatedCSSawL" +
      "og\022\"\n\007raw_log\030\001 \001(\0132\021.carpenter.RawLog\022\032" +
      "\n\022v_channel_group_id\030\002 \001(\t\022\031\n\021v_channel_" +
      "pool_id\030\003 \001(\t\022\023\n\013v_banner_id\030\004 \001(\t\022\031\n\021v_" +
      "banner_group_id\030\005 \001(\t\022\030\n\020v_banner_pool_i" +
      "d\030\006 \001(\t\022\025\n\rv_solution_id\030\007 \001(\t\022\025\n\rv_camp" +
      "aign_id\030\010 \001(\t\022\027\n\017v_advertiser_id\030\t \001(\t\022\021" +
      "\n\tregion_id\030\n \001(\t\022\023\n\013language_id\030\013 \001(\t\022\r" +
      "\n\005os_id\030\014 \001(\t\022\022\n\nbrowser_id\030\r \001(\t\022\022\n\nis_" +
      "casting\030\016 \001(\010\022\r\n\005count\030\017 \001(\r\022&\n\rplacemen" +
      "t_kvs\030\020 \003(\0132\017.carpenter.Pair\022\023\n\013operator" +
      "_id\030\021 \001(\t*\n\010\240\234\001\020\200\200\200\200\002\"c\n\tSSPSawLog\022\"\n\007ra" +
      "w_log\030\001 \001(\0132\021.carpenter.RawLog\022\021\n\tregion" +
      "_id\030\002 \001(\t\022\023\n\013language_id\030\003 \001(\t*\n\010\240\234\001\020\200\200\200" +
      "\200\002\"B\n\020TrackPointSawLog\022\"\n\007raw_log\030\001 \001(\0132" +
      "\021.carpenter.RawLog*\n\010\240\234\001\020\200\200\200\200\002\"\032\n\014Linked" +
      "Action*\n\010\240\234\001\020\200\200\200\200\002*\201\001\n\007LogType\022\010\n\004SHOW\020\001" +
      "\022\t\n\005CLICK\020\002\022\t\n\005TRACK\020\003\022\013\n\007IDIGGER\020\004\022\021\n\rI" +
      "DIGGER_EVENT\020\005\022\014\n\010SSP_SHOW\020\006\022\r\n\tSSP_CLIC" +
      "K\020\007\022\031\n\025SSP_RETURNING_TRAFFIC\020\010*\026\n\007AppTyp" +
      "e\022\013\n\007BROWSER\020\001*2\n\016ThreeValueBool\022\013\n\007UNKN" +
      "OWN\020\000\022\010\n\004TRUE\020\001\022\t\n\005FALSE\020\002B\'\n\026com.ralben" +
      "ia.carpenterB\rCarpenterLogs"
    };
    // Callback invoked with the built file descriptor; it fills every static descriptor field and
    // accessor-table field, in message order.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stored first because every lookup below goes through getDescriptor().
          descriptor = root;
          // Position 0 is Pair. The positions 0 to 8 used below must follow the message order in
          // the serialized descriptor.
          internal_static_carpenter_Pair_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names are camel-case field names in field-number order. Reflection derives
          // accessors such as getKey and setKey from them, so a name that no longer matches its
          // methods breaks reflective access.
          internal_static_carpenter_Pair_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_carpenter_Pair_descriptor,
              new java.lang.String[] { "Key", "Value", },
              com.ralbenia.carpenter.CarpenterLogs.Pair.class,
              com.ralbenia.carpenter.CarpenterLogs.Pair.Builder.class);
          internal_static_carpenter_SSPExtraInfo_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_carpenter_SSPExtraInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_carpenter_SSPExtraInfo_descriptor,
              new java.lang.String[] { "Version", },
              com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo.class,
              com.ralbenia.carpenter.CarpenterLogs.SSPExtraInfo.Builder.class);
          internal_static_carpenter_RawLog_descriptor =
            getDescriptor().getMessageTypes().get(2);
          // Nineteen names, one per RawLog field, in order 1 to 19.
          internal_static_carpenter_RawLog_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_carpenter_RawLog_descriptor,
              new java.lang.String[] { "DbName", "Type", "AppType", "ProductName", "Timestamp", "AllyesId", "NewUser", "Ip", "UserAgent", "Language", "Referrer", "RequestUrl", "BannerId", "ChannelId", "SolutionId", "TargetUrlId", "TargetKeywords", "ThirdPartyId", "SspExtraInfo", },
              com.ralbenia.carpenter.CarpenterLogs.RawLog.class,
              com.ralbenia.carpenter.CarpenterLogs.RawLog.Builder.class);
          internal_static_carpenter_SawLog_descriptor =
            getDescriptor().getMessageTypes().get(3);
          internal_static_carpenter_SawLog_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_carpenter_SawLog_descriptor,
              new java.lang.String[] { "RawLog", "ChannelGroupId", "ChannelPoolId", "VBannerId", "BannerGroupId", "BannerPoolId", "VSolutionId", "CampaignId", "AdvertiserId", "RegionId", "LanguageId", "OsId", "BrowserId", },
              com.ralbenia.carpenter.CarpenterLogs.SawLog.class,
              com.ralbenia.carpenter.CarpenterLogs.SawLog.Builder.class);
          internal_static_carpenter_CSSawLog_descriptor =
            getDescriptor().getMessageTypes().get(4);
          // Seventeen names; "PlacementKvs" maps to the repeated list's accessors.
          internal_static_carpenter_CSSawLog_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_carpenter_CSSawLog_descriptor,
              new java.lang.String[] { "RawLog", "VChannelGroupId", "VChannelPoolId", "VBannerId", "VBannerGroupId", "VBannerPoolId", "VSolutionId", "VCampaignId", "VAdvertiserId", "RegionId", "LanguageId", "OsId", "BrowserId", "IsCasting", "Count", "PlacementKvs", "OperatorId", },
              com.ralbenia.carpenter.CarpenterLogs.CSSawLog.class,
              com.ralbenia.carpenter.CarpenterLogs.CSSawLog.Builder.class);
          internal_static_carpenter_DeprecatedCSSawLog_descriptor =
            getDescriptor().getMessageTypes().get(5);
          // The same name list as CSSawLog, matching its identical field layout.
          internal_static_carpenter_DeprecatedCSSawLog_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_carpenter_DeprecatedCSSawLog_descriptor,
              new java.lang.String[] { "RawLog", "VChannelGroupId", "VChannelPoolId", "VBannerId", "VBannerGroupId", "VBannerPoolId", "VSolutionId", "VCampaignId", "VAdvertiserId", "RegionId", "LanguageId", "OsId", "BrowserId", "IsCasting", "Count", "PlacementKvs", "OperatorId", },
              com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog.class,
              com.ralbenia.carpenter.CarpenterLogs.DeprecatedCSSawLog.Builder.class);
          internal_static_carpenter_SSPSawLog_descriptor =
            getDescriptor().getMessageTypes().get(6);
          internal_static_carpenter_SSPSawLog_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_carpenter_SSPSawLog_descriptor,
              new java.lang.String[] { "RawLog", "RegionId", "LanguageId", },
              com.ralbenia.carpenter.CarpenterLogs.SSPSawLog.class,
              com.ralbenia.carpenter.CarpenterLogs.SSPSawLog.Builder.class);
          internal_static_carpenter_TrackPointSawLog_descriptor =
            getDescriptor().getMessageTypes().get(7);
          internal_static_carpenter_TrackPointSawLog_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_carpenter_TrackPointSawLog_descriptor,
              new java.lang.String[] { "RawLog", },
              com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog.class,
              com.ralbenia.carpenter.CarpenterLogs.TrackPointSawLog.Builder.class);
          internal_static_carpenter_LinkedAction_descriptor =
            getDescriptor().getMessageTypes().get(8);
          // An empty name array, because LinkedAction has no fields.
          internal_static_carpenter_LinkedAction_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_carpenter_LinkedAction_descriptor,
              new java.lang.String[] { },
              com.ralbenia.carpenter.CarpenterLogs.LinkedAction.class,
              com.ralbenia.carpenter.CarpenterLogs.LinkedAction.Builder.class);
          // Returning null tells the runtime there are no extensions to register for this file.
          return null;
        }
      };
    // Parses descriptorData with no dependency files, then calls the assigner; only after this do
    // the static descriptor fields hold values.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  /**
   * The body is empty: a call alone makes the JVM complete this class's initialization, which is
   * what the nested message classes' static blocks need from it.
   */
  public static void internalForceInit() {}
}
