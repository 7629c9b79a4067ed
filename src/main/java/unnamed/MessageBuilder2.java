/*
 * Builder that gathers field values for a Message2 and records which fields are present in
 * bitField0. mergeFrom(Message2) copies each field the other message marks present, appends its
 * list items, and merges nested messages recursively when both sides hold one. The parsing
 * mergeFrom parses a Message2 and feeds it through that same merge, and buildPartial turns the
 * builder bits back into message bits. build is buildPartial plus a check that the result is
 * initialized.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder2 extends AbstractMapMerger {

    /**
     * Bit 0 says items is a private ArrayList this builder may change; bits 1 to 13 mark the
     * thirteen other fields as set, in declaration order, from flag (2) to revision (8192).
     */
    public int bitField0;

    /**
     * Starts as the shared empty list and may point at another message's list while bit 0 is
     * clear, so it is copied before any append.
     */
    public List items = Collections.emptyList();

    public boolean flag;

    public int limit;

    public Message2 primary = Message2.defaultInstance;

    public int offset;

    public int width;

    public int height;

    public int depth;

    public int kind;

    public Message2 secondary = Message2.defaultInstance;

    public int level;

    public Message2 tertiary = Message2.defaultInstance;

    public int mode;

    public int revision;

    @Override
    public final Object clone() {
        // The snapshot goes through buildPartial, which also freezes this builder's list and
        // clears bit 0, so a later append here copies the list again.
        return new MessageBuilder2()
                .mergeFrom(buildPartial());
    }

    @Override
    public final BuilderBase mergeFrom(GeneratedMessage other) {
        mergeFrom((Message2) other);
        return this;
    }

    public final MessageBuilder2 mergeFrom(Message2 other) {
        // The default instance is found by identity, not by content, and merging it changes
        // nothing.
        if (other == Message2.defaultInstance) return this;
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                // The other message's list is adopted as is; clearing bit 0 makes the next append
                // copy it first, so that list is not changed through this builder.
                items = other.items;
                bitField0 &= ~1;
            } else {
                // bit 0 marks the list as a private, mutable copy
                if ((bitField0 & 1) != 1) {
                    items = new ArrayList(items);
                    bitField0 |= 1;
                }
                items.addAll(other.items);
            }

        }
        // Message bit n maps to builder bit n+1; for example, other's bit 2 (limit) sets builder
        // bit 4.
        if ((other.bitField0 & 1) == 1) {
            bitField0 |= 2;
            flag = other.flag;
        }
        if ((other.bitField0 & 2) == 2) {
            bitField0 |= 4;
            limit = other.limit;
        }
        if ((other.bitField0 & 4) == 4) {
            // A nested message already set here, and not the default, is merged field by field
            // with the incoming one; otherwise the incoming one replaces it.
            if ((bitField0 & 8) == 8 &&
                    primary != Message2.defaultInstance) {
                primary =
                        Message2.newBuilder(primary).mergeFrom(other.primary).buildPartial();
            } else {
                primary = other.primary;
            }
            bitField0 |= 8;
        }
        if ((other.bitField0 & 8) == 8) {
            bitField0 |= 16;
            offset = other.offset;
        }
        if ((other.bitField0 & 16) == 16) {
            bitField0 |= 32;
            width = other.width;
        }
        if ((other.bitField0 & 32) == 32) {
            bitField0 |= 64;
            height = other.height;
        }
        if ((other.bitField0 & 64) == 64) {
            bitField0 |= 128;
            depth = other.depth;
        }
        if ((other.bitField0 & 128) == 128) {
            bitField0 |= 256;
            kind = other.kind;
        }
        if ((other.bitField0 & 256) == 256) {
            if ((bitField0 & 512) == 512 &&
                    secondary != Message2.defaultInstance) {
                secondary =
                        Message2.newBuilder(secondary).mergeFrom(other.secondary).buildPartial();
            } else {
                secondary = other.secondary;
            }
            bitField0 |= 512;
        }
        if ((other.bitField0 & 512) == 512) {
            bitField0 |= 1024;
            level = other.level;
        }
        if ((other.bitField0 & 1024) == 1024) {
            if ((bitField0 & 2048) == 2048 &&
                    tertiary != Message2.defaultInstance) {
                tertiary =
                        Message2.newBuilder(tertiary).mergeFrom(other.tertiary).buildPartial();
            } else {
                tertiary = other.tertiary;
            }
            bitField0 |= 2048;
        }
        if ((other.bitField0 & 2048) == 2048) {
            bitField0 |= 4096;
            mode = other.mode;
        }
        if ((other.bitField0 & 4096) == 4096) {
            bitField0 |= 8192;
            revision = other.revision;
        }
        // Extensions are merged after the known fields, and unknown bytes are concatenated rather
        // than replaced.
        this.mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.concat(other.data);
        return this;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInput input,
                             ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        // Parses a whole Message2 first and then merges it, so values already in the builder
        // follow the same rules as in mergeFrom(Message2).
        Message2 parsedMessage = null;
        try {
            parsedMessage =
                    (Message2) Message2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // whatever was read before the failure is still merged
            parsedMessage = (Message2) e.unfinishedMessage;

            // The finally block still merges the partial message before this exception reaches the
            // caller.
            throw e;
        } finally {
            // Null when parsing failed without any partial message; nothing is merged then.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final Message build() {
        Message2 result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException(result);
        }
        return result;
    }

    public final Message2 buildPartial() {
        Message2 result = new Message2(this);
        // to_bitField0_ gathers the message bits; for example, builder bits 0x2002 (flag and
        // revision) become message bits 0x1001.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if ((bitField0 & 1) == 1) {
            // Freezes the list so the built message and this builder share an unmodifiable list;
            // clearing bit 0 means a later append makes a fresh copy.
            items = Collections.unmodifiableList(items);
            bitField0 = (bitField0 & ~1);
        }
        result.items = items;
        // the message's presence bits sit one position lower than the builder's
        if (((from_bitField0_ & 2) == 2)) {
            to_bitField0_ |= 0x00000001;
        }
        // Each value is copied whether or not its bit is set, so an unset field carries the
        // builder's default value.
        result.flag = flag;
        if (((from_bitField0_ & 4) == 4)) {
            to_bitField0_ |= 0x00000002;
        }
        result.limit = limit;
        if (((from_bitField0_ & 8) == 8)) {
            to_bitField0_ |= 0x00000004;
        }
        result.primary = primary;
        if (((from_bitField0_ & 16) == 16)) {
            to_bitField0_ |= 0x00000008;
        }
        result.offset = offset;
        if (((from_bitField0_ & 32) == 32)) {
            to_bitField0_ |= 0x00000010;
        }
        result.width = width;
        if (((from_bitField0_ & 64) == 64)) {
            to_bitField0_ |= 0x00000020;
        }
        result.height = height;
        if (((from_bitField0_ & 128) == 128)) {
            to_bitField0_ |= 0x00000040;
        }
        result.depth = depth;
        if (((from_bitField0_ & 256) == 256)) {
            to_bitField0_ |= 0x00000080;
        }
        result.kind = kind;
        if (((from_bitField0_ & 512) == 512)) {
            to_bitField0_ |= 0x00000100;
        }
        result.secondary = secondary;
        if (((from_bitField0_ & 1024) == 1024)) {
            to_bitField0_ |= 0x00000200;
        }
        result.level = level;
        if (((from_bitField0_ & 2048) == 2048)) {
            to_bitField0_ |= 0x00000400;
        }
        result.tertiary = tertiary;
        if (((from_bitField0_ & 4096) == 4096)) {
            to_bitField0_ |= 0x00000800;
        }
        result.mode = mode;
        if (((from_bitField0_ & 8192) == 8192)) {
            to_bitField0_ |= 0x00001000;
        }
        result.revision = revision;
        result.bitField0 = to_bitField0_;
        return result;
    }

}
