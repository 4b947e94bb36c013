/*
 * Part of the stand-in for the protobuf-lite runtime that Xiaomi MIMC ships relocated under
 * com.xiaomi.mimc.protobuf (MIMC SDK, not served by any registry). Written from the protocol buffers wire
 * format; it holds what the generated com.xiaomi.mimc.proto.ControlMessage uses (the visitor-style
 * GeneratedMessageLite of protobuf-lite 3.0).
 */
package com.xiaomi.mimc.protobuf;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractParser<MessageType extends MessageLite> implements Parser<MessageType> {

    private MessageType checkInitialized(MessageType message) throws InvalidProtocolBufferException {
        if (message != null && !message.isInitialized()) {
            throw new InvalidProtocolBufferException("Message was missing required fields.")
                    .setUnfinishedMessage(message);
        }
        return message;
    }

    @Override
    public MessageType parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public MessageType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return checkInitialized(parsePartialFrom(input, extensionRegistry));
    }

    @Override
    public MessageType parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(data.toByteArray());
    }

    @Override
    public MessageType parseFrom(byte[] data) throws InvalidProtocolBufferException {
        CodedInputStream input = CodedInputStream.newInstance(data);
        MessageType message = parseFrom(input);
        input.checkLastTagWas(0);
        return message;
    }

    @Override
    public MessageType parseFrom(InputStream input) throws InvalidProtocolBufferException {
        try {
            return parseFrom(CodedInputStream.newInstance(input));
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    @Override
    public MessageType parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        try {
            int first = input.read();
            if (first == -1) {
                return null;
            }
            int size = CodedInputStream.readRawVarint32(first, input);
            byte[] data = new byte[size];
            int read = 0;
            while (read < size) {
                int n = input.read(data, read, size - read);
                if (n == -1) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
                read += n;
            }
            return parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }
}
