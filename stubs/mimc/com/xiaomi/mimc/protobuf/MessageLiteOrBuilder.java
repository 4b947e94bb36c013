/*
 * Part of the stand-in for the protobuf-lite runtime that Xiaomi MIMC ships relocated under
 * com.xiaomi.mimc.protobuf (MIMC SDK, not served by any registry). Written from the protocol buffers wire
 * format; it holds what the generated com.xiaomi.mimc.proto.ControlMessage uses (the visitor-style
 * GeneratedMessageLite of protobuf-lite 3.0).
 */
package com.xiaomi.mimc.protobuf;

public interface MessageLiteOrBuilder {

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
