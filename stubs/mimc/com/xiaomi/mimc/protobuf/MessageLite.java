/*
 * Part of the stand-in for the protobuf-lite runtime that Xiaomi MIMC ships relocated under
 * com.xiaomi.mimc.protobuf (MIMC SDK, not served by any registry). Written from the protocol buffers wire
 * format; it holds what the generated com.xiaomi.mimc.proto.ControlMessage uses (the visitor-style
 * GeneratedMessageLite of protobuf-lite 3.0).
 */
package com.xiaomi.mimc.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public interface MessageLite extends MessageLiteOrBuilder {

    void writeTo(CodedOutputStream output) throws IOException;

    int getSerializedSize();

    Parser<? extends MessageLite> getParserForType();

    ByteString toByteString();

    byte[] toByteArray();

    void writeTo(OutputStream output) throws IOException;

    void writeDelimitedTo(OutputStream output) throws IOException;

    Builder newBuilderForType();

    Builder toBuilder();

    interface Builder extends MessageLiteOrBuilder {

        Builder clear();

        MessageLite build();

        MessageLite buildPartial();

        Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException;
    }
}
