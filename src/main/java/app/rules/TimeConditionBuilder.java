/*
 * Builder for RulesMessage, which holds a boolean required_, Timestamp values for const, lt, lte,
 * gt and gte, two booleans lessThanNow_ and greaterThanNow_, and a Duration within. A field counts
 * as present only when its bit in bits is set. Wire decoding in mergeFromStream and message
 * merging in mergeCondition set those bits, and buildPartial copies just the present fields into a
 * new RulesMessage. Each message-typed field is held either in its plain field or, once its
 * get*FieldBuilder method has run, in a nested SingleFieldBuilder. buildPartial and mergeCondition
 * check the nested builder first.
 */
package app.rules;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

import java.io.IOException;

public final class TimeConditionBuilder extends GeneratedMessage.Builder<TimeConditionBuilder> implements ArrayConstraintsOrBuilder {
    /**
     * Presence mask with one bit per field: 1 required_, 2 const, 4 lt, 8 lte, 16 gt, 32 gte, 64
     * lessThanNow_, 128 greaterThanNow_, 256 within. buildPartial copies a field only when its bit
     * is set, so a value stored without its bit is dropped from the built message.
     */
    public int bits;
    /**
     * Holds the const value only while constantBuilder_ is null; creating the nested builder moves
     * the value into it and nulls this field. The other Timestamp and Duration fields pair with
     * their *Builder_ fields in the same way.
     */
    public Timestamp constant_;
    public SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> constantBuilder_;
    public boolean greaterThanNow_;
    public Timestamp greaterThanOrEqual_;
    public SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> greaterThanOrEqualBuilder_;
    public Timestamp greaterThan_;
    public SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> greaterThanBuilder_;
    public boolean lessThanNow_;
    public Timestamp lessThanOrEqual_;
    public SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> lessThanOrEqualBuilder_;
    public Timestamp lessThan_;
    public SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> lessThanBuilder_;
    public boolean required_;
    public Duration within_;
    public SingleFieldBuilder<Duration, Duration.Builder, DurationOrBuilder> withinBuilder_;

    public TimeConditionBuilder() {
        // When RulesMessage.access$13000() is true, all six nested builders are created up front.
        // Their plain fields are still null at this point, so each nested builder starts from its
        // type's default instance.
        if (RulesMessage.access$13000()) {
            getConstantFieldBuilder();
            getLessThanFieldBuilder();
            getLessThanOrEqualFieldBuilder();
            getGreaterThanFieldBuilder();
            getGreaterThanOrEqualFieldBuilder();
            getWithinFieldBuilder();
        }
    }

    public TimeConditionBuilder(AbstractMessage.BuilderParent builderParent) {
        // Unlike the no-argument constructor, this one never creates nested builders eagerly; they
        // appear on first use.
        super(builderParent);
    }

