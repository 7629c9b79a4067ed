/*
 * Protobuf-lite builder that serves three message types, chosen by the kind fixed at construction:
 * 0 builds RepeatedMessage, 1 builds PackedMessage and any other kind builds OptionalMessage. All
 * kinds share the bitField, value and number fields, but value holds a List for kinds 0 and 1 and
 * a NestedMessage otherwise, and each bit means something different per kind. build, clone,
 * mergeFromStream and mergeFromMessage each switch on the kind and route to the matching buildX or
 * mergeFromX method, so a builder accepts only messages of its own type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder extends LiteMessageBuilder {
    public final int kind;
    /**
     * Presence and ownership bits. For kind 0, bit 1 means number is set and bit 2 means the list
     * is this builder's own mutable copy. For kind 1, bit 1 means the list is its own copy and bit
     * 2 means number is set. For other kinds, bit 1 means number is set and bit 2 means the nested
     * value is set.
     */
    public int bitField;
    /**
     * Starts as a shared empty list, and is appended to only after being copied into an ArrayList.
     */
    public Object value = Collections.emptyList();
    /**
     * Holds -1 until a merged message supplies a number.
     */
    public int number = -1;

    /**
     * Kind 2 starts from NestedMessage.DEFAULT; every other kind holds an empty list.
     */
    public MessageBuilder(int i) {
        this.kind = i;
        if (i == 1) {
            return;
        }
        if (i != 2) {
            this.value = Collections.emptyList();
            return;
        }
        this.value = NestedMessage.DEFAULT;
    }

    @Override
    public final ProtoMessage build() {
        switch (this.kind) {
            case 0:
                RepeatedMessage repeatedMessage = buildRepeated();
                if (!repeatedMessage.isInitialized()) {
                    throw new UninitializedMessageException(repeatedMessage);
                }
                return repeatedMessage;
            case 1:
                PackedMessage packedMessage = buildPacked();
                if (!packedMessage.isInitialized()) {
                    throw new UninitializedMessageException(packedMessage);
                }
                return packedMessage;
            default:
                OptionalMessage optionalMessage = buildOptional();
                if (!optionalMessage.isInitialized()) {
                    throw new UninitializedMessageException(optionalMessage);
                }
                return optionalMessage;
        }
    }

    @Override
    public final Object clone() {
        switch (this.kind) {
            case 0:
                MessageBuilder messageBuilder = new MessageBuilder(0);
                messageBuilder.mergeFromRepeated(buildRepeated());
                return messageBuilder;
            case 1:
                MessageBuilder messageBuilder2 = new MessageBuilder(1);
                messageBuilder2.mergeFromPacked(buildPacked());
                return messageBuilder2;
            default:
                MessageBuilder messageBuilder3 = new MessageBuilder(2);
                messageBuilder3.mergeFromOptional(buildOptional());
                return messageBuilder3;
        }
    }

    @Override
    public final ProtoMessageBuilder mergeFromStream(CodedInput codedInput, ExtensionLookup extensionLookup) throws InvalidProtocolBufferException {
        switch (this.kind) {
            case 0:
                RepeatedMessage repeatedMessage = null;
                try {
                    try {
                        repeatedMessage = (RepeatedMessage) RepeatedMessage.PARSER.parsePartialFrom(codedInput, extensionLookup);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        repeatedMessage = (RepeatedMessage) e.a;
                        throw e;
                    }
                } finally {
                    if (repeatedMessage != null) {
                        mergeFromRepeated(repeatedMessage);
                    }
                }
            case 1:
                PackedMessage packedMessage = null;
                try {
                    try {
                        packedMessage = (PackedMessage) PackedMessage.PARSER.parsePartialFrom(codedInput, extensionLookup);
                        return this;
                    } catch (InvalidProtocolBufferException e2) {
                        packedMessage = (PackedMessage) e2.a;
                        throw e2;
                    }
                } finally {
                    if (packedMessage != null) {
                        mergeFromPacked(packedMessage);
                    }
                }
            default:
                OptionalMessage optionalMessage = null;
                try {
                    try {
                        optionalMessage = (OptionalMessage) OptionalMessage.PARSER.parsePartialFrom(codedInput, extensionLookup);
                        return this;
                    } catch (InvalidProtocolBufferException e3) {
                        optionalMessage = (OptionalMessage) e3.a;
                        throw e3;
                    }
                } finally {
                    if (optionalMessage != null) {
                        mergeFromOptional(optionalMessage);
                    }
                }
        }
    }

    @Override
    public final LiteMessageBuilder mergeFromMessage(LiteMessage liteMessage) {
        switch (this.kind) {
            case 0:
                mergeFromRepeated((RepeatedMessage) liteMessage);
                return this;
            case 1:
                mergeFromPacked((PackedMessage) liteMessage);
                return this;
            default:
                mergeFromOptional((OptionalMessage) liteMessage);
                return this;
        }
    }

    /**
     * Copies the number bit and the nested bit unchanged, so builder bits 3 give message bits 3,
     * and the builder itself is left as it was.
     */
    public final OptionalMessage buildOptional() {
        OptionalMessage optionalMessage = new OptionalMessage(this);
        int bits = this.bitField;
        int resultBits = (bits & 1) == 1 ? 1 : 0;
        optionalMessage.number = this.number;
        int finalBits = (bits & 2) == 2 ? resultBits | 2 : resultBits;
        optionalMessage.nested = (NestedMessage) this.value;
        optionalMessage.bitField = finalBits;
        return optionalMessage;
    }

    /**
     * An owned list is frozen with unmodifiableList and bit 2 is cleared, so the built message and
     * later merges never share a mutable list. Only the number bit reaches the message: builder
     * bits 3 leave the builder at 1 and give the message 1.
     */
    public final RepeatedMessage buildRepeated() {
        RepeatedMessage repeatedMessage = new RepeatedMessage(this);
        int bits = this.bitField;
        int resultBits = (bits & 1) != 1 ? 0 : 1;
        repeatedMessage.number = this.number;
        if ((bits & 2) == 2) {
            this.value = Collections.unmodifiableList((List) this.value);
            int currentBits = this.bitField;
            this.bitField = currentBits & (-3);
        }
        repeatedMessage.values = (List) this.value;
        repeatedMessage.bitField = resultBits;
        return repeatedMessage;
    }

    /**
     * Freezes the list as buildRepeated does, but here bit 1 marks the owned list and builder bit
     * 2 (number set) becomes the message's bit 1. Example: builder bits 3 freeze the list, leave
     * the builder at 2 and give the message 1.
     */
    public final PackedMessage buildPacked() {
        PackedMessage packedMessage = new PackedMessage(this);
        int bits = this.bitField;
        int hasValues = (bits & 1) == 1 ? 1 : 0;
        if (hasValues != 0) {
            this.value = Collections.unmodifiableList((List) this.value);
            int currentBits = this.bitField;
            this.bitField = currentBits & (-2);
        }
        packedMessage.values = (List) this.value;
        int resultBits = (bits & 2) == 2 ? 1 : 0;
        packedMessage.number = this.number;
        packedMessage.bitField = resultBits;
        return packedMessage;
    }

    /**
     * Merging the default instance changes nothing, so it returns early. A number that is set
     * overwrites the current one.
     */
    public final void mergeFromOptional(OptionalMessage optionalMessage) {
        if (optionalMessage == OptionalMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((optionalMessage.bitField & 1) == 1) {
            int otherNumber = optionalMessage.number;
            this.bitField |= 1;
            this.number = otherNumber;
        }
        if ((optionalMessage.bitField & 2) == 2) {
            NestedMessage nestedMessage = optionalMessage.nested;
            NestedMessage currentNested;
            // When a non-default nested value is already set, the two are merged field by field
            // through a NestedMessageBuilder, current value first. Otherwise the incoming nested
            // message replaces the value by reference.
            if ((this.bitField & 2) == 2 && (currentNested = (NestedMessage) this.value) != NestedMessage.DEFAULT) {
                NestedMessageBuilder nestedMessageBuilder = new NestedMessageBuilder();
                nestedMessageBuilder.merge(currentNested);
                nestedMessageBuilder.merge(nestedMessage);
                this.value = nestedMessageBuilder.buildPartial();
            } else {
                this.value = nestedMessage;
            }
            this.bitField |= 2;
        }
        // Unknown fields of each merged message are appended to this builder's own.
        this.unknownFields = this.unknownFields.concat(optionalMessage.unknownFields);
    }

    public final void mergeFromRepeated(RepeatedMessage repeatedMessage) {
        if (repeatedMessage == RepeatedMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((repeatedMessage.bitField & 1) == 1) {
            int otherNumber = repeatedMessage.number;
            this.bitField |= 1;
            this.number = otherNumber;
        }
        // An empty builder list adopts the incoming list by reference and clears the ownership
        // bit, since that list belongs to the other message. Otherwise the list is copied once
        // into an ArrayList, marked owned and appended to. Example: an unowned builder list [a]
        // plus incoming [b, c] gives a new owned list [a, b, c].
        if (!repeatedMessage.values.isEmpty()) {
            if (((List) this.value).isEmpty()) {
                this.value = repeatedMessage.values;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.value = new ArrayList((List) this.value);
                    this.bitField |= 2;
                }
                ((List) this.value).addAll(repeatedMessage.values);
            }
        }
        this.unknownFields = this.unknownFields.concat(repeatedMessage.unknownFields);
    }

    public final void mergeFromPacked(PackedMessage packedMessage) {
        if (packedMessage == PackedMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Lists are handled as in mergeFromRepeated, with bit 1 as the ownership bit. The incoming
        // number, when its bit 1 is set, is stored and bit 2 is set.
        boolean isEmpty = packedMessage.values.isEmpty();
        int otherBits = packedMessage.bitField;
        if (!isEmpty) {
            if (((List) this.value).isEmpty()) {
                this.value = packedMessage.values;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.value = new ArrayList((List) this.value);
                    this.bitField |= 1;
                }
                ((List) this.value).addAll(packedMessage.values);
            }
        }
        if ((otherBits & 1) == 1) {
            int otherNumber = packedMessage.number;
            this.bitField |= 2;
            this.number = otherNumber;
        }
        this.unknownFields = this.unknownFields.concat(packedMessage.unknownFields);
    }
}
