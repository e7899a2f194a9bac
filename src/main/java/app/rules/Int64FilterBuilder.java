/*
 * Collects 64-bit integer filter settings (an exact value, lower and upper bounds, allowed and
 * forbidden lists, and an ignore-empty flag) and produces an Int64Rules2 message from them.
 * Settings come from field writes, from merging another Int64Rules2, or from decoding protobuf
 * wire bytes, and every route records presence in bitField0_. buildPartial consults that mask and
 * copies only the marked fields, passing the two lists over frozen instead of duplicating them.
 * Before anything is appended to a list, a frozen or shared list is swapped for a private mutable
 * copy.
 */
package app.rules;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class Int64FilterBuilder extends
        GeneratedMessage.Builder implements
        Int64FilterOrBuilder {
    
    /**
     * Bits 0x01 to 0x10 mark the five scalar bounds, 0x20 and 0x40 mark the in and not-in lists as
     * touched, and 0x80 marks ignoreEmpty.
     */
    public int bitField0_;
    public long const_;
    public long lt_;
    public long lte_;
    public long gt_;
    public long gte_;
    /**
     * Can be a list shared with a merged or built message, so it is only appended to after
     * ensureInValuesMutable.
     */
    public Internal.LongList in_;
    public Internal.LongList notIn_;
    public boolean ignoreEmpty_;

    /**
     * A new builder has a zero mask and empty lists, so an immediate build sets no field.
     */
    public Int64FilterBuilder() {
        in_ = Int64Rules2.emptyLongList();
        notIn_ = Int64Rules2.emptyLongList();
    }

    /**
     * The parent receives change notifications through onChanged.
     */
    public Int64FilterBuilder(AbstractMessage.BuilderParent parent) {
        super(parent);
        in_ = Int64Rules2.emptyLongList();
        notIn_ = Int64Rules2.emptyLongList();
    }

    @Override
    public final Message build() {
        Int64Rules2 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Int64Rules2 buildPartial() {
        Int64Rules2 result = new Int64Rules2(this);
        // Message presence bits are gathered in to_bitField0_ and ORed into the message's existing
        // mask at the end.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // An empty builder mask skips every copy.
        if (from_bitField0_ != 0) {
            if ((from_bitField0_ & 0x00000001) != 0) {
                Int64Rules2.setConst(result, const_);
                to_bitField0_ |= 0x00000001;
            }
            if ((from_bitField0_ & 0x00000002) != 0) {
                Int64Rules2.setLt(result, lt_);
                to_bitField0_ |= 0x00000002;
            }
            if ((from_bitField0_ & 0x00000004) != 0) {
                Int64Rules2.setLte(result, lte_);
                to_bitField0_ |= 0x00000004;
            }
            if ((from_bitField0_ & 0x00000008) != 0) {
                Int64Rules2.setGt(result, gt_);
                to_bitField0_ |= 0x00000008;
            }
            if ((from_bitField0_ & 0x00000010) != 0) {
                Int64Rules2.setGte(result, gte_);
                to_bitField0_ |= 0x00000010;
            }
            // the repeated fields carry no presence bit in the message
            if ((from_bitField0_ & 0x00000020) != 0) {
                // After freezing, builder and message hold the same immutable list; further
                // appends here copy it first, leaving the message untouched.
                in_.makeImmutable();
                Int64Rules2.setIn(result, in_);
            }
            if ((from_bitField0_ & 0x00000040) != 0) {
                notIn_.makeImmutable();
                Int64Rules2.setNotIn(result, notIn_);
            }
            // Builder bit 0x80 maps to message bit 0x20; a builder mask of 0x91 (const, gte,
            // ignoreEmpty) thus yields message bits 0x31.
            if ((from_bitField0_ & 0x00000080) != 0) {
                Int64Rules2.setIgnoreEmpty(result, ignoreEmpty_);
                to_bitField0_ |= 0x00000020;
            }
            Int64Rules2.setBitField0(result, Int64Rules2.getBitField0(result) | to_bitField0_);
        }
        onBuilt();
        return result;
    }

    public final void clearFields() {
        // Unknown fields are cleared by the base call, then each field is reset and the mask
        // zeroed.
        super.clear();
        bitField0_ = 0;
        const_ = 0L;
        lt_ = 0L;
        lte_ = 0L;
        gt_ = 0L;
        gte_ = 0L;
        in_ = Int64Rules2.emptyLongList();
        notIn_ = Int64Rules2.emptyLongList();
        ignoreEmpty_ = false;
    }

    @Override
    public final GeneratedMessage.Builder clear() {
        clearFields();
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message other) {
        // Other message types go through the base builder's descriptor-driven merge.
        if (other instanceof Int64Rules2) {
            mergeFromFilter((Int64Rules2)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFromFilter(Int64Rules2 other) {
        // The default instance carries nothing, so merging it returns early. Present scalars in
        // other overwrite; absent ones leave this builder's values alone.
        if (other == Int64Rules2.getDefaultInstance()) return;
        if (other.hasConst()) {
            const_ = other.getConst();
            bitField0_ |= 0x00000001;
            onChanged();
        }
        if (other.hasLt()) {
            lt_ = other.getLt();
            bitField0_ |= 0x00000002;
            onChanged();
        }
        if (other.hasLte()) {
            lte_ = other.getLte();
            bitField0_ |= 0x00000004;
            onChanged();
        }
        if (other.hasGt()) {
            gt_ = other.getGt();
            bitField0_ |= 0x00000008;
            onChanged();
        }
        if (other.hasGte()) {
            gte_ = other.getGte();
            bitField0_ |= 0x00000010;
            onChanged();
        }
        // If this list is empty it adopts other's list directly and freezes it; otherwise other's
        // values are appended, so [5] merged with [6, 7] becomes [5, 6, 7].
        if (!Int64Rules2.inListOf(other).isEmpty()) {
            if (in_.isEmpty()) {
                in_ = Int64Rules2.inListOf(other);
                in_.makeImmutable();
                bitField0_ |= 0x00000020;
            } else {
                ensureInValuesMutable();
                in_.addAll(Int64Rules2.inListOf(other));
            }
            onChanged();
        }
        if (!Int64Rules2.notInListOf(other).isEmpty()) {
            if (notIn_.isEmpty()) {
                notIn_ = Int64Rules2.notInListOf(other);
                notIn_.makeImmutable();
                bitField0_ |= 0x00000040;
            } else {
                ensureNotInValuesMutable();
                notIn_.addAll(Int64Rules2.notInListOf(other));
            }
            onChanged();
        }
        if (other.hasIgnoreEmpty()) {
            ignoreEmpty_ = other.getIgnoreEmpty();
            bitField0_ |= 0x00000080;
            onChanged();
        }
        // Unknown fields from other are merged and one more change notification is sent.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    public final void mergeFromInput(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
    
        // The registry must be non-null; the check precedes any read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // A zero tag marks end of input; other tags encode (field << 3) | wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Fields 1 to 5 use plain int64 varints, not zigzag, so a negative value such
                    // as -1 occupies ten bytes; a later tag for the same field replaces the
                    // earlier value.
                    case 8: {
                        const_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    } // case 8
                    case 16: {
                        lt_ = input.readInt64();
                        bitField0_ |= 0x00000002;
                        break;
                    } // case 16
                    case 24: {
                        lte_ = input.readInt64();
                        bitField0_ |= 0x00000004;
                        break;
                    } // case 24
                    case 32: {
                        gt_ = input.readInt64();
                        bitField0_ |= 0x00000008;
                        break;
                    } // case 32
                    case 40: {
                        gte_ = input.readInt64();
                        bitField0_ |= 0x00000010;
                        break;
                    } // case 40
                    // Field 6 may appear one value per tag 48 or packed under tag 50 = (6 << 3) |
                    // 2 with a byte-length prefix; both forms append to in_, keeping values in
                    // stream order.
                    case 48: {
                        long v = input.readInt64();
                        ensureInValuesMutable();
                        in_.addLong(v);
                        break;
                    } // case 48
                    case 50: {
                        int length = input.readRawVarint32();
                        // The pushed limit bounds the packed run; popping it afterwards restores
                        // the enclosing limit.
                        final int limit = input.pushLimit(length);
                        ensureInValuesMutable();
                        while (input.getBytesUntilLimit() > 0) {
                            in_.addLong(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    } // case 50
                    // Tags 56 and 58 carry field 7, the not-in list, in the same two forms.
                    case 56: {
                        long v = input.readInt64();
                        ensureNotInValuesMutable();
                        notIn_.addLong(v);
                        break;
                    } // case 56
                    case 58: {
                        int length = input.readRawVarint32();
                        final int limit = input.pushLimit(length);
                        ensureNotInValuesMutable();
                        while (input.getBytesUntilLimit() > 0) {
                            notIn_.addLong(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    } // case 58
                    case 64: {
                        ignoreEmpty_ = input.readBool();
                        bitField0_ |= 0x00000080;
                        break;
                    } // case 64
                    default: {
                        // Unknown tags are preserved; a false return, such as for an end-group
                        // tag, ends parsing.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    } // default:
                } // switch (tag)
            } // while (!done)
        } catch (InvalidProtocolBufferException e) {
            // Unwraps a wrapped IOException so callers see the original cause.
            throw e.unwrapIOException();
        } finally {
            // Always notifies, since values decoded before a failure remain set.
            onChanged();
        } // finally
    }

    /**
     * Replaces a frozen or shared list with a mutable copy and marks bit 0x20, so even an empty
     * packed run causes buildPartial to pass the list on.
     */
    public final void ensureInValuesMutable() {
        if (!in_.isModifiable()) {
            in_ = Int64Rules2.makeMutableCopy(in_);
        }
        bitField0_ |= 0x00000020;
    }

    /**
     * Same guard for notIn_, marking bit 0x40.
     */
    public final void ensureNotInValuesMutable() {
        if (!notIn_.isModifiable()) {
            notIn_ = Int64Rules2.makeMutableCopy(notIn_);
        }               bitField0_ |= 0x00000040;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Int64Rules2.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RulesProto.int64RulesDescriptor;
    }

    @Override
    public final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RulesProto.int64RulesFieldAccessorTable
                               .ensureFieldAccessorsInitialized(Int64Rules2.class, Int64FilterBuilder.class);
    }

}
