/*
 * Collects the fields of an EnumRules message (a constant, a defined-only flag, an in list and a
 * not-in list) and builds messages from them. Values arrive through merging another EnumRules or
 * decoding wire bytes in mergeFromStream. bitField0_ records which ones were set: 0x1 for the
 * constant, 0x2 for the flag, 0x4 for the in list and 0x8 for the not-in list. buildPartial copies
 * only flagged values into a new message through EnumRules' static setters. A list may be shared
 * with a built or merged message, so each append first goes through ensureInListIsMutable or
 * ensureNotInListIsMutable.
 */
package app.rules;

public final class EnumRulesBuilder extends com.google.protobuf.GeneratedMessage.Builder<EnumRulesBuilder>
        implements EnumRulesOrBuilder {
    public int bitField0_;
    public int const_;
    public boolean definedOnly;
    /**
     * Starts as the library's empty list. After buildPartial or a merge it can be a frozen list
     * also held by a message, which is why every append is preceded by ensureInListIsMutable.
     */
    public com.google.protobuf.Internal.IntList inList;
    public com.google.protobuf.Internal.IntList notInList;

    /**
     * Builder nested under a parent builder; the parent goes to the base class, and both lists
     * start empty.
     */
    public EnumRulesBuilder(com.google.protobuf.AbstractMessage.BuilderParent parent) {
        super(parent);
        inList = EnumRules.emptyInListForBuilder();
        notInList = EnumRules.emptyNotInListForBuilder();
    }

    @java.lang.Override
    public final com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return RulesProto.enumRulesDescriptor;
    }

    @java.lang.Override
    public final com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RulesProto.enumRulesFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        EnumRules.class, EnumRulesBuilder.class);
    }

    public EnumRulesBuilder() {
        inList = EnumRules.emptyInListForBuilder();
        notInList = EnumRules.emptyNotInListForBuilder();
    }

    @java.lang.Override
    public final EnumRulesBuilder clear() {
        resetFields();
        return this;
    }

    /**
     * super.clear resets base-class state such as unknown fields first, then every bit and value
     * returns to its default, so a later build sees nothing set.
     */
    public final void resetFields() {
        super.clear();
        bitField0_ = 0;
        const_ = 0;
        definedOnly = false;
        inList = EnumRules.emptyInListForClear();
        notInList = EnumRules.emptyNotInListForClear();
    }

    @java.lang.Override
    public final EnumRules getDefaultInstanceForType() {
        return EnumRules.getDefaultInstance();
    }

    @java.lang.Override
    public final EnumRules build() {
        // Same as buildPartial, except that a result reporting itself uninitialized is turned into
        // an UninitializedMessageException instead of being returned.
        EnumRules result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @java.lang.Override
    public final EnumRules buildPartial() {
        EnumRules result = new EnumRules(this);
        // With no bit set there is nothing to copy, so the result keeps the defaults it was
        // constructed with.
        if (bitField0_ != 0) {
            buildPartial0(result);
        }
        onBuilt();
        return result;
    }

    private void buildPartial0(EnumRules result) {
        // Only the constant and flag bits are carried into the result's bitfield, because the
        // message judges list presence by list contents. They are ORed onto the result's existing
        // bits rather than replacing them.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
            EnumRules.setConst(result, const_);
            to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
            EnumRules.setDefinedOnly(result, definedOnly);
            to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
            // Freezing before handing the list over means builder and message now share one frozen
            // list. The builder's next append copies it in ensureInListIsMutable instead of
            // altering the built message.
            inList.makeImmutable();
            EnumRules.setIn(result, inList);
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
            notInList.makeImmutable();
            EnumRules.setNotIn(result, notInList);
        }
        EnumRules.setBitField0(result, EnumRules.bitField0Of(result) | to_bitField0_);
    }

    @java.lang.Override
    public final EnumRulesBuilder mergeFrom(com.google.protobuf.Message other) {
        // An EnumRules takes the typed path below; any other message falls back to the base
        // class's descriptor-driven merge.
        if (other instanceof EnumRules) {
            mergeFrom((EnumRules) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFrom(EnumRules other) {
        // The default instance holds nothing, so merging it changes nothing and marks nothing
        // changed.
        if (other == EnumRules.getDefaultInstance()) return;
        if (other.hasConst()) {
            const_ = other.getConst();
            bitField0_ |= 0x00000001;
            onChanged();
        }
        if (other.hasDefinedOnly()) {
            definedOnly = other.getDefinedOnly();
            bitField0_ |= 0x00000002;
            onChanged();
        }
        if (!EnumRules.inListOf(other).isEmpty()) {
            // When this builder's list is empty, other's list is adopted rather than copied, and
            // freezing it keeps a later append from changing other. Example: builder [] merged
            // with [1,2] shares [1,2]; merging [3] next copies it and appends, giving [1,2,3].
            if (inList.isEmpty()) {
                inList = EnumRules.inListOf(other);
                inList.makeImmutable();
                bitField0_ |= 0x00000004;
            } else {
                ensureInListIsMutable();
                inList.addAll(EnumRules.inListOf(other));
            }
            onChanged();
        }
        if (!EnumRules.notInListOf(other).isEmpty()) {
            if (notInList.isEmpty()) {
                notInList = EnumRules.notInListOf(other);
                notInList.makeImmutable();
                bitField0_ |= 0x00000008;
            } else {
                ensureNotInListIsMutable();
                notInList.addAll(EnumRules.notInListOf(other));
            }
            onChanged();
        }
        // Unknown fields of other are merged last, after all known fields.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @java.lang.Override
    public final boolean isInitialized() {
        // EnumRules has no required fields, so a builder is always complete.
        return true;
    }

    @java.lang.Override
    public final EnumRulesBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFromStream(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // A null registry is rejected up front, even if the input holds no extensions.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // A tag is field number shifted left by 3, ORed with the wire type; 0 means the
                // input ended cleanly.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tags 8 and 16 are fields 1 and 2 as varints. A repeated occurrence
                    // overwrites the earlier value and keeps the bit set.
                    case 8: {
                        const_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    } // case 8
                    case 16: {
                        definedOnly = input.readBool();
                        bitField0_ |= 0x00000002;
                        break;
                    } // case 16
                    // Field 3 may arrive unpacked (tag 24, one value per tag) or packed (tag 26,
                    // which is 3 shifted by 3 ORed with wire type 2, a length then values). Both
                    // forms append to the same list.
                    case 24: {
                        int v = input.readInt32();
                        ensureInListIsMutable();
                        inList.addInt(v);
                        break;
                    } // case 24
                    case 26: {
                        // pushLimit caps reading at the packed length so the loop stops at its
                        // end, and popLimit restores the outer limit. Example: length 3 followed
                        // by bytes 01 02 03 appends 1, 2 and 3.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        ensureInListIsMutable();
                        while (input.getBytesUntilLimit() > 0) {
                            inList.addInt(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    } // case 26
                    // Field 4 mirrors field 3: tag 32 carries one unpacked value, tag 34 a packed
                    // run.
                    case 32: {
                        int v = input.readInt32();
                        ensureNotInListIsMutable();
                        notInList.addInt(v);
                        break;
                    } // case 32
                    case 34: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        ensureNotInListIsMutable();
                        while (input.getBytesUntilLimit() > 0) {
                            notInList.addInt(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    } // case 34
                    default: {
                        // parseUnknownField keeps any other field as unknown data. It returns
                        // false on an end-group tag, which ends this message.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    } // default:
                } // switch (tag)
            } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // When the parse exception only wraps an IOException, that original IOException is
            // rethrown.
            throw e.unwrapIOException();
        } finally {
            // Runs even when decoding fails partway, so values already read still count as a
            // change.
            onChanged();
        } // finally
    }

    public final void ensureInListIsMutable() {
        // A copy is made only when the list is frozen. The bit is set either way so buildPartial
        // hands the list over.
        if (!inList.isModifiable()) {
            inList = (com.google.protobuf.Internal.IntList) EnumRules.mutableCopyOfIn(inList);
        }
        bitField0_ |= 0x00000004;
    }

    public final void ensureNotInListIsMutable() {
        if (!notInList.isModifiable()) {
            notInList = (com.google.protobuf.Internal.IntList) EnumRules.mutableCopyOfNotIn(notInList);
        }
        bitField0_ |= 0x00000008;
    }
}
