/*
 * Holds optional int32 bounds (const, lt, lte, gt, gte), two repeated int32 lists (in, not_in) and
 * an optional boolean flag as a protobuf message. Presence of each optional scalar is tracked by
 * one bit in bitField0. Public static accessors let Int32RulesBuilder2 read the mask and lists and
 * write every field directly, so a builder fills an instance that this class then serves through
 * getters. writeTo and getSerializedSize emit fields by number and only the optional scalars whose
 * bit is set, and equals and hashCode follow the same presence rules. Parsing goes through one
 * shared PARSER, and DEFAULT_INSTANCE is the empty message that newBuilder starts from.
 */
package app.rules;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;

import java.util.List;

/**
 * Protobuf message with optional int32 rules (const, lt, lte, gt, gte),
 * repeated in / not_in value lists and an optional ignore_empty flag.
 */
public final class Int32Constraints extends GeneratedMessage
    implements
            Int32RulesOrBuilder {

private static final long serialVersionUID = 0L;
    static {
        // Runs when the class loads and throws if the protobuf runtime in use cannot serve
        // messages declared for version 4.29.2 in the public domain, so the class then fails to
        // initialize.
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 29,
            /* patch= */ 2,
            /* suffix= */ "",
            Int32Constraints.class.getName());
    }
    // Use Int32Constraints.newBuilder() to construct.
    private Int32Constraints(GeneratedMessage.Builder<?> builder) {
        // The superclass constructor takes the builder's unknown fields. No declared field is set
        // here, so each keeps its initializer default (zero, false, empty list, no presence bits)
        // until something writes it.
        super(builder);
    }
    public Int32Constraints(Int32RulesBuilder2 builder) {
        // The cast selects the private constructor above instead of recursing into this one.
        this((GeneratedMessage.Builder<?>) builder);
    }
    private Int32Constraints() {
        // Used only for DEFAULT_INSTANCE in the static block. It repeats the field initializers so
        // both lists start as the library's empty IntList.
        inList_ = emptyIntList();
        notInList_ = emptyIntList();
    }

    // Static accessors used by the builder to read and write this message's fields.
    public static int bitField0Of(Int32Constraints message) {
        // Exposes the presence mask so the builder can read which optional scalars are set: 0x01
        // const, 0x02 lt, 0x04 lte, 0x08 gt, 0x10 gte, 0x20 ignore_empty.
        return message.bitField0;
    }

    /**
     * The cleared, initial and emptied helpers for both lists each return emptyIntList; they
     * differ only in name, so callers can pick the one that matches their intent.
     */
    public static Internal.IntList clearedInList() {
        return GeneratedMessage.emptyIntList();
    }

    public static Internal.IntList clearedNotInList() {
        return GeneratedMessage.emptyIntList();
    }

    public static Internal.IntList initialInList() {
        return GeneratedMessage.emptyIntList();
    }

    public static Internal.ProtobufList mutableInListCopy(Internal.ProtobufList list) {
        // Returns a new modifiable copy and leaves the argument unchanged, so additions never
        // reach a list that a built message still holds.
        return GeneratedMessage.makeMutableCopy(list);
    }

    public static Internal.IntList emptiedInList() {
        return GeneratedMessage.emptyIntList();
    }

    public static Internal.IntList initialNotInList() {
        return GeneratedMessage.emptyIntList();
    }

    public static Internal.ProtobufList mutableNotInListCopy(Internal.ProtobufList list) {
        return GeneratedMessage.makeMutableCopy(list);
    }

    public static Internal.IntList emptiedNotInList() {
        return GeneratedMessage.emptyIntList();
    }

    public static Internal.IntList inListOf(Int32Constraints message) {
        // Returns the field itself rather than a copy, so a caller that changes it changes this
        // message.
        return message.inList_;
    }

    public static Internal.IntList notInListOf(Int32Constraints message) {
        return message.notInList_;
    }

    public static void setBitField0(Int32Constraints message, int bitField0) {
        // Replaces the whole mask in one write. The value must agree with the scalar fields,
        // because writeTo, getSerializedSize, equals and hashCode consult only these bits to
        // decide whether const, lt, lte, gt, gte and ignore_empty exist.
        message.bitField0 = bitField0;
    }

    public static void setConstValue(Int32Constraints message, int value) {
        // Stores the value only. hasConst stays false until bit 0x01 is also set through
        // setBitField0, so setConstValue(m, 7) alone leaves const out of writeTo.
        message.const_ = value;
    }

    public static void setGtValue(Int32Constraints message, int value) {
        message.gt_ = value;
    }

    public static void setGteValue(Int32Constraints message, int value) {
        message.gte_ = value;
    }

    public static void setIgnoreEmptyValue(Int32Constraints message, boolean value) {
        message.ignoreEmpty_ = value;
    }

    public static void setInList(Int32Constraints message, Internal.IntList list) {
        // Replaces the list reference. The list stored here is what getInList returns and what
        // writeTo serializes element by element.
        message.inList_ = list;
    }

    public static void setLtValue(Int32Constraints message, int value) {
        message.lt_ = value;
    }

    public static void setLteValue(Int32Constraints message, int value) {
        message.lte_ = value;
    }

    public static void setNotInList(Int32Constraints message, Internal.IntList list) {
        message.notInList_ = list;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
        return RulesProto.int32ConstraintsDescriptor;
    }

    @Override
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and Int32RulesBuilder2. The table is set up
        // on the first call and returned ready on later ones.
        return RulesProto.int32ConstraintsFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    Int32Constraints.class, Int32RulesBuilder2.class);
    }

    /**
     * Presence bits for the six optional fields, one per field in declaration order from 0x01 for
     * const to 0x20 for ignore_empty. The two repeated lists have no bit and count only by being
     * non-empty. For example, 0x09 means const and gt are set.
     */
    private int bitField0;
    public static final int CONST_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private int const_ = 0;
    /**
     * <code>optional int32 const = 1;</code>
     * @return Whether the const field is set.
     */
    @java.lang.Override
    public boolean hasConst() {
        // A set field reads as present even when its value is 0, which is how optional const = 0
        // differs from unset.
        return ((bitField0 & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 const = 1;</code>
     * @return The const.
     */
    @java.lang.Override
    public int getConst() {
        // Returns 0 when unset, so check hasConst first to tell the two cases apart.
        return const_;
    }

    public static final int LT_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private int lt_ = 0;
    /**
     * <code>optional int32 lt = 2;</code>
     * @return Whether the lt field is set.
     */
    @java.lang.Override
    public boolean hasLt() {
        return ((bitField0 & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 lt = 2;</code>
     * @return The lt.
     */
    @java.lang.Override
    public int getLt() {
        return lt_;
    }

    public static final int LTE_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private int lte_ = 0;
    /**
     * <code>optional int32 lte = 3;</code>
     * @return Whether the lte field is set.
     */
    @java.lang.Override
    public boolean hasLte() {
        return ((bitField0 & 0x00000004) != 0);
    }
    /**
     * <code>optional int32 lte = 3;</code>
     * @return The lte.
     */
    @java.lang.Override
    public int getLte() {
        return lte_;
    }

    public static final int GT_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    private int gt_ = 0;
    /**
     * <code>optional int32 gt = 4;</code>
     * @return Whether the gt field is set.
     */
    @java.lang.Override
    public boolean hasGt() {
        return ((bitField0 & 0x00000008) != 0);
    }
    /**
     * <code>optional int32 gt = 4;</code>
     * @return The gt.
     */
    @java.lang.Override
    public int getGt() {
        return gt_;
    }

    public static final int GTE_FIELD_NUMBER = 5;
    @SuppressWarnings("serial")
    private int gte_ = 0;
    /**
     * <code>optional int32 gte = 5;</code>
     * @return Whether the gte field is set.
     */
    @java.lang.Override
    public boolean hasGte() {
        return ((bitField0 & 0x00000010) != 0);
    }
    /**
     * <code>optional int32 gte = 5;</code>
     * @return The gte.
     */
    @java.lang.Override
    public int getGte() {
        return gte_;
    }

    public static final int IN_FIELD_NUMBER = 6;
    @SuppressWarnings("serial")
    private Internal.IntList inList_ =
        emptyIntList();
    /**
     * <code>repeated int32 in = 6;</code>
     * @return A list containing the in.
     */
    @java.lang.Override
    public
    List<Integer>
        getInList() {
        // Returns the backing list itself, whichever list the builder installed, so whether it
        // accepts changes depends on that list.
        return inList_;
    }
    /**
     * <code>repeated int32 in = 6;</code>
     * @return The count of in.
     */
    public int getInCount() {
        return inList_.size();
    }
    /**
     * <code>repeated int32 in = 6;</code>
     * @param index The index of the element to return.
     * @return The in at the given index.
     */
    public int getIn(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getInCount() - 1.
        return inList_.getInt(index);
    }

    public static final int NOT_IN_FIELD_NUMBER = 7;
    @SuppressWarnings("serial")
    private Internal.IntList notInList_ =
        emptyIntList();
    /**
     * <code>repeated int32 not_in = 7;</code>
     * @return A list containing the notIn.
     */
    @java.lang.Override
    public
    List<Integer>
        getNotInList() {
        return notInList_;
    }
    /**
     * <code>repeated int32 not_in = 7;</code>
     * @return The count of notIn.
     */
    public int getNotInCount() {
        return notInList_.size();
    }
    /**
     * <code>repeated int32 not_in = 7;</code>
     * @param index The index of the element to return.
     * @return The notIn at the given index.
     */
    public int getNotIn(int index) {
        return notInList_.getInt(index);
    }

    public static final int IGNORE_EMPTY_FIELD_NUMBER = 8;
    @SuppressWarnings("serial")
    private boolean ignoreEmpty_ = false;
    /**
     * <code>optional bool ignore_empty = 8;</code>
     * @return Whether the ignoreEmpty field is set.
     */
    @java.lang.Override
    public boolean hasIgnoreEmpty() {
        return ((bitField0 & 0x00000020) != 0);
    }
    /**
     * <code>optional bool ignore_empty = 8;</code>
     * @return The ignoreEmpty.
     */
    @java.lang.Override
    public boolean getIgnoreEmpty() {
        return ignoreEmpty_;
    }

    /**
     * -1 means not yet computed, 1 true and 0 false.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields to check, so the first call simply records 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
        // Fields go out in field-number order, ignore_empty (8) last after the lists. An optional
        // scalar is written only when its bit is set, so a present 0 is still written and an
        // absent one is not.
        if (((bitField0 & 0x00000001) != 0)) {
            output.writeInt32(1, const_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
            output.writeInt32(2, lt_);
        }
        if (((bitField0 & 0x00000004) != 0)) {
            output.writeInt32(3, lte_);
        }
        if (((bitField0 & 0x00000008) != 0)) {
            output.writeInt32(4, gt_);
        }
        if (((bitField0 & 0x00000010) != 0)) {
            output.writeInt32(5, gte_);
        }
        // Each element is written with its own tag, unpacked, so in = [5, 300] writes tag 6 twice.
        // An empty list writes nothing.
        for (int i = 0; i < inList_.size(); i++) {
            output.writeInt32(6, inList_.getInt(i));
        }
        for (int i = 0; i < notInList_.size(); i++) {
            output.writeInt32(7, notInList_.getInt(i));
        }
        if (((bitField0 & 0x00000020) != 0)) {
            output.writeBool(8, ignoreEmpty_);
        }
        // Unknown fields kept from parsing are written last, so bytes this class does not
        // recognize survive a round trip.
        getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 means not yet computed. Any other value is returned as cached.
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
            size += CodedOutputStream
                .computeInt32Size(1, const_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
            size += CodedOutputStream
                .computeInt32Size(2, lt_);
        }
        if (((bitField0 & 0x00000004) != 0)) {
            size += CodedOutputStream
                .computeInt32Size(3, lte_);
        }
        if (((bitField0 & 0x00000008) != 0)) {
            size += CodedOutputStream
                .computeInt32Size(4, gt_);
        }
        if (((bitField0 & 0x00000010) != 0)) {
            size += CodedOutputStream
                .computeInt32Size(5, gte_);
        }
        {
            // Adds each element's varint size plus one tag byte, since tag 6 << 3 | 0 = 48 fits in
            // one byte. For in = [5, 300] that is 1 + 2 data bytes and 2 tag bytes, 5 in all. A
            // negative value costs 10 data bytes because int32 is sign-extended to 64 bits.
            int dataSize = 0;
            for (int i = 0; i < inList_.size(); i++) {
                dataSize += CodedOutputStream
                    .computeInt32SizeNoTag(inList_.getInt(i));
            }
            size += dataSize;
            size += 1 * getInList().size();
        }
        {
            // Same count as above; tag 7 << 3 | 0 = 56 also fits in one byte per element.
            int dataSize = 0;
            for (int i = 0; i < notInList_.size(); i++) {
                dataSize += CodedOutputStream
                    .computeInt32SizeNoTag(notInList_.getInt(i));
            }
            size += dataSize;
            size += 1 * getNotInList().size();
        }
        if (((bitField0 & 0x00000020) != 0)) {
            size += CodedOutputStream
                .computeBoolSize(8, ignoreEmpty_);
        }
        // Unknown fields are counted to match what writeTo appends after the declared fields.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @java.lang.Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not an Int32Constraints falls back to the superclass comparison.
        if (!(obj instanceof Int32Constraints)) {
            return super.equals(obj);
        }
        Int32Constraints other = (Int32Constraints) obj;

        // Presence must match before values are compared. An unset const and a set const = 0 are
        // therefore unequal, even though both getters return 0.
        if (hasConst() != other.hasConst()) return false;
        if (hasConst()) {
            if (getConst()
                != other.getConst()) return false;
        }
        if (hasLt() != other.hasLt()) return false;
        if (hasLt()) {
            if (getLt()
                != other.getLt()) return false;
        }
        if (hasLte() != other.hasLte()) return false;
        if (hasLte()) {
            if (getLte()
                != other.getLte()) return false;
        }
        if (hasGt() != other.hasGt()) return false;
        if (hasGt()) {
            if (getGt()
                != other.getGt()) return false;
        }
        if (hasGte() != other.hasGte()) return false;
        if (hasGte()) {
            if (getGte()
                != other.getGte()) return false;
        }
        // Lists are compared element by element in order, so [1, 2] differs from [2, 1]. No
        // presence check is needed because two empty lists are equal.
        if (!getInList()
            .equals(other.getInList())) return false;
        if (!getNotInList()
            .equals(other.getNotInList())) return false;
        if (hasIgnoreEmpty() != other.hasIgnoreEmpty()) return false;
        if (hasIgnoreEmpty()) {
            if (getIgnoreEmpty()
                != other.getIgnoreEmpty()) return false;
        }
        // Two messages with equal fields still differ if their retained unknown fields differ.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // 0 doubles as not yet computed, so a hash that works out to exactly 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 * 19 plus the descriptor hash. Each present field then adds its number
        // times 37 and its value times 53, so the same value in different fields hashes
        // differently. Lists count only when non-empty, which keeps this consistent with equals,
        // where empty lists compare equal.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasConst()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getConst();
        }
        if (hasLt()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getLt();
        }
        if (hasLte()) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getLte();
        }
        if (hasGt()) {
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getGt();
        }
        if (hasGte()) {
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getGte();
        }
        if (getInCount() > 0) {
            hash = (37 * hash) + 6;
            hash = (53 * hash) + getInList().hashCode();
        }
        if (getNotInCount() > 0) {
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getNotInList().hashCode();
        }
        if (hasIgnoreEmpty()) {
            hash = (37 * hash) + 8;
            hash = (53 * hash) + Internal.hashBoolean(
                getIgnoreEmpty());
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte array overloads all go through PARSER and throw
     * InvalidProtocolBufferException on malformed input.
     */
    public static Int32Constraints parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Int32Constraints parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Int32Constraints parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Int32Constraints parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Int32Constraints parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Int32Constraints parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Int32Constraints parseFrom(
        java.io.InputStream input) throws java.io.IOException {
        // Stream overloads use parseWithIOException, so an IOException from the stream reaches the
        // caller unwrapped rather than inside InvalidProtocolBufferException.
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
    }

    public static Int32Constraints parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Int32Constraints parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow each other on one stream. It returns null when the stream is already at its end.
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input);
    }

    public static Int32Constraints parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Int32Constraints parseFrom(CodedInputStream input)
        throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
    }

    public static Int32Constraints parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Int32RulesBuilder2 newBuilderForType() { return newBuilder(); }
    public static Int32RulesBuilder2 newBuilder() {
        // The default instance's toBuilder takes the branch that makes a fresh builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Int32RulesBuilder2 newBuilder(Int32Constraints prototype) {
        Int32RulesBuilder2 builder = DEFAULT_INSTANCE.toBuilder();
        // Copies the prototype's fields into the fresh builder, so the result starts equal to the
        // prototype.
        builder.mergeRules(prototype);
        return builder;
    }
    @java.lang.Override
    public Int32RulesBuilder2 toBuilder() {
        Int32RulesBuilder2 builder;
        // Both branches make a new builder. Only a message other than the default carries fields
        // worth merging, so the default instance skips mergeRules.
        if (this == DEFAULT_INSTANCE) {
            builder = new Int32RulesBuilder2();
        } else {
            builder = new Int32RulesBuilder2();
            builder.mergeRules(this);
        }
        return builder;
    }

    @java.lang.Override
    public Int32RulesBuilder2 newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // A builder nested under a parent gets both lists set to empty by direct field writes
        // before it is returned.
        Int32RulesBuilder2 builder = new Int32RulesBuilder2(parent);
        builder.inList_ = initialInList();
        builder.notInList_ = initialNotInList();
        return builder;
    }

    private static final Int32Constraints DEFAULT_INSTANCE;
    static {
        // Static initializers run in textual order, so this runs after the version check above.
        // The empty message is shared by newBuilder, getDefaultInstance and
        // getDefaultInstanceForType.
        DEFAULT_INSTANCE = new Int32Constraints();
    }
    public static Int32Constraints getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * One parser instance is shared by every parseFrom and parseDelimitedFrom overload, parser()
     * and getParserForType.
     */
    private static final Parser<Int32Constraints>
        PARSER = new Int32ConstraintsParser();

    public static Parser<Int32Constraints> parser() {
        return PARSER;
    }

    @java.lang.Override
    public Parser<Int32Constraints> getParserForType() {
        return PARSER;
    }

    @java.lang.Override
    public Int32Constraints getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
