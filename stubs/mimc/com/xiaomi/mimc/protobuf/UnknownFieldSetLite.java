/*
 * Part of the stand-in for the protobuf-lite runtime that Xiaomi MIMC ships relocated under
 * com.xiaomi.mimc.protobuf (MIMC SDK, not served by any registry). Written from the protocol buffers wire
 * format; it holds what the generated com.xiaomi.mimc.proto.ControlMessage uses (the visitor-style
 * GeneratedMessageLite of protobuf-lite 3.0).
 */
package com.xiaomi.mimc.protobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields a message did not know, kept as (tag, value) in the order read, and written back unchanged.
 */
public final class UnknownFieldSetLite {

    private static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(new ArrayList<>(), false);

    /**
     * This class defines no equals or hashCode, so two sets holding the same tags and values are
     * unequal here. protobuf-lite's UnknownFieldSetLite compares them by content.
     */
    private final List<Object[]> fields;
    private boolean isMutable;

    private UnknownFieldSetLite(List<Object[]> fields, boolean isMutable) {
        this.fields = fields;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSetLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static UnknownFieldSetLite newInstance() {
        return new UnknownFieldSetLite(new ArrayList<>(), true);
    }

    static UnknownFieldSetLite mutableCopyOf(UnknownFieldSetLite first, UnknownFieldSetLite second) {
        List<Object[]> all = new ArrayList<>(first.fields);
        all.addAll(second.fields);
        return new UnknownFieldSetLite(all, true);
    }

    public void makeImmutable() {
        isMutable = false;
    }

    boolean isEmpty() {
        return fields.isEmpty();
    }

    private void checkMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Reads the value of the field whose tag was just read. Returns false for an end-group tag.
     */
    boolean mergeFieldFrom(int tag, CodedInputStream input) throws IOException {
        checkMutable();
        switch (WireFormat.getTagWireType(tag)) {
            case WireFormat.WIRETYPE_VARINT:
                fields.add(new Object[]{tag, input.readInt64()});
                return true;
            case WireFormat.WIRETYPE_FIXED32:
                fields.add(new Object[]{tag, input.readFixed32()});
                return true;
            case WireFormat.WIRETYPE_FIXED64:
                fields.add(new Object[]{tag, input.readFixed64()});
                return true;
            case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                fields.add(new Object[]{tag, input.readBytes()});
                return true;
            case WireFormat.WIRETYPE_START_GROUP: {
                UnknownFieldSetLite group = newInstance();
                int fieldNumber = WireFormat.getTagFieldNumber(tag);
                while (true) {
                    int inner = input.readTag();
                    if (inner == 0 || !group.mergeFieldFrom(inner, input)) {
                        break;
                    }
                }
                input.checkLastTagWas(WireFormat.makeTag(fieldNumber, WireFormat.WIRETYPE_END_GROUP));
                group.makeImmutable();
                fields.add(new Object[]{tag, group});
                return true;
            }
            case WireFormat.WIRETYPE_END_GROUP:
                return false;
            default:
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        for (Object[] field : fields) {
            int tag = (Integer) field[0];
            output.writeRawVarint32(tag);
            switch (WireFormat.getTagWireType(tag)) {
                case WireFormat.WIRETYPE_VARINT:
                    output.writeRawVarint64((Long) field[1]);
                    break;
                case WireFormat.WIRETYPE_FIXED32:
                    output.writeRawLittleEndian32((Integer) field[1]);
                    break;
                case WireFormat.WIRETYPE_FIXED64:
                    output.writeRawLittleEndian64((Long) field[1]);
                    break;
                case WireFormat.WIRETYPE_LENGTH_DELIMITED: {
                    ByteString bytes = (ByteString) field[1];
                    output.writeRawVarint32(bytes.size());
                    output.writeRawBytes(bytes.internalBytes());
                    break;
                }
                default: {
                    ((UnknownFieldSetLite) field[1]).writeTo(output);
                    output.writeRawVarint32(WireFormat.makeTag(WireFormat.getTagFieldNumber(tag),
                            WireFormat.WIRETYPE_END_GROUP));
                    break;
                }
            }
        }
    }

    public int getSerializedSize() {
        int size = 0;
        for (Object[] field : fields) {
            int tag = (Integer) field[0];
            size += CodedOutputStream.computeRawVarint32Size(tag);
            switch (WireFormat.getTagWireType(tag)) {
                case WireFormat.WIRETYPE_VARINT:
                    size += CodedOutputStream.computeRawVarint64Size((Long) field[1]);
                    break;
                case WireFormat.WIRETYPE_FIXED32:
                    size += 4;
                    break;
                case WireFormat.WIRETYPE_FIXED64:
                    size += 8;
                    break;
                case WireFormat.WIRETYPE_LENGTH_DELIMITED: {
                    int n = ((ByteString) field[1]).size();
                    size += CodedOutputStream.computeRawVarint32Size(n) + n;
                    break;
                }
                default:
                    size += ((UnknownFieldSetLite) field[1]).getSerializedSize()
                            + CodedOutputStream.computeRawVarint32Size(WireFormat.makeTag(
                            WireFormat.getTagFieldNumber(tag), WireFormat.WIRETYPE_END_GROUP));
                    break;
            }
        }
        return size;
    }
}
