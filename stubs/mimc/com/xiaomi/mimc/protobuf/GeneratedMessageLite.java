/*
 * Part of the stand-in for the protobuf-lite runtime that Xiaomi MIMC ships relocated under
 * com.xiaomi.mimc.protobuf (MIMC SDK, not served by any registry). Written from the protocol buffers wire
 * format; it holds what the generated com.xiaomi.mimc.proto.ControlMessage uses (the visitor-style
 * GeneratedMessageLite of protobuf-lite 3.0).
 */
package com.xiaomi.mimc.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base of generated lite messages. A generated class answers dynamicMethod for each MethodToInvoke: make a
 * new mutable instance, a builder, its default instance or parser, visit (merge) fields, read fields from a
 * stream, freeze itself.
 */
public abstract class GeneratedMessageLite<
        MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>>
        implements MessageLite {

    /**
     * Messages in this stub do not override equals or hashCode, so two messages with the same
     * fields are equal only when they are one object. Protobuf's lite messages compare field by
     * field through a visitor.
     */
    protected UnknownFieldSetLite unknownFields = UnknownFieldSetLite.getDefaultInstance();

    /**
     * -1 until getSerializedSize computed it.
     */
    protected int memoizedSerializedSize = -1;

    public enum MethodToInvoke {
        IS_INITIALIZED,
        VISIT,
        MERGE_FROM_STREAM,
        MAKE_IMMUTABLE,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    protected abstract Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1);

    protected Object dynamicMethod(MethodToInvoke method, Object arg0) {
        return dynamicMethod(method, arg0, null);
    }

    protected Object dynamicMethod(MethodToInvoke method) {
        return dynamicMethod(method, null, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MessageType getDefaultInstanceForType() {
        return (MessageType) dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Parser<MessageType> getParserForType() {
        return (Parser<MessageType>) dynamicMethod(MethodToInvoke.GET_PARSER);
    }

    @Override
    public final boolean isInitialized() {
        return dynamicMethod(MethodToInvoke.IS_INITIALIZED, Boolean.TRUE) != null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final BuilderType newBuilderForType() {
        return (BuilderType) dynamicMethod(MethodToInvoke.NEW_BUILDER);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final BuilderType toBuilder() {
        BuilderType builder = (BuilderType) dynamicMethod(MethodToInvoke.NEW_BUILDER);
        builder.mergeFrom((MessageType) this);
        return builder;
    }

    /**
     * Freezes this message: its fields and unknown fields.
     */
    protected void makeImmutable() {
        dynamicMethod(MethodToInvoke.MAKE_IMMUTABLE);
        unknownFields.makeImmutable();
    }

    void visit(Visitor visitor, MessageType other) {
        dynamicMethod(MethodToInvoke.VISIT, visitor, other);
        unknownFields = visitor.visitUnknownFields(unknownFields, other.unknownFields);
    }

    /**
     * Keeps a field this message does not know. Returns false on an end-group tag (end of this message).
     */
    protected boolean parseUnknownField(int tag, CodedInputStream input) throws IOException {
        if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_END_GROUP) {
            return false;
        }
        if (unknownFields == UnknownFieldSetLite.getDefaultInstance()) {
            unknownFields = UnknownFieldSetLite.newInstance();
        }
        return unknownFields.mergeFieldFrom(tag, input);
    }

    @Override
    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        CodedOutputStream output = CodedOutputStream.newInstance(result);
        try {
            writeTo(output);
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        output.checkNoSpaceLeft();
        return result;
    }

    @Override
    public ByteString toByteString() {
        return ByteString.copyFrom(toByteArray());
    }

    @Override
    public void writeTo(OutputStream output) throws IOException {
        CodedOutputStream coded = CodedOutputStream.newInstance(output);
        writeTo(coded);
        coded.flush();
    }

    @Override
    public void writeDelimitedTo(OutputStream output) throws IOException {
        CodedOutputStream coded = CodedOutputStream.newInstance(output);
        coded.writeRawVarint32(getSerializedSize());
        writeTo(coded);
        coded.flush();
    }

    // ---------------------------------------------------------------- parsing

    @SuppressWarnings("unchecked")
    static <T extends GeneratedMessageLite<T, ?>> T parsePartialFrom(
            T defaultInstance, CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        T result = (T) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
        try {
            result.dynamicMethod(MethodToInvoke.MERGE_FROM_STREAM, input, extensionRegistry);
            result.makeImmutable();
        } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw e;
        }
        return result;
    }

    private static <T extends GeneratedMessageLite<T, ?>> T checkMessageInitialized(T message)
            throws InvalidProtocolBufferException {
        if (message != null && !message.isInitialized()) {
            throw new InvalidProtocolBufferException("Message was missing required fields.")
                    .setUnfinishedMessage(message);
        }
        return message;
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data.toByteArray(), ExtensionRegistryLite.getEmptyRegistry());
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(
            T defaultInstance, ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data.toByteArray(), extensionRegistry);
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data, ExtensionRegistryLite.getEmptyRegistry());
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(
            T defaultInstance, byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        CodedInputStream input = CodedInputStream.newInstance(data);
        T message = parsePartialFrom(defaultInstance, input, extensionRegistry);
        input.checkLastTagWas(0);
        return checkMessageInitialized(message);
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, input, ExtensionRegistryLite.getEmptyRegistry());
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(
            T defaultInstance, InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        try {
            return parseFrom(defaultInstance, CodedInputStream.newInstance(input), extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, input, ExtensionRegistryLite.getEmptyRegistry());
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(
            T defaultInstance, CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return checkMessageInitialized(parsePartialFrom(defaultInstance, input, extensionRegistry));
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseDelimitedFrom(T defaultInstance, InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(defaultInstance, input, ExtensionRegistryLite.getEmptyRegistry());
    }

    /**
     * A varint size, then that many bytes as one message. Null when the stream is already at its end.
     */
    protected static <T extends GeneratedMessageLite<T, ?>> T parseDelimitedFrom(
            T defaultInstance, InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        try {
            int first = input.read();
            if (first == -1) {
                return null;
            }
            int size = CodedInputStream.readRawVarint32(first, input);
            if (size < 0) {
                throw InvalidProtocolBufferException.negativeSize();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream(size);
            byte[] chunk = new byte[Math.min(Math.max(size, 1), 4096)];
            int left = size;
            while (left > 0) {
                int n = input.read(chunk, 0, Math.min(chunk.length, left));
                if (n == -1) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
                out.write(chunk, 0, n);
                left -= n;
            }
            return parseFrom(defaultInstance, out.toByteArray(), extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    // ---------------------------------------------------------------- parser and builder

    /**
     * The parser the generated class makes from its default instance (see Parser).
     */
    protected static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> implements Parser<T> {

        /**
         * The default instance is dropped and this parser holds nothing. Protobuf's
         * DefaultInstanceBasedParser keeps it and parses new messages from it.
         */
        public DefaultInstanceBasedParser(T defaultInstance) {
        }
    }

    /**
     * Holds a mutable instance; build() freezes and hands it out, and the next change copies it first.
     */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<
            MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
            BuilderType extends Builder<MessageType, BuilderType>>
            implements MessageLite.Builder {

        private final MessageType defaultInstance;
        protected MessageType instance;
        protected boolean isBuilt;

        protected Builder(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (MessageType) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
            this.isBuilt = false;
        }

        /**
         * Copies the instance before a change when it was already handed out by build().
         */
        protected void copyOnWrite() {
            if (isBuilt) {
                MessageType newInstance = (MessageType) instance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
                newInstance.visit(MergeFromVisitor.INSTANCE, instance);
                instance = newInstance;
                isBuilt = false;
            }
        }

        @Override
        public final boolean isInitialized() {
            return instance.isInitialized();
        }

        @Override
        public final BuilderType clear() {
            instance = (MessageType) instance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
            isBuilt = false;
            return (BuilderType) this;
        }

        @Override
        public MessageType buildPartial() {
            if (isBuilt) {
                return instance;
            }
            instance.makeImmutable();
            isBuilt = true;
            return instance;
        }

        @Override
        public final MessageType build() {
            MessageType result = buildPartial();
            if (!result.isInitialized()) {
                // This stub throws IllegalStateException, while protobuf's Builder.build() throws
                // UninitializedMessageException, a RuntimeException that lists the missing fields.
                throw new IllegalStateException("Message was missing required fields.");
            }
            return result;
        }

        public BuilderType mergeFrom(MessageType message) {
            copyOnWrite();
            instance.visit(MergeFromVisitor.INSTANCE, message);
            return (BuilderType) this;
        }

        @Override
        public BuilderType mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            copyOnWrite();
            try {
                instance.dynamicMethod(MethodToInvoke.MERGE_FROM_STREAM, input, extensionRegistry);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof IOException) {
                    throw (IOException) e.getCause();
                }
                throw e;
            }
            return (BuilderType) this;
        }

        @Override
        public MessageType getDefaultInstanceForType() {
            return defaultInstance;
        }
    }

    // ---------------------------------------------------------------- visitors

    /**
     * Combines a field of this message with the same field of another. Each call gets both presences and
     * values and returns the value this message keeps.
     */
    public interface Visitor {
        /**
         * This stub can only visit booleans, ints and unknown fields. Protobuf's Visitor also has
         * methods for longs, floats, doubles, strings, bytes, nested messages, oneofs, lists and
         * maps.
         */
        boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other);

        int visitInt(boolean minePresent, int mine, boolean otherPresent, int other);

        UnknownFieldSetLite visitUnknownFields(UnknownFieldSetLite mine, UnknownFieldSetLite other);
    }

    /**
     * Merge: a field set in the other message overwrites this one's; unknown fields are appended.
     */
    public static class MergeFromVisitor implements Visitor {

        public static final MergeFromVisitor INSTANCE = new MergeFromVisitor();

        private MergeFromVisitor() {
        }

        @Override
        public boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
            return otherPresent ? other : mine;
        }

        @Override
        public int visitInt(boolean minePresent, int mine, boolean otherPresent, int other) {
            return otherPresent ? other : mine;
        }

        @Override
        public UnknownFieldSetLite visitUnknownFields(UnknownFieldSetLite mine, UnknownFieldSetLite other) {
            return other == UnknownFieldSetLite.getDefaultInstance() || other.isEmpty()
                    ? mine : UnknownFieldSetLite.mutableCopyOf(mine, other);
        }
    }
}