    /**
     * While copying each present field, buildPartial collects its bit into i, and takes the nested
     * builder's build() when one exists and the plain field otherwise. Example: bits = 1 | 4 | 256
     * = 261 copies required_, lt and within, and i ends as 261.
     */
    @Override // com.google.protobuf.Message.Builder
    public final RulesMessage buildPartial() {
        int i;
        RulesMessage rulesMessage = new RulesMessage(this);
        if (this.bits != 0) {
            if ((this.bits & 1) != 0) {
                RulesMessage.setRequired(rulesMessage, this.required_);
                i = 1;
            } else {
                i = 0;
            }
            if ((this.bits & 2) != 0) {
                RulesMessage.setConst(rulesMessage, this.constantBuilder_ == null ? this.constant_ : this.constantBuilder_.build());
                i |= 2;
            }
            if ((this.bits & 4) != 0) {
                RulesMessage.setLt(rulesMessage, this.lessThanBuilder_ == null ? this.lessThan_ : this.lessThanBuilder_.build());
                i |= 4;
            }
            if ((this.bits & 8) != 0) {
                RulesMessage.setLte(rulesMessage, this.lessThanOrEqualBuilder_ == null ? this.lessThanOrEqual_ : this.lessThanOrEqualBuilder_.build());
                i |= 8;
            }
            if ((this.bits & 16) != 0) {
                RulesMessage.setGt(rulesMessage, this.greaterThanBuilder_ == null ? this.greaterThan_ : this.greaterThanBuilder_.build());
                i |= 16;
            }
            if ((this.bits & 32) != 0) {
                RulesMessage.setGte(rulesMessage, this.greaterThanOrEqualBuilder_ == null ? this.greaterThanOrEqual_ : this.greaterThanOrEqualBuilder_.build());
                i |= 32;
            }
            if ((this.bits & 64) != 0) {
                RulesMessage.setLtNow(rulesMessage, this.lessThanNow_);
                i |= 64;
            }
            if ((this.bits & 128) != 0) {
                RulesMessage.setGtNow(rulesMessage, this.greaterThanNow_);
                i |= 128;
            }
            if ((this.bits & 256) != 0) {
                RulesMessage.setWithin(rulesMessage, this.withinBuilder_ == null ? this.within_ : this.withinBuilder_.build());
                i |= 256;
            }
            // The mask is ORed into the message's existing bits rather than assigned, so any bits
            // the new message already holds are kept.
            RulesMessage.setBits(rulesMessage, RulesMessage.getBits(rulesMessage) | i);
        }
        onBuilt();
        return rulesMessage;
    }

    /**
     * Either the plain field or the nested builder may hold a value, so both are reset. Each
     * nested builder is disposed before it is dropped, which detaches it from this builder so
     * later edits to it no longer reach here.
     */
    public final void clearFields() {
        super.clear();
        this.bits = 0;
        this.required_ = false;
        this.constant_ = null;
        if (this.constantBuilder_ != null) {
            this.constantBuilder_.dispose();
            this.constantBuilder_ = null;
        }
        this.lessThan_ = null;
        if (this.lessThanBuilder_ != null) {
            this.lessThanBuilder_.dispose();
            this.lessThanBuilder_ = null;
        }
        this.lessThanOrEqual_ = null;
        if (this.lessThanOrEqualBuilder_ != null) {
            this.lessThanOrEqualBuilder_.dispose();
            this.lessThanOrEqualBuilder_ = null;
        }
        this.greaterThan_ = null;
        if (this.greaterThanBuilder_ != null) {
            this.greaterThanBuilder_.dispose();
            this.greaterThanBuilder_ = null;
        }
        this.greaterThanOrEqual_ = null;
        if (this.greaterThanOrEqualBuilder_ != null) {
            this.greaterThanOrEqualBuilder_.dispose();
            this.greaterThanOrEqualBuilder_ = null;
        }
        this.lessThanNow_ = false;
        this.greaterThanNow_ = false;
        this.within_ = null;
        if (this.withinBuilder_ != null) {
            this.withinBuilder_.dispose();
            this.withinBuilder_ = null;
        }
    }

    @Override // com.google.protobuf.GeneratedMessage.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
    public final TimeConditionBuilder clear() {
        clearFields();
        return this;
    }

    /**
     * Reflective field access is driven by this descriptor together with the accessor table below,
     * both taken from RulesProto.
     */
    @Override // com.google.protobuf.GeneratedMessage.Builder
    public final Descriptors.Descriptor getDescriptorForType() {
        return RulesProto.rulesMessageDescriptor;
    }

