/*
 * Part of the stand-in for the protobuf-lite runtime that Xiaomi MIMC ships relocated under
 * com.xiaomi.mimc.protobuf (MIMC SDK, not served by any registry). Written from the protocol buffers wire
 * format; it holds what the generated com.xiaomi.mimc.proto.ControlMessage uses (the visitor-style
 * GeneratedMessageLite of protobuf-lite 3.0).
 */
package com.xiaomi.mimc.protobuf;

import java.io.InputStream;

public interface Parser<MessageType> {

    MessageType parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException;

    MessageType parseFrom(CodedInputStream input) throws InvalidProtocolBufferException;

    MessageType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException;

    MessageType parseFrom(ByteString data) throws InvalidProtocolBufferException;

    MessageType parseFrom(byte[] data) throws InvalidProtocolBufferException;

    MessageType parseFrom(InputStream input) throws InvalidProtocolBufferException;

    MessageType parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException;
}
