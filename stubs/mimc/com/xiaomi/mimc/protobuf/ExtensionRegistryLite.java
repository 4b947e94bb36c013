/*
 * Part of the stand-in for the protobuf-lite runtime that Xiaomi MIMC ships relocated under
 * com.xiaomi.mimc.protobuf (MIMC SDK, not served by any registry). Written from the protocol buffers wire
 * format; it holds what the generated com.xiaomi.mimc.proto.ControlMessage uses (the visitor-style
 * GeneratedMessageLite of protobuf-lite 3.0).
 */
package com.xiaomi.mimc.protobuf;

/**
 * No extensions are used here: the registry is always empty.
 */
public class ExtensionRegistryLite {

    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    ExtensionRegistryLite() {
    }

    public static ExtensionRegistryLite newInstance() {
        return new ExtensionRegistryLite();
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
