/*
 * Represents one protobuf message of bounds and value sets for a fixed32 number, and converts it
 * to and from the wire format. Presence of the five scalar bounds and the ignore flag is tracked
 * as bits in bitField0_. writeTo, getSerializedSize, equals and hashCode all consult those bits,
 * so an unset field is skipped rather than treated as zero. The two repeated lists have no bits;
 * an empty list counts as absent. Instances come from Fixed32RulesBuilder, from the static PARSER,
 * or from DEFAULT_INSTANCE, which the static initializer creates after a runtime version check.
 */
package app.rules;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf message with rules for a fixed32 value: an exact value, lower and upper bounds,
 * allowed and forbidden values, and an ignore-empty flag.
 */
public final class Fixed32Rules extends GeneratedMessage implements OtherMessageOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int CONST_FIELD_NUMBER = 1;
    public static final int GT_FIELD_NUMBER = 4;
    public static final int GTE_FIELD_NUMBER = 5;
    public static final int LT_FIELD_NUMBER = 2;
    public static final int LTE_FIELD_NUMBER = 3;
    public static final int IN_FIELD_NUMBER = 6;
    public static final int NOT_IN_FIELD_NUMBER = 7;
    public static final int IGNORE_EMPTY_FIELD_NUMBER = 8;
    /**
     * Presence bits for the optional scalars: 1 const, 2 lt, 4 lte, 8 gt, 16 gte, 32 ignoreEmpty;
     * the repeated in and notIn lists need none because emptiness already marks them absent.
     */
    private int bitField0_;
    /**
     * fixed32 data is kept in a Java int, so unsigned values above 2147483647 read back as
     * negative numbers; the same holds for the other bound fields and both lists.
     */
    private int const_;
    private int lt_;
    private int lte_;
    private int gt_;
    private int gte_;
    private @SuppressWarnings("serial")
    Internal.IntList in_;
    private @SuppressWarnings("serial")
    Internal.IntList notIn_;
    private boolean ignoreEmpty_;
    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized;
    private static final Fixed32Rules DEFAULT_INSTANCE;
    private static final Parser<Fixed32Rules> PARSER;

    /**
     * Starts every field at its default and both lists at empty lists; bitField0_ is not touched
     * here and stays zero unless set elsewhere.
     */
    private Fixed32Rules(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.const_ = 0;
        this.lt_ = 0;
        this.lte_ = 0;
        this.gt_ = 0;
        this.gte_ = 0;
        this.in_ = emptyIntList();
        this.notIn_ = emptyIntList();
        this.ignoreEmpty_ = false;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Used to build DEFAULT_INSTANCE; with no presence bits set, every has-method returns false
     * and every getter returns zero, false or an empty list.
     */
    private Fixed32Rules() {
        this.const_ = 0;
        this.lt_ = 0;
        this.lte_ = 0;
        this.gt_ = 0;
        this.gte_ = 0;
        this.in_ = emptyIntList();
        this.notIn_ = emptyIntList();
        this.ignoreEmpty_ = false;
        this.memoizedIsInitialized = -1;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RulesProto.fixed32RulesDescriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and its builder on first use, which
        // reflection-based field access through the descriptor depends on.
        return RulesProto.fixed32RulesFieldAccessorTable.ensureFieldAccessorsInitialized(Fixed32Rules.class, Fixed32RulesBuilder.class);
    }

    /**
     * Presence is what tells an explicit 0 apart from an unset field, since getConst returns 0 in
     * both cases; the other has-methods work the same way on their own bit.
     */
    public boolean hasConst() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getConst() {
        return this.const_;
    }


    public boolean hasLt() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getLt() {
        return this.lt_;
    }

    public boolean hasLte() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getLte() {
        return this.lte_;
    }

    public boolean hasGt() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getGt() {
        return this.gt_;
    }

    public boolean hasGte() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getGte() {
        return this.gte_;
    }

    public List<Integer> getInList() {
        return this.in_;
    }

    public int getInCount() {
        return this.in_.size();
    }

    public int getIn(int index) {
        return this.in_.getInt(index);
    }

    public List<Integer> getNotInList() {
        return this.notIn_;
    }

    public int getNotInCount() {
        return this.notIn_.size();
    }

    public int getNotIn(int index) {
        return this.notIn_.getInt(index);
    }

    public boolean hasIgnoreEmpty() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean getIgnoreEmpty() {
        return this.ignoreEmpty_;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and later calls return true straight
        // from the cache.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field number (const 1, lt 2, lte 3, gt 4, gte 5), not in the
        // order the FIELD_NUMBER constants are declared, and only fields whose presence bit is set
        // are written.
        if ((this.bitField0_ & 1) != 0) {
            output.writeFixed32(1, this.const_);
        }

        if ((this.bitField0_ & 2) != 0) {
            output.writeFixed32(2, this.lt_);
        }

        if ((this.bitField0_ & 4) != 0) {
            output.writeFixed32(3, this.lte_);
        }

        if ((this.bitField0_ & 8) != 0) {
            output.writeFixed32(4, this.gt_);
        }

        if ((this.bitField0_ & 16) != 0) {
            output.writeFixed32(5, this.gte_);
        }

        // Each list element is written with its own tag rather than packed, which is the five
        // bytes per element that getSerializedSize counts; the two methods must stay in step.
        for (int i = 0; i < this.in_.size(); ++i) {
            output.writeFixed32(6, this.in_.getInt(i));
        }

        for (int i = 0; i < this.notIn_.size(); ++i) {
            output.writeFixed32(7, this.notIn_.getInt(i));
        }

        if ((this.bitField0_ & 32) != 0) {
            output.writeBool(8, this.ignoreEmpty_);
        }

        // Unknown fields kept from parsing are written last, so bytes this class does not
        // recognise survive a parse and re-serialize round trip.
        this.getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size;
        // A memoizedSize of -1 means not yet computed; after the first call the total is cached
        // and returned unchanged, so the message must not change afterwards.
        size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
                // Every fixed32 field costs a one-byte tag plus four data bytes, so a message with
                // only const set adds 5 here.
                size += CodedOutputStream.computeFixed32Size(1, this.const_);
            }

            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeFixed32Size(2, this.lt_);
            }

            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeFixed32Size(3, this.lte_);
            }

            if ((this.bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeFixed32Size(4, this.gt_);
            }

            if ((this.bitField0_ & 16) != 0) {
                size += CodedOutputStream.computeFixed32Size(5, this.gte_);
            }

            // each repeated entry is four data bytes plus a one-byte tag
            size += 4 * this.getInList().size();
            // With 3 values in in and 2 in notIn, these four lines add 12 + 3 + 8 + 2 = 25 bytes.
            size += this.getInList().size();
            size += 4 * this.getNotInList().size();
            size += this.getNotInList().size();
            if ((this.bitField0_ & 32) != 0) {
                // A bool costs one tag byte and one value byte, adding 2.
                size += CodedOutputStream.computeBoolSize(8, this.ignoreEmpty_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Fixed32Rules)) {
            // Objects of other types are not rejected here but handed to the superclass
            // comparison.
            return super.equals(obj);
        } else {
            Fixed32Rules other = (Fixed32Rules) obj;
            // Values are compared only when both sides have the field set, so two messages that
            // both leave lt unset are equal whatever lt_ holds; lists are compared directly, and
            // unknown fields must match too.
            if (this.hasConst() != other.hasConst()) {
                return false;
            } else if (this.hasConst() && this.getConst() != other.getConst()) {
                return false;
            } else if (this.hasLt() != other.hasLt()) {
                return false;
            } else if (this.hasLt() && this.getLt() != other.getLt()) {
                return false;
            } else if (this.hasLte() != other.hasLte()) {
                return false;
            } else if (this.hasLte() && this.getLte() != other.getLte()) {
                return false;
            } else if (this.hasGt() != other.hasGt()) {
                return false;
            } else if (this.hasGt() && this.getGt() != other.getGt()) {
                return false;
            } else if (this.hasGte() != other.hasGte()) {
                return false;
            } else if (this.hasGte() && this.getGte() != other.getGte()) {
                return false;
            } else if (!this.getInList().equals(other.getInList())) {
                return false;
            } else if (!this.getNotInList().equals(other.getNotInList())) {
                return false;
            } else if (this.hasIgnoreEmpty() != other.hasIgnoreEmpty()) {
                return false;
            } else if (this.hasIgnoreEmpty() && this.getIgnoreEmpty() != other.getIgnoreEmpty()) {
                return false;
            } else {
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    @Override
    public int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        // Zero means not yet computed, so a hash that happens to come out as 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasConst()) {
                // Mixing in the field number before the value makes const 7 and lt 7 hash
                // differently: const applies hash = 37 * hash + 1, then hash = 53 * hash + 7.
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getConst();
            }

            if (this.hasLt()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getLt();
            }

            if (this.hasLte()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getLte();
            }

            if (this.hasGt()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getGt();
            }

            if (this.hasGte()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getGte();
            }

            // Empty lists are skipped, matching equals, where two empty lists compare equal.
            if (this.getInCount() > 0) {
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getInList().hashCode();
            }

            if (this.getNotInCount() > 0) {
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getNotInList().hashCode();
            }

            if (this.hasIgnoreEmpty()) {
                hash = 37 * hash + 8;
                hash = 53 * hash + Internal.hashBoolean(this.getIgnoreEmpty());
            }

            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * The ByteBuffer, ByteString and byte array overloads hand the whole input to PARSER and throw
     * InvalidProtocolBufferException on malformed data.
     */
    public static Fixed32Rules parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Fixed32Rules) PARSER.parseFrom(data);
    }

    public static Fixed32Rules parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Fixed32Rules) PARSER.parseFrom(data, extensionRegistry);
    }

    public static Fixed32Rules parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Fixed32Rules) PARSER.parseFrom(data);
    }

    public static Fixed32Rules parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Fixed32Rules) PARSER.parseFrom(data, extensionRegistry);
    }

    public static Fixed32Rules parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Fixed32Rules) PARSER.parseFrom(data);
    }

    public static Fixed32Rules parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Fixed32Rules) PARSER.parseFrom(data, extensionRegistry);
    }

    public static Fixed32Rules parseFrom(InputStream input) throws IOException {
        // The stream overloads read through the shared helper, so failures of the stream itself
        // surface as IOException.
        return (Fixed32Rules) GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static Fixed32Rules parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Fixed32Rules) GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Fixed32Rules parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then that many bytes, so several messages can share one
        // stream; returns null when the stream is already at its end.
        return (Fixed32Rules) GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static Fixed32Rules parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Fixed32Rules) GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Fixed32Rules parseFrom(CodedInputStream input) throws IOException {
        return (Fixed32Rules) GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static Fixed32Rules parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Fixed32Rules) GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Fixed32RulesBuilder newBuilderForType() {
        return newBuilder();
    }

    public static Fixed32RulesBuilder newBuilder() {
        // Starts from the default instance, which toBuilder turns into a fresh empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Fixed32RulesBuilder newBuilder(Fixed32Rules prototype) {
        // The prototype's set fields and list contents are merged into an empty builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Fixed32RulesBuilder toBuilder() {
        // The default instance holds nothing to copy, so it gets a plain new builder; any other
        // instance is copied in with mergeFrom.
        return this == DEFAULT_INSTANCE ? new Fixed32RulesBuilder() : (new Fixed32RulesBuilder()).mergeFrom(this);
    }

    @Override
    public Fixed32RulesBuilder newBuilderForType(AbstractMessage.BuilderParent parent) {
        // A builder attached to a parent message; its lists are set to empty before it is
        // returned.
        Fixed32RulesBuilder builder = new Fixed32RulesBuilder(parent);
        builder.in_ = emptyIntList();
        builder.notIn_ = emptyIntList();
        return builder;
    }

    @Override
    public Fixed32Rules getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Fixed32Rules> getParserForType() {
        return PARSER;
    }

    static {
        // The version check runs first, so a mismatched protobuf runtime fails class loading
        // before DEFAULT_INSTANCE or PARSER exist; DEFAULT_INSTANCE must be set before newBuilder,
        // which reads it, can be used.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 29, 2, "", Fixed32Rules.class.getName());
        DEFAULT_INSTANCE = new Fixed32Rules();
        PARSER = new Fixed32RulesParser();
    }
}
