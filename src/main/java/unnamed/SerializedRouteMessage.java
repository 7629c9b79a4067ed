/*
 * A protobuf message with extension support and four fields: mode (1), options (2), extras (3) and
 * a repeated list of steps (4). Presence of the three singular fields is kept in bitField0_ bits
 * 1, 2 and 4. The parsing constructor sets those bits as it reads, and getSerializedSize, writeTo
 * and isInitialized consult them. Size and initialization results are memoized on the first call,
 * which relies on the message not changing afterwards. Unrecognized fields are kept as raw bytes
 * and written back after the extensions.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class SerializedRouteMessage extends GeneratedMessage {
    public static final Parser PARSER = new Parser(11);
    /**
     * The no-arg constructor leaves the fields null, so the static block fills them with the
     * nested defaults and an empty step list.
     */
    public static final SerializedRouteMessage DEFAULT_INSTANCE = new SerializedRouteMessage();
    /**
     * -1 means not yet computed, 1 means initialized, 0 means not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. Any other value is the cached byte size.
     */
    public int memoizedSerializedSize = -1;
    public final UnknownFieldSet unknownFields;
    public Mode mode_;
    public Options options_;
    public Extras extras_;
    /**
     * After parsing this is either the shared empty list or an unmodifiable wrapper, so it is
     * never modified in place.
     */
    public List steps_;
    /**
     * Bit 1 is mode, 2 is options and 4 is extras. Bit 8 for steps appears only in the parser's
     * local mask.
     */
    public int bitField0_;

    static {
        DEFAULT_INSTANCE.mode_ = Mode.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.options_ = Options.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.extras_ = Extras.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.steps_ = Collections.emptyList();
    }

    public SerializedRouteMessage(AbstractMapMerger builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Options and extras are checked only when their presence bit is set. The first failure
        // caches 0, so later calls return false without re-checking.
        if (((this.bitField0_ & 2) == 2) && !this.options_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (((this.bitField0_ & 4) == 4) && !this.extras_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        // Every step has to report initialized, and an empty list passes.
        for (int i = 0; i < this.steps_.size(); i++) {
            if (!((Step) this.steps_.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Each present message adds one tag byte, a varint length and its own size. A 3-byte mode,
        // for example, contributes 1 + 1 + 3 = 5.
        int total = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeMessageSize(1, this.mode_) : 0;
        if ((this.bitField0_ & 2) == 2) {
            total += CodedOutputStream.computeMessageSize(2, this.options_);
        }
        if ((this.bitField0_ & 4) == 4) {
            total += CodedOutputStream.computeMessageSize(3, this.extras_);
        }
        for (int i2 = 0; i2 < this.steps_.size(); i2++) {
            total += CodedOutputStream.computeMessageSize(4, (MessageLite) this.steps_.get(i2));
        }
        // Unknown-field bytes and extension sizes are added last. Because the total is cached,
        // later changes to the fields would not be reflected.
        int size = this.unknownFields.size() + extensionsSerializedSize() + total;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new SerializedRouteMessageBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        SerializedRouteMessageBuilder builder = new SerializedRouteMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Called first so that this size and the nested sizes are memoized before writeMessage
        // writes the length prefixes.
        getSerializedSize();
        // The writer emits extensions in field-number order, and writeUntil(200) writes those
        // numbered below 200 after the regular fields.
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeMessage(1, this.mode_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeMessage(2, this.options_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeMessage(3, this.extras_);
        }
        for (int i = 0; i < this.steps_.size(); i++) {
            codedOutputStream.writeMessage(4, (MessageLite) this.steps_.get(i));
        }
        extensionWriter.writeUntil(200, codedOutputStream);
        // Unknown fields go last, as the raw bytes collected while parsing.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    public SerializedRouteMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * Starts every field at its default, then reads tags until tag 0 or until an unknown-field
     * read ends parsing. Whether parsing ends normally or by an exception, the step list is
     * frozen, unknown fields are built and extensions are made immutable.
     */
    public SerializedRouteMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            this.mode_ = Mode.DEFAULT_INSTANCE;
            this.options_ = Options.DEFAULT_INSTANCE;
            this.extras_ = Extras.DEFAULT_INSTANCE;
            this.steps_ = Collections.emptyList();
            UnknownFieldSetBuilder unknownFieldsOutput = new UnknownFieldSetBuilder();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            int mutableBitField = 0;
            while (!done) {
                try {
                    try {
                        // A tag is the field number shifted left by 3, OR'ed with the wire type,
                        // where 2 means length-delimited. So 10, 18, 26 and 34 are fields 1 to 4;
                        // for example, 34 = 4<<3 | 2. A tag of 0 means end of input.
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            ExtrasBuilder extrasBuilder = null;
                            MessagePartBuilder partBuilder = null;
                            if (tag == 10) {
                                // A repeated occurrence of a singular message field is merged into
                                // the earlier value instead of replacing it. The old value is
                                // loaded into a builder, the newly read one is merged over it, and
                                // the result is built.
                                if ((this.bitField0_ & 1) == 1) {
                                    Mode mode = this.mode_;
                                    partBuilder = new MessagePartBuilder(3);
                                    partBuilder.mergeMode(mode);
                                }
                                Mode mode2 = this.mode_ = (Mode) codedInputStream.readMessage(Mode.PARSER, extensionRegistryLite);
                                if (partBuilder != null) {
                                    partBuilder.mergeMode(mode2);
                                    this.mode_ = partBuilder.buildMode();
                                }
                                this.bitField0_ |= 1;
                                continue;
                            }
                            if (tag == 18) {
                                if ((this.bitField0_ & 2) == 2) {
                                    Options options = this.options_;
                                    partBuilder = new MessagePartBuilder(1);
                                    partBuilder.mergeOptions(options);
                                }
                                Options options2 = this.options_ = (Options) codedInputStream.readMessage(Options.PARSER, extensionRegistryLite);
                                if (partBuilder != null) {
                                    partBuilder.mergeOptions(options2);
                                    this.options_ = partBuilder.buildOptions();
                                }
                                this.bitField0_ |= 2;
                                continue;
                            }
                            if (tag == 26) {
                                if ((this.bitField0_ & 4) == 4) {
                                    Extras extras = this.extras_;
                                    extrasBuilder = new ExtrasBuilder();
                                    extrasBuilder.mergeFrom(extras);
                                }
                                Extras extras2 = this.extras_ = (Extras) codedInputStream.readMessage(Extras.PARSER, extensionRegistryLite);
                                if (extrasBuilder != null) {
                                    extrasBuilder.mergeFrom(extras2);
                                    this.extras_ = extrasBuilder.build();
                                }
                                this.bitField0_ |= 4;
                                continue;
                            }
                            // The first step replaces the immutable empty list with a fresh
                            // ArrayList, and local bit 8 records that this replacement happened.
                            if (tag == 34) {
                                if ((mutableBitField & 8) != 8) {
                                    this.steps_ = new ArrayList<>();
                                    mutableBitField |= 8;
                                }
                                this.steps_.add(codedInputStream.readMessage(Step.PARSER, extensionRegistryLite));
                                continue;
                            }
                            // Unrecognized fields are copied into the side stream. A false result
                            // ends the loop the same way tag 0 does.
                            if (parseUnknownField(codedInputStream, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException e1 = new InvalidProtocolBufferException(e.getMessage());
                        e1.a = this;
                        throw e1;
                    }
                } catch (Throwable e) {
                    // Runs the same cleanup as the normal path before propagating, so the partial
                    // message still ends up with an unmodifiable step list and built unknown
                    // fields.
                    if ((mutableBitField & 8) == 8) {
                        this.steps_ = Collections.unmodifiableList(this.steps_);
                    }
                    try {
                        // A flush failure is ignored, and the finally block still builds
                        // unknownFields from whatever was written.
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e1) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.build();
                    }
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Freezes the list only if parsing created it. Otherwise steps_ is still the shared
            // empty list.
            if ((mutableBitField & 8) == 8) {
                this.steps_ = Collections.unmodifiableList(this.steps_);
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.build();
            }
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, which lets checked exceptions escape this
            // constructor even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Under erasure the cast to T is unchecked, so the throwable is thrown as is. The
        // RuntimeException return type only exists so callers can write throw.
        throw (T) thrown;
    }
}