    /**
     * The table is initialized lazily, binding accessors to RulesMessage and to this builder class
     * on first use.
     */
    @Override // com.google.protobuf.GeneratedMessage.Builder
    public final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RulesProto.rulesMessageFieldAccessorTable.ensureFieldAccessorsInitialized(RulesMessage.class, TimeConditionBuilder.class);
    }

    @Override // com.google.protobuf.MessageOrBuilder
    public final RulesMessage getDefaultInstanceForType() {
        return RulesMessage.getDefaultInstance();
    }

    /**
     * Unlike buildPartial, build throws UninitializedMessageException when the result reports
     * itself uninitialized.
     */
    @Override // com.google.protobuf.Message.Builder
    public final Message build() {
        RulesMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
    }

    /**
     * The builder always reports itself initialized, so it imposes no precondition before
     * building.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override // com.google.protobuf.AbstractMessage.Builder
    public final TimeConditionBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * A RulesMessage is merged field by field through mergeCondition. Any other message type goes
     * through the superclass's reflective merge, which rejects a message whose descriptor differs.
     */
    @Override // com.google.protobuf.AbstractMessage.Builder
    public final TimeConditionBuilder mergeFrom(Message message) {
        if (message instanceof RulesMessage) {
            mergeCondition((RulesMessage) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Calling getClass forces a NullPointerException up front when no registry is passed.
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        // Tags are (field number << 3) | wire type. Tags 8, 56 and 64 are varint
                        // booleans for fields 1, 7 and 8. Tags 18, 26, 34, 42, 50 and 74 are
                        // length-delimited messages for fields 2 to 6 and 9, for example (2 << 3)
                        // | 2 = 18.
                        switch (readTag) {
                            case 8:
                                this.required_ = codedInputStream.readBool();
                                this.bits |= 1;
                                break;
                            case 18:
                                // Message fields are read straight into the nested builder, so a
                                // second occurrence of the same field in the input merges into the
                                // earlier value instead of replacing it.
                                codedInputStream.readMessage(getConstantFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bits |= 2;
                                break;
                            case 26:
                                codedInputStream.readMessage(getLessThanFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bits |= 4;
                                break;
                            case 34:
                                codedInputStream.readMessage(getLessThanOrEqualFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bits |= 8;
                                break;
                            case 42:
                                codedInputStream.readMessage(getGreaterThanFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bits |= 16;
                                break;
                            case 50:
                                codedInputStream.readMessage(getGreaterThanOrEqualFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bits |= 32;
                                break;
                            case 56:
                                this.lessThanNow_ = codedInputStream.readBool();
                                this.bits |= 64;
                                break;
                            case 64:
                                this.greaterThanNow_ = codedInputStream.readBool();
                                this.bits |= 128;
                                break;
                            case 74:
                                codedInputStream.readMessage(getWithinFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bits |= 256;
                                break;
                            default:
                                // Unrecognized tags are stored as unknown fields; a false return,
                                // given for an end-group tag, finishes this message.
                                if (super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } else {
                        // readTag returns 0 at end of input.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException rethrows the underlying IOException when the protobuf
                    // exception wraps one.
                    throw e.unwrapIOException();
                }
            } catch (Throwable throwable) {
                // onChanged runs on failure too, so a parent builder is told about the fields
                // already consumed before the error.
                onChanged();
                throw throwable;
            }
        }
        onChanged();
    }

    /**
     * Creates the nested builder on first call, seeded with the current plain value or, when none
     * is set, with Timestamp's default instance. It is registered with this builder's
     * parent-for-children so its edits mark this builder changed, and isClean() passes on whether
     * this builder is currently unmodified. Afterwards constant_ stays null and reads go through
     * the nested builder.
     */
    public final SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> getConstantFieldBuilder() {
        if (this.constantBuilder_ == null) {
            this.constantBuilder_ = new SingleFieldBuilder<>(this.constant_ == null ? Timestamp.getDefaultInstance() : this.constant_, getParentForChildren(), isClean());
            this.constant_ = null;
        }
        return this.constantBuilder_;
    }

    /**
     * Same lazy pattern as getConstantFieldBuilder, for lessThan_.
     */
    public final SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> getLessThanFieldBuilder() {
        if (this.lessThanBuilder_ == null) {
            this.lessThanBuilder_ = new SingleFieldBuilder<>(this.lessThan_ == null ? Timestamp.getDefaultInstance() : this.lessThan_, getParentForChildren(), isClean());
            this.lessThan_ = null;
        }
        return this.lessThanBuilder_;
    }

    /**
     * Same lazy pattern as getConstantFieldBuilder, for lessThanOrEqual_.
     */
    public final SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> getLessThanOrEqualFieldBuilder() {
        if (this.lessThanOrEqualBuilder_ == null) {
            this.lessThanOrEqualBuilder_ = new SingleFieldBuilder<>(this.lessThanOrEqual_ == null ? Timestamp.getDefaultInstance() : this.lessThanOrEqual_, getParentForChildren(), isClean());
            this.lessThanOrEqual_ = null;
        }
        return this.lessThanOrEqualBuilder_;
    }

    /**
     * Same lazy pattern as getConstantFieldBuilder, for greaterThan_.
     */
    public final SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> getGreaterThanFieldBuilder() {
        if (this.greaterThanBuilder_ == null) {
            this.greaterThanBuilder_ = new SingleFieldBuilder<>(this.greaterThan_ == null ? Timestamp.getDefaultInstance() : this.greaterThan_, getParentForChildren(), isClean());
            this.greaterThan_ = null;
        }
        return this.greaterThanBuilder_;
    }

    /**
     * Same lazy pattern as getConstantFieldBuilder, for greaterThanOrEqual_.
     */
    public final SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> getGreaterThanOrEqualFieldBuilder() {
        if (this.greaterThanOrEqualBuilder_ == null) {
            this.greaterThanOrEqualBuilder_ = new SingleFieldBuilder<>(this.greaterThanOrEqual_ == null ? Timestamp.getDefaultInstance() : this.greaterThanOrEqual_, getParentForChildren(), isClean());
            this.greaterThanOrEqual_ = null;
        }
        return this.greaterThanOrEqualBuilder_;
    }

    /**
     * Same lazy pattern as getConstantFieldBuilder, for within_, seeded with Duration's default
     * instance when no value is held.
     */
    public final SingleFieldBuilder<Duration, Duration.Builder, DurationOrBuilder> getWithinFieldBuilder() {
        if (this.withinBuilder_ == null) {
            this.withinBuilder_ = new SingleFieldBuilder<>(this.within_ == null ? Duration.getDefaultInstance() : this.within_, getParentForChildren(), isClean());
            this.within_ = null;
        }
        return this.withinBuilder_;
    }

    /**
     * Copies each field the source has set: boolean fields simply overwrite, while message fields
     * are merged. An identity comparison with the default instance lets an empty source skip all
     * work. The source's unknown fields are appended at the end.
     */
    public final void mergeCondition(RulesMessage rulesMessage) {
        if (rulesMessage != RulesMessage.getDefaultInstance()) {
            if (rulesMessage.hasRequired()) {
                this.required_ = rulesMessage.getRequired();
                this.bits |= 1;
                onChanged();
            }
            if (rulesMessage.hasConst()) {
                Timestamp timestamp = rulesMessage.getConst();
                if (this.constantBuilder_ == null) {
                    // When nothing is held yet (bit clear, null, or the shared default instance),
                    // the incoming Timestamp is stored as it is. Otherwise a nested builder is
                    // made from the current value and the incoming one is merged over it. Example:
                    // with T1 held and T2 arriving, the builder keeps T1 with T2's non-zero fields
                    // written over it.
                    if ((this.bits & 2) == 0 || this.constant_ == null || this.constant_ == Timestamp.getDefaultInstance()) {
                        this.constant_ = timestamp;
                    } else {
                        this.bits |= 2;
                        onChanged();
                        getConstantFieldBuilder().getBuilder().mergeFrom(timestamp);
                    }
                } else {
                    this.constantBuilder_.mergeFrom(timestamp);
                }
                // This check sets the bit only on the plain-field path. On the nested-builder
                // path, constant_ was nulled when that builder was made.
                if (this.constant_ != null) {
                    this.bits |= 2;
                    onChanged();
                }
            }
            // lt, lte, gt and gte below follow the same replace-or-merge rule as const, with masks
            // 4, 8, 16 and 32.
            if (rulesMessage.hasLt()) {
                Timestamp lessThan = rulesMessage.getLt();
                if (this.lessThanBuilder_ == null) {
                    if ((this.bits & 4) == 0 || this.lessThan_ == null || this.lessThan_ == Timestamp.getDefaultInstance()) {
                        this.lessThan_ = lessThan;
                    } else {
                        this.bits |= 4;
                        onChanged();
                        getLessThanFieldBuilder().getBuilder().mergeFrom(lessThan);
                    }
                } else {
                    this.lessThanBuilder_.mergeFrom(lessThan);
                }
                if (this.lessThan_ != null) {
                    this.bits |= 4;
                    onChanged();
                }
            }
            if (rulesMessage.hasLte()) {
                Timestamp lessThanOrEqual = rulesMessage.getLte();
                if (this.lessThanOrEqualBuilder_ == null) {
                    if ((this.bits & 8) == 0 || this.lessThanOrEqual_ == null || this.lessThanOrEqual_ == Timestamp.getDefaultInstance()) {
                        this.lessThanOrEqual_ = lessThanOrEqual;
                    } else {
                        this.bits |= 8;
                        onChanged();
                        getLessThanOrEqualFieldBuilder().getBuilder().mergeFrom(lessThanOrEqual);
                    }
                } else {
                    this.lessThanOrEqualBuilder_.mergeFrom(lessThanOrEqual);
                }
                if (this.lessThanOrEqual_ != null) {
                    this.bits |= 8;
                    onChanged();
                }
            }
            if (rulesMessage.hasGt()) {
                Timestamp greaterThan = rulesMessage.getGt();
                if (this.greaterThanBuilder_ == null) {
                    if ((this.bits & 16) == 0 || this.greaterThan_ == null || this.greaterThan_ == Timestamp.getDefaultInstance()) {
                        this.greaterThan_ = greaterThan;
                    } else {
                        this.bits |= 16;
                        onChanged();
                        getGreaterThanFieldBuilder().getBuilder().mergeFrom(greaterThan);
                    }
                } else {
                    this.greaterThanBuilder_.mergeFrom(greaterThan);
                }
                if (this.greaterThan_ != null) {
                    this.bits |= 16;
                    onChanged();
                }
            }
            if (rulesMessage.hasGte()) {
                Timestamp greaterThanOrEqual = rulesMessage.getGte();
                if (this.greaterThanOrEqualBuilder_ == null) {
                    if ((this.bits & 32) == 0 || this.greaterThanOrEqual_ == null || this.greaterThanOrEqual_ == Timestamp.getDefaultInstance()) {
                        this.greaterThanOrEqual_ = greaterThanOrEqual;
                    } else {
                        this.bits |= 32;
                        onChanged();
                        getGreaterThanOrEqualFieldBuilder().getBuilder().mergeFrom(greaterThanOrEqual);
                    }
                } else {
                    this.greaterThanOrEqualBuilder_.mergeFrom(greaterThanOrEqual);
                }
                if (this.greaterThanOrEqual_ != null) {
                    this.bits |= 32;
                    onChanged();
                }
            }
            // The two boolean flags are overwritten outright whenever the source has them set.
            if (rulesMessage.hasLtNow()) {
                this.lessThanNow_ = rulesMessage.getLtNow();
                this.bits |= 64;
                onChanged();
            }
            if (rulesMessage.hasGtNow()) {
                this.greaterThanNow_ = rulesMessage.getGtNow();
                this.bits |= 128;
                onChanged();
            }
            // within follows the same replace-or-merge rule, with Duration's default instance as
            // the empty marker and mask 256.
            if (rulesMessage.hasWithin()) {
                Duration duration = rulesMessage.getWithin();
                if (this.withinBuilder_ == null) {
                    if ((this.bits & 256) == 0 || this.within_ == null || this.within_ == Duration.getDefaultInstance()) {
                        this.within_ = duration;
                    } else {
                        this.bits |= 256;
                        onChanged();
                        getWithinFieldBuilder().getBuilder().mergeFrom(duration);
                    }
                } else {
                    this.withinBuilder_.mergeFrom(duration);
                }
                if (this.within_ != null) {
                    this.bits |= 256;
                    onChanged();
                }
            }
            // Unknown fields from the source are appended after all known fields, and onChanged
            // then notifies any parent builder.
            mergeUnknownFields(rulesMessage.getUnknownFields());
            onChanged();
        }
    }
}
