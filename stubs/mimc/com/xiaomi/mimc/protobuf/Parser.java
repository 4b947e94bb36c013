/*
 * Part of the stand-in for the protobuf-lite runtime that Xiaomi MIMC ships relocated under
 * com.xiaomi.mimc.protobuf (MIMC SDK, not served by any registry). Written from the protocol buffers wire
 * format; it holds what the generated com.xiaomi.mimc.proto.ControlMessage uses (the visitor-style
 * GeneratedMessageLite of protobuf-lite 3.0).
 */
package com.xiaomi.mimc.protobuf;

/**
 * The type of a message's parser (ControlMessage's PARSER and parser()); nothing parses through it here, the
 * generated parseFrom methods go to GeneratedMessageLite's static ones.
 */
public interface Parser<MessageType> {
}
