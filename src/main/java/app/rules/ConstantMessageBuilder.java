/*
 * Mutable builder for ConstantMessage, which carries one optional boolean at field number 1. A
 * value arrives by decoding wire bytes in mergeFromStream or by copying from another
 * ConstantMessage in mergeConstant, and both paths store it in constant_ and set bit 1 of bits to
 * record that it is present. buildPartial then copies the value into a new ConstantMessage only
 * when that bit is set. build does the same but throws when the message reports itself
 * uninitialized.
 */
package app.rules;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class ConstantMessageBuilder extends GeneratedMessage.Builder<ConstantMessageBuilder> implements NumberBoundsOrBuilder {
    /**
     * Presence mask: value 1 means constant_ was explicitly set, so a stored false can still be
     * told apart from an absent field.
     */
    public int bits;
    public boolean constant_;

    public ConstantMessageBuilder() {
    }

    public ConstantMessageBuilder(AbstractMessage.BuilderParent builderParent) {
        super(builderParent);
    }

    @Override // com.google.protobuf.GeneratedMessage.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
    public final ConstantMessageBuilder clear() {
        // Resetting both the mask and the value returns the builder to the state of a fresh
        // instance; the superclass call also drops accumulated unknown fields.
        super.clear();
        this.bits = 0;
        this.constant_ = false;
        return this;
    }

    @Override // com.google.protobuf.GeneratedMessage.Builder
    public final Descriptors.Descriptor getDescriptorForType() {
        return RulesProto.constantMessageDescriptor;
    }

    @Override // com.google.protobuf.GeneratedMessage.Builder
    public final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RulesProto.constantMessageFieldAccessorTable.ensureFieldAccessorsInitialized(ConstantMessage.class, ConstantMessageBuilder.class);
    }

    @Override // com.google.protobuf.MessageOrBuilder
    public final ConstantMessage getDefaultInstanceForType() {
        return ConstantMessage.getDefaultInstance();
    }

    @Override // com.google.protobuf.Message.Builder
    public final Message build() {
        ConstantMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
    }

    @Override // com.google.protobuf.Message.Builder
    public final ConstantMessage buildPartial() {
        int i;
        ConstantMessage constantMessage = new ConstantMessage(this);
        // Only set fields are copied, so with bits == 0 the message keeps its own defaults.
        // Example: bits = 1 copies constant_ and ORs 1 into the message's mask.
        if (this.bits != 0) {
            if ((this.bits & 1) != 0) {
                ConstantMessage.setConst(constantMessage, this.constant_);
                i = 1;
            } else {
                i = 0;
            }
            ConstantMessage.setBits(constantMessage, ConstantMessage.getBits(constantMessage) | i);
        }
        onBuilt();
        return constantMessage;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override // com.google.protobuf.AbstractMessage.Builder
    public final ConstantMessageBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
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
                    // readTag returns 0 at end of input, which ends the loop; tag 8 is field 1
                    // with varint wire type, since (1 << 3) | 0 = 8.
                    if (readTag != 0) {
                        if (readTag == 8) {
                            this.constant_ = codedInputStream.readBool();
                            this.bits |= 1;
                            continue;
                        }
                        // Any other tag is kept as an unknown field; parseUnknownField returns
                        // false on an end-group tag, which also stops the loop.
                        if (super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            continue;
                        }
                    }
                    done = true;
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

    @Override // com.google.protobuf.AbstractMessage.Builder
    public final ConstantMessageBuilder mergeFrom(Message message) {
        if (message instanceof ConstantMessage) {
            mergeConstant((ConstantMessage) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public final void mergeConstant(ConstantMessage constantMessage) {
        // The shared default instance is skipped by identity comparison. Otherwise the value is
        // taken only when the source has it set, and the source's unknown fields are appended.
        if (constantMessage != ConstantMessage.getDefaultInstance()) {
            if (constantMessage.hasConst()) {
                this.constant_ = constantMessage.getConst();
                this.bits |= 1;
                onChanged();
            }
            mergeUnknownFields(constantMessage.getUnknownFields());
            onChanged();
        }
    }
}
