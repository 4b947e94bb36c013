/*
 * Holds a message with five optional fields (two booleans and three 32-bit integers) and moves it
 * to and from the protocol-buffer wire format. Each field's presence is one bit in a shared bit
 * mask, so an unset field is told apart from one set to false or 0. Outside code cannot change a
 * built message: edits go through Builder, which copies its wrapped instance before writing and
 * then calls the message's private setters. Writing, sizing, merging and parsing all read the same
 * presence bits, and parsing runs as a tag-reading loop inside dynamicMethod.
 */
package com.xiaomi.mimc.proto;

public final class ControlMessage {
  private ControlMessage() {}
  /**
   * Left empty because the message declares no extensions, so there is nothing to add to the
   * registry.
   */
  public static void registerAllExtensions(
      com.xiaomi.mimc.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by the message and its Builder, so callers can read fields from either
   * one.
   */
  public interface PushServiceConfigMsgOrBuilder extends
      com.xiaomi.mimc.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool fetchBucket = 1;</code>
     */
    boolean hasFetchBucket();

    /**
     * <code>optional bool fetchBucket = 1;</code>
     */
    boolean getFetchBucket();

    /**
     * <code>optional bool useBucketV2 = 2;</code>
     */
    boolean hasUseBucketV2();

    /**
     * <code>optional bool useBucketV2 = 2;</code>
     */
    boolean getUseBucketV2();

    /**
     * <code>optional int32 clientVersion = 3;</code>
     */
    boolean hasClientVersion();

    /**
     * <code>optional int32 clientVersion = 3;</code>
     */
    int getClientVersion();

    /**
     * <code>optional int32 cloudVersion = 4;</code>
     */
    boolean hasCloudVersion();

    /**
     * <code>optional int32 cloudVersion = 4;</code>
     */
    int getCloudVersion();

    /**
     * <code>optional int32 dots = 5;</code>
     */
    boolean hasDots();

    /**
     * <code>optional int32 dots = 5;</code>
     */
    int getDots();
  }
  public  static final class PushServiceConfigMsg extends
      com.xiaomi.mimc.protobuf.GeneratedMessageLite<
          PushServiceConfigMsg, PushServiceConfigMsg.Builder> implements
      PushServiceConfigMsgOrBuilder {
    /**
     * Private so that instances come only from the static DEFAULT_INSTANCE, from Builder, or from
     * the NEW_MUTABLE_INSTANCE branch that parsing uses.
     */
    private PushServiceConfigMsg() {
    }
    /**
     * Presence mask: 0x01 fetchBucket, 0x02 useBucketV2, 0x04 clientVersion, 0x08 cloudVersion,
     * 0x10 dots. A field is serialized and reported by its has method only while its bit is set.
     */
    private int bitField0_;
    public static final int FETCHBUCKET_FIELD_NUMBER = 1;
    private boolean fetchBucket_;
    /**
     * <code>optional bool fetchBucket = 1;</code>
     */
    public boolean hasFetchBucket() {
      // A set bit means the field was assigned or parsed, even if the value equals the default.
      // The getter alone cannot tell unset from false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional bool fetchBucket = 1;</code>
     */
    public boolean getFetchBucket() {
      // Gives false when the field was never set; check hasFetchBucket to tell that apart from an
      // explicit false.
      return fetchBucket_;
    }
    /**
     * <code>optional bool fetchBucket = 1;</code>
     */
    private void setFetchBucket(boolean value) {
      // The bit must be set along with the value; otherwise an explicit false would be skipped by
      // writeTo and getSerializedSize.
      bitField0_ |= 0x00000001;
      fetchBucket_ = value;
    }
    /**
     * <code>optional bool fetchBucket = 1;</code>
     */
    private void clearFetchBucket() {
      // Clears the bit and resets the value, so the getter returns the default and the field is
      // left out of the output.
      bitField0_ = (bitField0_ & ~0x00000001);
      fetchBucket_ = false;
    }

    public static final int USEBUCKETV2_FIELD_NUMBER = 2;
    private boolean useBucketV2_;
    /**
     * <code>optional bool useBucketV2 = 2;</code>
     */
    public boolean hasUseBucketV2() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional bool useBucketV2 = 2;</code>
     */
    public boolean getUseBucketV2() {
      return useBucketV2_;
    }
    /**
     * <code>optional bool useBucketV2 = 2;</code>
     */
    private void setUseBucketV2(boolean value) {
      bitField0_ |= 0x00000002;
      useBucketV2_ = value;
    }
    /**
     * <code>optional bool useBucketV2 = 2;</code>
     */
    private void clearUseBucketV2() {
      bitField0_ = (bitField0_ & ~0x00000002);
      useBucketV2_ = false;
    }

    public static final int CLIENTVERSION_FIELD_NUMBER = 3;
    private int clientVersion_;
    /**
     * <code>optional int32 clientVersion = 3;</code>
     */
    public boolean hasClientVersion() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 clientVersion = 3;</code>
     */
    public int getClientVersion() {
      return clientVersion_;
    }
    /**
     * <code>optional int32 clientVersion = 3;</code>
     */
    private void setClientVersion(int value) {
      bitField0_ |= 0x00000004;
      clientVersion_ = value;
    }
    /**
     * <code>optional int32 clientVersion = 3;</code>
     */
    private void clearClientVersion() {
      bitField0_ = (bitField0_ & ~0x00000004);
      clientVersion_ = 0;
    }

    public static final int CLOUDVERSION_FIELD_NUMBER = 4;
    private int cloudVersion_;
    /**
     * <code>optional int32 cloudVersion = 4;</code>
     */
    public boolean hasCloudVersion() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 cloudVersion = 4;</code>
     */
    public int getCloudVersion() {
      return cloudVersion_;
    }
    /**
     * <code>optional int32 cloudVersion = 4;</code>
     */
    private void setCloudVersion(int value) {
      bitField0_ |= 0x00000008;
      cloudVersion_ = value;
    }
    /**
     * <code>optional int32 cloudVersion = 4;</code>
     */
    private void clearCloudVersion() {
      bitField0_ = (bitField0_ & ~0x00000008);
      cloudVersion_ = 0;
    }

    public static final int DOTS_FIELD_NUMBER = 5;
    private int dots_;
    /**
     * <code>optional int32 dots = 5;</code>
     */
    public boolean hasDots() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 dots = 5;</code>
     */
    public int getDots() {
      return dots_;
    }
    /**
     * <code>optional int32 dots = 5;</code>
     */
    private void setDots(int value) {
      bitField0_ |= 0x00000010;
      dots_ = value;
    }
    /**
     * <code>optional int32 dots = 5;</code>
     */
    private void clearDots() {
      bitField0_ = (bitField0_ & ~0x00000010);
      dots_ = 0;
    }

    /**
     * Emits the fields in field-number order and only those whose bit is set. For example,
     * fetchBucket true and dots 3 write the bytes 0x08 0x01 0x28 0x03, each field number shifted
     * left by three to form its varint tag.
     */
    @Override
    public void writeTo(com.xiaomi.mimc.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, fetchBucket_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, useBucketV2_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, clientVersion_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, cloudVersion_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, dots_);
      }
      // Fields that parsing did not recognise are written back after the known ones, so they
      // survive a parse-and-write round trip.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 means not yet computed; once stored, later calls return the cached value
      // without walking the fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each set field adds its tag size plus its value size. For fetchBucket true and dots 3 that
      // is 2 + 2 = 4. A negative int32 such as -1 is sign-extended to a ten-byte varint, so that
      // field costs 11 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.xiaomi.mimc.protobuf.CodedOutputStream
          .computeBoolSize(1, fetchBucket_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.xiaomi.mimc.protobuf.CodedOutputStream
          .computeBoolSize(2, useBucketV2_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.xiaomi.mimc.protobuf.CodedOutputStream
          .computeInt32Size(3, clientVersion_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.xiaomi.mimc.protobuf.CodedOutputStream
          .computeInt32Size(4, cloudVersion_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.xiaomi.mimc.protobuf.CodedOutputStream
          .computeInt32Size(5, dots_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype; the
     * bytes are then read by the MERGE_FROM_STREAM branch below. Malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static PushServiceConfigMsg parseFrom(
        com.xiaomi.mimc.protobuf.ByteString data)
        throws com.xiaomi.mimc.protobuf.InvalidProtocolBufferException {
      return com.xiaomi.mimc.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PushServiceConfigMsg parseFrom(
        com.xiaomi.mimc.protobuf.ByteString data,
        com.xiaomi.mimc.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.xiaomi.mimc.protobuf.InvalidProtocolBufferException {
      return com.xiaomi.mimc.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PushServiceConfigMsg parseFrom(byte[] data)
        throws com.xiaomi.mimc.protobuf.InvalidProtocolBufferException {
      return com.xiaomi.mimc.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PushServiceConfigMsg parseFrom(
        byte[] data,
        com.xiaomi.mimc.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.xiaomi.mimc.protobuf.InvalidProtocolBufferException {
      return com.xiaomi.mimc.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PushServiceConfigMsg parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.xiaomi.mimc.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PushServiceConfigMsg parseFrom(
        java.io.InputStream input,
        com.xiaomi.mimc.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.xiaomi.mimc.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can sit back to back on one stream.
     */
    public static PushServiceConfigMsg parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PushServiceConfigMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.xiaomi.mimc.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PushServiceConfigMsg parseFrom(
        com.xiaomi.mimc.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.xiaomi.mimc.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PushServiceConfigMsg parseFrom(
        com.xiaomi.mimc.protobuf.CodedInputStream input,
        com.xiaomi.mimc.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.xiaomi.mimc.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the default instance, so every field begins unset.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Fields set in the prototype are copied in and keep their presence bits; unset fields stay
     * unset.
     */
    public static Builder newBuilder(PushServiceConfigMsg prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a message instance. Reads go straight to the instance, and each write calls
     * copyOnWrite first so that a message already handed out is not changed afterwards.
     */
    public static final class Builder extends
        com.xiaomi.mimc.protobuf.GeneratedMessageLite.Builder<
          PushServiceConfigMsg, Builder> implements
        PushServiceConfigMsgOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional bool fetchBucket = 1;</code>
       */
      public boolean hasFetchBucket() {
        return instance.hasFetchBucket();
      }
      /**
       * <code>optional bool fetchBucket = 1;</code>
       */
      public boolean getFetchBucket() {
        return instance.getFetchBucket();
      }
      /**
       * <code>optional bool fetchBucket = 1;</code>
       */
      public Builder setFetchBucket(boolean value) {
        // Must come before the private setter; a mutation without it could reach a message that
        // was already built.
        copyOnWrite();
        instance.setFetchBucket(value);
        return this;
      }
      /**
       * <code>optional bool fetchBucket = 1;</code>
       */
      public Builder clearFetchBucket() {
        copyOnWrite();
        instance.clearFetchBucket();
        return this;
      }

      /**
       * <code>optional bool useBucketV2 = 2;</code>
       */
      public boolean hasUseBucketV2() {
        return instance.hasUseBucketV2();
      }
      /**
       * <code>optional bool useBucketV2 = 2;</code>
       */
      public boolean getUseBucketV2() {
        return instance.getUseBucketV2();
      }
      /**
       * <code>optional bool useBucketV2 = 2;</code>
       */
      public Builder setUseBucketV2(boolean value) {
        copyOnWrite();
        instance.setUseBucketV2(value);
        return this;
      }
      /**
       * <code>optional bool useBucketV2 = 2;</code>
       */
      public Builder clearUseBucketV2() {
        copyOnWrite();
        instance.clearUseBucketV2();
        return this;
      }

      /**
       * <code>optional int32 clientVersion = 3;</code>
       */
      public boolean hasClientVersion() {
        return instance.hasClientVersion();
      }
      /**
       * <code>optional int32 clientVersion = 3;</code>
       */
      public int getClientVersion() {
        return instance.getClientVersion();
      }
      /**
       * <code>optional int32 clientVersion = 3;</code>
       */
      public Builder setClientVersion(int value) {
        copyOnWrite();
        instance.setClientVersion(value);
        return this;
      }
      /**
       * <code>optional int32 clientVersion = 3;</code>
       */
      public Builder clearClientVersion() {
        copyOnWrite();
        instance.clearClientVersion();
        return this;
      }

      /**
       * <code>optional int32 cloudVersion = 4;</code>
       */
      public boolean hasCloudVersion() {
        return instance.hasCloudVersion();
      }
      /**
       * <code>optional int32 cloudVersion = 4;</code>
       */
      public int getCloudVersion() {
        return instance.getCloudVersion();
      }
      /**
       * <code>optional int32 cloudVersion = 4;</code>
       */
      public Builder setCloudVersion(int value) {
        copyOnWrite();
        instance.setCloudVersion(value);
        return this;
      }
      /**
       * <code>optional int32 cloudVersion = 4;</code>
       */
      public Builder clearCloudVersion() {
        copyOnWrite();
        instance.clearCloudVersion();
        return this;
      }

      /**
       * <code>optional int32 dots = 5;</code>
       */
      public boolean hasDots() {
        return instance.hasDots();
      }
      /**
       * <code>optional int32 dots = 5;</code>
       */
      public int getDots() {
        return instance.getDots();
      }
      /**
       * <code>optional int32 dots = 5;</code>
       */
      public Builder setDots(int value) {
        copyOnWrite();
        instance.setDots(value);
        return this;
      }
      /**
       * <code>optional int32 dots = 5;</code>
       */
      public Builder clearDots() {
        copyOnWrite();
        instance.clearDots();
        return this;
      }

    }
    /**
     * Single dispatch point the base class calls for creation, merging, parsing and parser lookup.
     * Branches that break fall through to the final return of DEFAULT_INSTANCE.
     */
    @Override
    public final Object dynamicMethod(
        com.xiaomi.mimc.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PushServiceConfigMsg();
        }
        // A non-null result signals the message is initialized. With only optional fields there is
        // nothing to check, so this always succeeds.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing needs freezing, because every field is a primitive.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Runs a visitor over each field, passing both sides' presence flags and values. With the
        // merge visitor, a field set in other replaces this one. For example, this with dots 1
        // merged with other holding dots 2 and cloudVersion 7 gives dots 2 and cloudVersion 7.
        case VISIT: {
          com.xiaomi.mimc.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.xiaomi.mimc.protobuf.GeneratedMessageLite.Visitor) arg0;
          PushServiceConfigMsg other = (PushServiceConfigMsg) arg1;
          fetchBucket_ = visitor.visitBoolean(
              hasFetchBucket(), fetchBucket_,
              other.hasFetchBucket(), other.fetchBucket_);
          useBucketV2_ = visitor.visitBoolean(
              hasUseBucketV2(), useBucketV2_,
              other.hasUseBucketV2(), other.useBucketV2_);
          clientVersion_ = visitor.visitInt(
              hasClientVersion(), clientVersion_,
              other.hasClientVersion(), other.clientVersion_);
          cloudVersion_ = visitor.visitInt(
              hasCloudVersion(), cloudVersion_,
              other.hasCloudVersion(), other.cloudVersion_);
          dots_ = visitor.visitInt(
              hasDots(), dots_,
              other.hasDots(), other.dots_);
          // Only a merge unions the presence bits (in the example above, 0x10 | 0x18 = 0x18).
          // Other visitors compare or copy values and leave the mask alone.
          if (visitor == com.xiaomi.mimc.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.xiaomi.mimc.protobuf.CodedInputStream input =
              (com.xiaomi.mimc.protobuf.CodedInputStream) arg0;
          com.xiaomi.mimc.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.xiaomi.mimc.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          // Reads tags until tag 0 (end of input) or until parseUnknownField returns false. If a
          // field appears twice, the later value wins.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Any tag not matched below, including a known field number sent with an
                  // unexpected wire type, is stored as an unknown field rather than rejected.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Likewise 16, 24, 32 and 40
                // stand for fields 2 to 5.
                case 8: {
                  bitField0_ |= 0x00000001;
                  fetchBucket_ = input.readBool();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  useBucketV2_ = input.readBool();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  clientVersion_ = input.readInt32();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  cloudVersion_ = input.readInt32();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  dots_ = input.readInt32();
                  break;
                }
              }
            } catch (com.xiaomi.mimc.protobuf.InvalidProtocolBufferException e) {
              // dynamicMethod cannot throw checked exceptions, so the error is wrapped. The partly
              // filled message is attached so a caller can still reach what was read.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Plain I/O failures are first turned into InvalidProtocolBufferException, so
              // callers see one exception type with the partial message attached.
              throw new RuntimeException(
                  new com.xiaomi.mimc.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile read skips the lock once PARSER exists, and the
          // second read inside the lock stops two threads from each creating one.
          com.xiaomi.mimc.protobuf.Parser<PushServiceConfigMsg> parser = PARSER;
          if (parser == null) {
            synchronized (PushServiceConfigMsg.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PushServiceConfigMsg>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    /**
     * All fields unset and frozen; it serves as the prototype for builders, parsing and
     * getDefaultInstance.
     */
    private static final PushServiceConfigMsg DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PushServiceConfigMsg();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PushServiceConfigMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Must be volatile so that the double-checked creation in GET_PARSER publishes a fully built
     * parser to other threads.
     */
    private static volatile com.xiaomi.mimc.protobuf.Parser<PushServiceConfigMsg> PARSER;

    public static com.xiaomi.mimc.protobuf.Parser<PushServiceConfigMsg> parser() {
      // Reaches the GET_PARSER branch above through getParserForType, so repeated calls share one
      // lazily created parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
