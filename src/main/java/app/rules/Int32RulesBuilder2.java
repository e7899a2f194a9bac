/*
 * Builds an Int32Constraints message holding optional 32-bit bounds (const, lt, lte, gt, gte), two
 * repeated integer lists and an ignore-empty flag. Fields arrive by merging another
 * Int32Constraints in mergeRules or by parsing wire data in mergeFromStream, and each records its
 * presence in bitField0. buildPartial then copies only the fields whose bits are set into a new
 * message. The lists are shared copy-on-write: buildPartial and mergeRules freeze them, and
 * ensureInListMutable or ensureNotInListMutable must run before any add so a frozen list is first
 * replaced by a copy.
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

public final class Int32RulesBuilder2 extends GeneratedMessage.Builder implements Int32RulesOrBuilder {
    /**
     * Presence mask: bits 1, 2, 4, 8 and 16 mark const, lt, lte, gt and gte, 32 and 64 mark the in
     * and not-in lists, and 128 marks ignoreEmpty.
     */
    public int bitField0;
    public int constValue_;
    public int lt_;
    public int lte_;
    public int gt_;
    public int gte_;
    /**
     * May be a frozen list shared with a built or merged message, so write to it only after
     * ensureInListMutable.
     */
    public Internal.IntList in_;
    public Internal.IntList notIn_;
    public boolean ignoreEmpty_;

    public final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RulesProto.int32FieldAccessorTable.ensureFieldAccessorsInitialized(Int32Constraints.class, Int32RulesBuilder2.class);
    }

    public Int32RulesBuilder2() {
        in_ = Int32Constraints.access$2300();
        notIn_ = Int32Constraints.access$2600();
    }

    /**
     * Starts in_ and notIn_ as empty lists, as the no-argument constructor does.
     */
    public Int32RulesBuilder2(AbstractMessage.BuilderParent parent) {
        super(parent);
        in_ = Int32Constraints.access$2300();
        notIn_ = Int32Constraints.access$2600();
    }

    /**
     * Resets every field and the whole presence mask, so a following buildPartial copies nothing
     * into the result.
     */
    public final void clearFields() {
        super.clear();
        bitField0 = 0;
        constValue_ = 0;
        lt_ = 0;
        lte_ = 0;
        gt_ = 0;
        gte_ = 0;
        in_ = Int32Constraints.access$2100();
        notIn_ = Int32Constraints.access$2200();
        ignoreEmpty_ = false;
    }

    public final GeneratedMessage.Builder clear() {
        clearFields();
        return this;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return RulesProto.int32Descriptor;
    }

    public final Message getDefaultInstanceForType() {
        return Int32Constraints.getDefaultInstance();
    }

    /**
     * The builder's own isInitialized returns true, but this checks the built message and throws
     * if that message reports itself uninitialized.
     */
    public final Message build() {
        Int32Constraints result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    public final Int32Constraints buildPartial() {
        Int32Constraints result = new Int32Constraints(this);
        int from_bitField0_ = bitField0;
        if (from_bitField0_ != 0) {
            int to_bitField0_ = 0;
            // Each set builder bit copies one field, and the scalars keep the same bit value in
            // to_bitField0_ so the result's has-methods see them.
            if ((from_bitField0_ & 1) != 0) {
                Int32Constraints.setConst(result, constValue_);
                to_bitField0_ |= 1;
            }
            if ((from_bitField0_ & 2) != 0) {
                Int32Constraints.setLt(result, lt_);
                to_bitField0_ |= 2;
            }
            if ((from_bitField0_ & 4) != 0) {
                Int32Constraints.setLte(result, lte_);
                to_bitField0_ |= 4;
            }
            if ((from_bitField0_ & 8) != 0) {
                Int32Constraints.setGt(result, gt_);
                to_bitField0_ |= 8;
            }
            if ((from_bitField0_ & 16) != 0) {
                Int32Constraints.setGte(result, gte_);
                to_bitField0_ |= 16;
            }
            if ((from_bitField0_ & 32) != 0) {
                // Freezing the list here leaves this builder and the result holding the same list;
                // a later add through this builder copies it first in ensureInListMutable.
                in_.makeImmutable();
                Int32Constraints.setIn(result, in_);
            }
            if ((from_bitField0_ & 64) != 0) {
                notIn_.makeImmutable();
                Int32Constraints.setNotIn(result, notIn_);
            }
            // The lists add no bits to the result's mask, so ignoreEmpty's builder bit 128 becomes
            // 32 there: for example, a builder mask of 1 | 128 = 129 gives the result 1 | 32 = 33.
            if ((from_bitField0_ & 128) != 0) {
                Int32Constraints.setIgnoreEmpty(result, ignoreEmpty_);
                to_bitField0_ |= 32;
            }
            Int32Constraints.setBitField0(result, Int32Constraints.getBitField0(result) | to_bitField0_);
        }
        onBuilt();
        return result;
    }

    /**
     * A same-type message takes the field-by-field path in mergeRules; any other message goes to
     * the inherited generic merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof Int32Constraints) {
            mergeRules((Int32Constraints) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeRules(Int32Constraints other) {
        // Merging the default instance changes nothing, so the method returns before onChanged
        // fires.
        if (other == Int32Constraints.getDefaultInstance()) {
            return;
        }
        // A scalar present in other overwrites this builder's value and sets the matching bit; an
        // absent one leaves this builder untouched.
        if (other.hasConst()) {
            constValue_ = other.getConst();
            bitField0 |= 1;
            onChanged();
        }
        if (other.hasLt()) {
            lt_ = other.getLt();
            bitField0 |= 2;
            onChanged();
        }
        if (other.hasLte()) {
            lte_ = other.getLte();
            bitField0 |= 4;
            onChanged();
        }
        if (other.hasGt()) {
            gt_ = other.getGt();
            bitField0 |= 8;
            onChanged();
        }
        if (other.hasGte()) {
            gte_ = other.getGte();
            bitField0 |= 16;
            onChanged();
        }
        // Lists append rather than replace: if in_ holds [1, 2] and other's list holds [3], in_
        // becomes [1, 2, 3]. An empty in_ instead adopts other's list itself, frozen, so nothing
        // is copied unless a later add needs it.
        if (!Int32Constraints.inListOf(other).isEmpty()) {
            if (in_.isEmpty()) {
                in_ = Int32Constraints.inListOf(other);
                bitField0 |= 32;
                in_.makeImmutable();
            } else {
                ensureInListMutable();
                in_.addAll(Int32Constraints.inListOf(other));
            }
            onChanged();
        }
        if (!Int32Constraints.notInListOf(other).isEmpty()) {
            if (notIn_.isEmpty()) {
                notIn_ = Int32Constraints.notInListOf(other);
                bitField0 |= 64;
                notIn_.makeImmutable();
            } else {
                ensureNotInListMutable();
                notIn_.addAll(Int32Constraints.notInListOf(other));
            }
            onChanged();
        }
        if (other.hasIgnoreEmpty()) {
            ignoreEmpty_ = other.getIgnoreEmpty();
            bitField0 |= 128;
            onChanged();
        }
        // Unknown fields from other are kept, so fields this class does not model survive the
        // merge.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    public final boolean isInitialized() {
        return true;
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Reads tags until tag 0 ends the input or an unknown-field handler asks to stop. Each tag is
     * the field number shifted left three bits plus the wire type, so 16 is field 2 as a varint.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        constValue_ = input.readInt32();
                        bitField0 |= 1;
                        break;
                    case 16:
                        lt_ = input.readInt32();
                        bitField0 |= 2;
                        break;
                    case 24:
                        lte_ = input.readInt32();
                        bitField0 |= 4;
                        break;
                    case 32:
                        gt_ = input.readInt32();
                        bitField0 |= 8;
                        break;
                    case 40:
                        gte_ = input.readInt32();
                        bitField0 |= 16;
                        break;
                    // Field 6 comes either as one varint per element (48 = 6 << 3 | 0) or packed
                    // as a length-prefixed run (50 = 6 << 3 | 2); both forms append to in_.
                    case 48:
                        int inValue = input.readInt32();
                        ensureInListMutable();
                        in_.addInt(inValue);
                        break;
                    case 50:
                        // pushLimit stops reading at the end of the packed run, and popLimit
                        // restores the outer limit; a length of 3 holding the values 1, 2 and 3
                        // adds three entries.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        ensureInListMutable();
                        while (input.getBytesUntilLimit() > 0) {
                            in_.addInt(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    case 56:
                        int notInValue = input.readInt32();
                        ensureNotInListMutable();
                        notIn_.addInt(notInValue);
                        break;
                    case 58:
                        int length2 = input.readRawVarint32();
                        int limit2 = input.pushLimit(length2);
                        ensureNotInListMutable();
                        while (input.getBytesUntilLimit() > 0) {
                            notIn_.addInt(input.readInt32());
                        }
                        input.popLimit(limit2);
                        break;
                    case 64:
                        ignoreEmpty_ = input.readBool();
                        bitField0 |= 128;
                        break;
                    // parseUnknownField stores the tag among this builder's unknown fields; when
                    // it returns false, parsing ends.
                    default:
                        if (super.parseUnknownField(input, extensionRegistry, tag)) {
                            break;
                        } else {
                            done = true;
                            break;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.unwrapIOException();
        } finally {
            // Runs on success and failure alike, so fields read before an error stay in the
            // builder and the change is still signalled.
            onChanged();
        }
    }

    /**
     * Swaps a frozen list for a mutable copy before any write. It sets bit 32 even if the list
     * stays empty, so buildPartial still passes the list to the result.
     */
    public final void ensureInListMutable() {
        if (!in_.isModifiable()) {
            in_ = (Internal.IntList) Int32Constraints.access$2400(in_);
        }
        bitField0 |= 32;
    }

    /**
     * Does for notIn_ what ensureInListMutable does for in_, setting bit 64.
     */
    public final void ensureNotInListMutable() {
        if (!notIn_.isModifiable()) {
            notIn_ = (Internal.IntList) Int32Constraints.access$2700(notIn_);
        }
        bitField0 |= 64;
    }
}
