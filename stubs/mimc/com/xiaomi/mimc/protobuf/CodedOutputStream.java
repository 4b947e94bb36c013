/*
 * Part of the stand-in for the protobuf-lite runtime that Xiaomi MIMC ships relocated under
 * com.xiaomi.mimc.protobuf (MIMC SDK, not served by any registry). Written from the protocol buffers wire
 * format; it holds what the generated com.xiaomi.mimc.proto.ControlMessage uses (the visitor-style
 * GeneratedMessageLite of protobuf-lite 3.0).
 */
package com.xiaomi.mimc.protobuf;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protocol message fields, to a byte array or a stream.
 */
public final class CodedOutputStream {

    private final OutputStream output;
    private final byte[] array;
    private int position;

    private CodedOutputStream(OutputStream output, byte[] array) {
        this.output = output;
        this.array = array;
    }

    public static CodedOutputStream newInstance(OutputStream output) {
        return new CodedOutputStream(output, null);
    }

    public static CodedOutputStream newInstance(byte[] flatArray) {
        return new CodedOutputStream(null, flatArray);
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeRawVarint32(WireFormat.makeTag(fieldNumber, wireType));
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
        writeRawByte(value ? 1 : 0);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    public void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            // Negative int32 values are sign-extended to 64 bits.
            writeRawVarint64(value);
        }
    }

    public void writeRawVarint32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeRawLittleEndian32(int value) throws IOException {
        writeRawByte(value & 0xFF);
        writeRawByte((value >> 8) & 0xFF);
        writeRawByte((value >> 16) & 0xFF);
        writeRawByte((value >> 24) & 0xFF);
    }

    public void writeRawLittleEndian64(long value) throws IOException {
        writeRawLittleEndian32((int) value);
        writeRawLittleEndian32((int) (value >>> 32));
    }

    public void writeRawBytes(byte[] value) throws IOException {
        for (byte b : value) {
            writeRawByte(b);
        }
    }

    public void writeRawByte(int value) throws IOException {
        if (array != null) {
            if (position == array.length) {
                // This stub throws a plain IOException when the array is full, while protobuf
                // throws CodedOutputStream.OutOfSpaceException, a subclass of IOException.
                throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
            }
            array[position++] = (byte) value;
        } else {
            // Each byte goes straight to the stream, unbuffered. Protobuf's stream-backed
            // CodedOutputStream buffers its bytes and needs flush() before they appear.
            output.write(value);
            position++;
        }
    }

    public void flush() throws IOException {
        if (output != null) {
            output.flush();
        }
    }

    /**
     * For a flat array: fails unless exactly the whole array was written.
     */
    public void checkNoSpaceLeft() {
        // On a stream-backed instance this check does nothing, while protobuf's version throws
        // UnsupportedOperationException there because spaceLeft() only works for flat arrays.
        if (array != null && position != array.length) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(WireFormat.makeTag(fieldNumber, 0));
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return computeTagSize(fieldNumber) + 1;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int computeRawVarint32Size(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
