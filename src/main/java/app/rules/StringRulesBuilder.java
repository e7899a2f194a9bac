/*
 * Accumulates string validation rules (byte-string const, prefix, suffix and contains values,
 * length bounds, a pattern, in and not_in lists, an ignore_empty flag and a one-of ip/ipv4/ipv6
 * flag) and turns them into StringRules messages. Values arrive through mergeRules from another
 * StringRules or through mergeFromStream decoding wire tags. Both paths set a bit in bitField0 for
 * every singular or list field they fill. buildPartial copies only the marked fields into a new
 * StringRules and remaps the bits to the message's layout. build additionally rejects results that
 * report themselves uninitialized, and clearFields puts every field and bit back to its default.
 */
package app.rules;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class StringRulesBuilder extends
        GeneratedMessage.Builder implements
        StringRulesOrBuilder {
    /**
     * Presence bits: 0x1 const, 0x2 len, 0x4 min_len, 0x8 max_len, 0x10 pattern, 0x20 prefix, 0x40
     * suffix, 0x80 contains, 0x100 in, 0x200 not_in and 0x2000 ignore_empty; buildPartial copies a
     * value only when its bit is set.
     */
    public int bitField0;
    /**
     * Which one-of member is set: 0 for none, otherwise 10, 11 or 12, matching the field numbers
     * of ip, ipv4 and ipv6.
     */
    public int wellKnownCase;
    /**
     * Value of the chosen one-of member, boxed so it can stay null while wellKnownCase is 0.
     */
    public Boolean wellKnown;

    /**
     * Passes the parent to the superclass; the defaults match the no-argument constructor, with
     * byte fields at ByteString.EMPTY, pattern_ as an empty String and both lists taken from
     * StringRules.
     */
    public StringRulesBuilder(
            AbstractMessage.BuilderParent parent) {
        super(parent);
        wellKnownCase = 0;
        constant_ = ByteString.EMPTY;
        pattern_ = "";
        prefix_ = ByteString.EMPTY;
        suffix_ = ByteString.EMPTY;
        contains_ = ByteString.EMPTY;
        inList_ = StringRules.access$11100(ByteString.class);
        notIn_ = StringRules.access$11400(ByteString.class);
    }

    public StringRulesBuilder() {
        wellKnownCase = 0;
        constant_ = ByteString.EMPTY;
        pattern_ = "";
        prefix_ = ByteString.EMPTY;
        suffix_ = ByteString.EMPTY;
        contains_ = ByteString.EMPTY;
        inList_ = StringRules.access$11100(ByteString.class);
        notIn_ = StringRules.access$11400(ByteString.class);
    }

    @Override
    public final GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Supplies the reflective field accessors, initialising them for this message and builder
        // pair on first use.
        return RulesProto.fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        StringRules.class, StringRulesBuilder.class);
    }

    @Override
    public final Descriptors.Descriptor
    getDescriptorForType() {
        return RulesProto.descriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return StringRules.getDefaultInstance();
    }


    @Override
    public final GeneratedMessage.Builder clear() {
        clearFields();
        return this;
    }

    /**
     * Besides the base-class reset, zeroes the presence bits so buildPartial copies nothing and
     * clears the one-of so its case and value both read as unset.
     */
    public final void clearFields() {
        super.clear();
        bitField0 = 0;
        constant_ = ByteString.EMPTY;
        len_ = 0L;
        minLen_ = 0L;
        maxLen_ = 0L;
        pattern_ = "";
        prefix_ = ByteString.EMPTY;
        suffix_ = ByteString.EMPTY;
        contains_ = ByteString.EMPTY;
        inList_ = StringRules.access$10900(ByteString.class);
        notIn_ = StringRules.access$11000(ByteString.class);
        ignoreEmpty_ = false;
        wellKnownCase = 0;
        wellKnown = null;
    }

    @Override
    public final Message build() {
        // buildPartial never checks for missing content; the check happens here, so build throws
        // UninitializedMessageException while buildPartial still returns the incomplete message.
        StringRules result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final StringRules buildPartial() {
        StringRules result;
        result = new StringRules(this);
        // Bits are translated rather than copied because the built message numbers ignore_empty
        // differently; for example, builder bits 0x2005 (const, min_len, ignore_empty) become
        // 0x105 on the message.
        int from_bitField0 = bitField0;
        if (from_bitField0 != 0) {
            int to_bitField0;
            // The first test assigns to_bitField0 instead of OR-ing, which gives it a starting
            // value for the later |= steps.
            if (((from_bitField0 & 0x00000001) != 0)) {
                StringRules.setConstField(result, constant_);
                to_bitField0 = 0x00000001;
            } else {
                to_bitField0 = 0;
            }
            if (((from_bitField0 & 0x00000002) != 0)) {
                StringRules.setLenField(result, len_);
                to_bitField0 |= 0x00000002;
            }
            if (((from_bitField0 & 0x00000004) != 0)) {
                StringRules.setMinLenField(result, minLen_);
                to_bitField0 |= 0x00000004;
            }
            if (((from_bitField0 & 0x00000008) != 0)) {
                StringRules.setMaxLenField(result, maxLen_);
                to_bitField0 |= 0x00000008;
            }
            if (((from_bitField0 & 0x00000010) != 0)) {
                StringRules.setPatternField(result, pattern_);
                to_bitField0 |= 0x00000010;
            }
            if (((from_bitField0 & 0x00000020) != 0)) {
                StringRules.setPrefixField(result, prefix_);
                to_bitField0 |= 0x00000020;
            }
            if (((from_bitField0 & 0x00000040) != 0)) {
                StringRules.setSuffixField(result, suffix_);
                to_bitField0 |= 0x00000040;
            }
            if (((from_bitField0 & 0x00000080) != 0)) {
                StringRules.setContainsField(result, contains_);
                to_bitField0 |= 0x00000080;
            }
            // Lists are frozen with makeImmutable before the message receives them, and they add
            // no bit to to_bitField0.
            if (((from_bitField0 & 0x00000100) != 0)) {
                inList_.makeImmutable();
                StringRules.setInField(result, inList_);
            }
            if (((from_bitField0 & 0x00000200) != 0)) {
                notIn_.makeImmutable();
                StringRules.setNotInField(result, notIn_);
            }
            // ignore_empty is tracked in bit 0x2000 here and bit 0x100 in the built message
            if (((from_bitField0 & 0x00002000) != 0)) {
                StringRules.setIgnoreEmptyField(result, ignoreEmpty_);
                to_bitField0 |= 0x00000100;
            }
            // OR-ing keeps any bits the StringRules constructor already placed in the result.
            StringRules.setBitField0(result, (StringRules.getBitField0(result) | to_bitField0));
        }
        // The one-of is copied on every build, even when no presence bit is set.
        StringRules.setWellKnownCase(result, wellKnownCase);
        StringRules.setWellKnown(result, wellKnown);
        onBuilt();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Only a StringRules is merged field by field; any other message type falls back to the
        // superclass's generic merge.
        if (other instanceof StringRules) {
            mergeRules((StringRules) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeRules(StringRules other) {
        // An identity check against the shared default instance skips the work when the source is
        // that instance.
        if (other == StringRules
                .getDefaultInstance()) return;
        // Each singular field set in other overwrites this builder's value and sets its bit;
        // fields unset in other leave the builder's value alone.
        if (other.hasConst()) {
            ByteString value = other.getConst();
            if (value == null) {
                throw new NullPointerException();
            }
            constant_ = value;
            bitField0 |= 0x00000001;
            onChanged();
        }
        if (other.hasLen()) {
            len_ = other.getLen();
            bitField0 |= 0x00000002;
            onChanged();
        }
        if (other.hasMinLen()) {
            minLen_ = other.getMinLen();
            bitField0 |= 0x00000004;
            onChanged();
        }
        if (other.hasMaxLen()) {
            maxLen_ = other.getMaxLen();
            bitField0 |= 0x00000008;
            onChanged();
        }
        if (other.hasPattern()) {
            // pattern is read through getPatternField rather than getPattern and stored in
            // pattern_, which may hold a String or a ByteString.
            pattern_ = StringRules.getPatternField(other);
            bitField0 |= 0x00000010;
            onChanged();
        }
        if (other.hasPrefix()) {
            ByteString value = other.getPrefix();
            if (value == null) {
                throw new NullPointerException();
            }
            prefix_ = value;
            bitField0 |= 0x00000020;
            onChanged();
        }
        if (other.hasSuffix()) {
            ByteString value = other.getSuffix();
            if (value == null) {
                throw new NullPointerException();
            }
            suffix_ = value;
            bitField0 |= 0x00000040;
            onChanged();
        }
        if (other.hasContains()) {
            ByteString value = other.getContains();
            if (value == null) {
                throw new NullPointerException();
            }
            contains_ = value;
            bitField0 |= 0x00000080;
            onChanged();
        }
        // Repeated values are appended rather than replaced: with in values [a] here and [b, c] in
        // other, the result is [a, b, c]. An empty builder list instead takes other's list
        // directly and freezes it. A later add first swaps in a list from
        // StringRules.access$11200, because the current one then reports not modifiable.
        if (!StringRules.getInField(other).isEmpty()) {
            if (inList_.isEmpty()) {
                inList_ = StringRules.getInField(other);
                inList_.makeImmutable();
                bitField0 |= 0x00000100;
            } else {
                if (!inList_.isModifiable()) {
                    inList_ = StringRules.access$11200(inList_);
                }
                bitField0 |= 0x00000100;
                inList_.addAll(StringRules.getInField(other));
            }
            onChanged();
        }
        // not_in follows the same append rule as in.
        if (!StringRules.getNotInField(other).isEmpty()) {
            if (notIn_.isEmpty()) {
                notIn_ = StringRules.getNotInField(other);
                notIn_.makeImmutable();
                bitField0 |= 0x00000200;
            } else {
                if (!notIn_.isModifiable()) {
                    notIn_ = StringRules.access$11500(notIn_);
                }
                bitField0 |= 0x00000200;
                notIn_.addAll(StringRules.getNotInField(other));
            }
            onChanged();
        }
        if (other.hasIgnoreEmpty()) {
            ignoreEmpty_ = other.getIgnoreEmpty();
            bitField0 |= 0x00002000;
            onChanged();
        }
        // Last writer wins: a set ip, ipv4 or ipv6 in other replaces whichever member this builder
        // held, while an unset one-of in other leaves the builder's choice unchanged.
        switch (other.getWellKnownCase()) {
            case IP: {
                boolean value = other.getIp();
                wellKnownCase = 10;
                wellKnown = value;
                onChanged();
                break;
            }
            case IPV4: {
                boolean value = other.getIpv4();
                wellKnownCase = 11;
                wellKnown = value;
                onChanged();
                break;
            }
            case IPV6: {
                boolean value = other.getIpv6();
                wellKnownCase = 12;
                wellKnown = value;
                onChanged();
                break;
            }
            default: {
                break;
            }
        }
        // Unknown fields from other are merged after all known fields.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFromStream(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as (field << 3) | type: 10 is
                // field 1 length-delimited (const), 16 is field 2 varint (min_len) and 104 is
                // field 13 varint (len). A tag of 0 means the input ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        constant_ = input.readBytes();
                        bitField0 |= 0x00000001;
                        break;
                    } // case 10
                    case 16: {
                        minLen_ = input.readUInt64();
                        bitField0 |= 0x00000004;
                        break;
                    } // case 16
                    case 24: {
                        maxLen_ = input.readUInt64();
                        bitField0 |= 0x00000008;
                        break;
                    } // case 24
                    // pattern arrives as raw bytes and is kept as a ByteString in pattern_, which
                    // otherwise starts out as an empty String.
                    case 34: {
                        pattern_ = input.readBytes();
                        bitField0 |= 0x00000010;
                        break;
                    } // case 34
                    case 42: {
                        prefix_ = input.readBytes();
                        bitField0 |= 0x00000020;
                        break;
                    } // case 42
                    case 50: {
                        suffix_ = input.readBytes();
                        bitField0 |= 0x00000040;
                        break;
                    } // case 50
                    case 58: {
                        contains_ = input.readBytes();
                        bitField0 |= 0x00000080;
                        break;
                    } // case 58
                    // Each occurrence of tag 66 (field 8) or 74 (field 9) appends one element, so
                    // values accumulate across the stream and onto any earlier contents.
                    case 66: {
                        ByteString m =
                                input.readBytes();
                        if (!inList_.isModifiable()) {
                            inList_ = StringRules.access$11200(inList_);
                        }
                        bitField0 |= 0x00000100;
                        inList_.add(m);
                        break;
                    } // case 66
                    case 74: {
                        ByteString m =
                                input.readBytes();
                        if (!notIn_.isModifiable()) {
                            notIn_ = StringRules.access$11500(notIn_);
                        }
                        bitField0 |= 0x00000200;
                        notIn_.add(m);
                        break;
                    } // case 74
                    // Tags 80, 88 and 96 are fields 10, 11 and 12 as varints; a later one-of tag
                    // overwrites an earlier one, so only the last one read is kept.
                    case 80: {
                        wellKnown = input.readBool();
                        wellKnownCase = 10;
                        break;
                    } // case 80
                    case 88: {
                        wellKnown = input.readBool();
                        wellKnownCase = 11;
                        break;
                    } // case 88
                    case 96: {
                        wellKnown = input.readBool();
                        wellKnownCase = 12;
                        break;
                    } // case 96
                    case 104: {
                        len_ = input.readUInt64();
                        bitField0 |= 0x00000002;
                        break;
                    } // case 104
                    case 112: {
                        ignoreEmpty_ = input.readBool();
                        bitField0 |= 0x00002000;
                        break;
                    } // case 112
                    default: {
                        // Unrecognised tags are kept as unknown fields; a false result, as for an
                        // end-group tag, stops the loop.
                        if (!super.parseUnknownField(
                                input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    } // default:
                } // switch (tag)
            } // while (!done)
        } catch (InvalidProtocolBufferException e) {
            // A protocol error that wraps an IOException is rethrown as that IOException.
            throw e.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so fields decoded before the error still count as
            // changed.
            onChanged();
        } // finally
    }

    public ByteString constant_;

    /**
     * len_, minLen_ and maxLen_ hold values read with readUInt64, so lengths above Long.MAX_VALUE
     * appear negative as Java longs.
     */
    public long len_;

    public long minLen_;

    public long maxLen_;

    /**
     * Holds either a String (the default) or a ByteString read from the stream.
     */
    public Object pattern_;

    public ByteString prefix_;

    public ByteString suffix_;

    public ByteString contains_;

    // repeated bytes in = 8;
    public Internal.ProtobufList<ByteString> inList_;

    // repeated bytes not_in = 9;
    public Internal.ProtobufList<ByteString> notIn_;

    public boolean ignoreEmpty_;
}
