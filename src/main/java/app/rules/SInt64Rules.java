/*
 * Holds a set of integer constraints: an exact value, lower and upper bounds (lt, lte, gt, gte),
 * allowed and forbidden value lists, and an ignore-empty flag. Presence of each single-value field
 * is recorded in the bits of bitField0_. SInt64RulesBuilder fills a message through the public
 * static set*Field and setBitField0 helpers, and getBitField0, getInField and getNotInField let it
 * read those fields back. writeTo and getSerializedSize use the same bits and lists, so they
 * always agree on which fields go on the wire. Parsing goes through PARSER, and equals and
 * hashCode both treat an unset field as different from one explicitly set to zero.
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

public final class SInt64Rules extends GeneratedMessage
        implements
        SInt64RulesOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once when the class loads and checks the protobuf runtime on the classpath against
        // the runtime this class expects, so a mismatch fails early instead of misbehaving later.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 29, 2,
                "",
                SInt64Rules.class.getName());
    }

    // Use SInt64Rules.newBuilder() to construct.
    private SInt64Rules(GeneratedMessage.Builder<?> builder) {
        // Field initializers run after this call, so in_ and notIn_ hold the shared empty list and
        // every bit is clear until the static setters store values.
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE, so the default message has empty lists, zero values and no
     * presence bits set.
     */
    private SInt64Rules() {
        in_ = emptyLongList();
        notIn_ = emptyLongList();
    }

    /**
     * The cast selects the private constructor above rather than calling this one again.
     */
    public SInt64Rules(SInt64RulesBuilder builder) {
        this((GeneratedMessage.Builder<?>) builder);
    }

    // Field access and list helpers used by SInt64RulesBuilder.
    public static int getBitField0(SInt64Rules message) {
        // Returns the raw presence bits; see bitField0_ for the bit assigned to each field.
        return message.bitField0_;
    }

    /**
     * Each of these empty-list helpers returns the same shared empty list that the message's own
     * list fields start with.
     */
    public static Internal.LongList emptyInListOnClear() {
        return GeneratedMessage.emptyLongList();
    }

    public static Internal.LongList emptyNotInListOnClear() {
        return GeneratedMessage.emptyLongList();
    }

    public static Internal.LongList emptyInList() {
        return GeneratedMessage.emptyLongList();
    }

    /**
     * Gives the builder a list it can add to, because the shared empty list and a message's stored
     * list are not its to modify.
     */
    public static Internal.ProtobufList mutableCopyOfInList(Internal.ProtobufList list) {
        return GeneratedMessage.makeMutableCopy(list);
    }

    public static Internal.LongList emptyInListOnClearIn() {
        return GeneratedMessage.emptyLongList();
    }

    public static Internal.LongList emptyNotInList() {
        return GeneratedMessage.emptyLongList();
    }

    public static Internal.ProtobufList mutableCopyOfNotInList(Internal.ProtobufList list) {
        return GeneratedMessage.makeMutableCopy(list);
    }

    public static Internal.LongList emptyNotInListOnClearNotIn() {
        return GeneratedMessage.emptyLongList();
    }

    /**
     * Returns the stored list itself, so the builder sees exactly what the message holds.
     */
    public static Internal.LongList getInField(SInt64Rules message) {
        return message.in_;
    }

    public static Internal.LongList getNotInField(SInt64Rules message) {
        return message.notIn_;
    }

    /**
     * The value setters below do not touch this word, so the builder must also set the matching
     * bit, or has* reports false and writeTo skips the value.
     */
    public static void setBitField0(SInt64Rules message, int bitField0_) {
        message.bitField0_ = bitField0_;
    }

    /**
     * Stores the value only; presence comes from bit 0x1, set through setBitField0.
     */
    public static void setConstField(SInt64Rules message, long const_) {
        message.const_ = const_;
    }

    public static void setGtField(SInt64Rules message, long gt_) {
        message.gt_ = gt_;
    }

    public static void setGteField(SInt64Rules message, long gte_) {
        message.gte_ = gte_;
    }

    public static void setIgnoreEmptyField(SInt64Rules message, boolean ignoreEmpty_) {
        message.ignoreEmpty_ = ignoreEmpty_;
    }

    public static void setInField(SInt64Rules message, Internal.LongList in_) {
        message.in_ = in_;
    }

    public static void setLtField(SInt64Rules message, long lt_) {
        message.lt_ = lt_;
    }

    public static void setLteField(SInt64Rules message, long lte_) {
        message.lte_ = lte_;
    }

    public static void setNotInField(SInt64Rules message, Internal.LongList notIn_) {
        message.notIn_ = notIn_;
    }

    /**
     * The descriptor comes from RulesProto and names this message type for reflection and for
     * hashCode.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return RulesProto.internal_static_javax_validation_Constraint_SInt64Rules_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its builder the first time this
        // is called; later calls reuse them.
        return RulesProto.internal_static_javax_validation_Constraint_SInt64Rules_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SInt64Rules.class, SInt64RulesBuilder.class);
    }

    /**
     * Bit 0x1 marks const, 0x2 lt, 0x4 lte, 0x8 gt, 0x10 gte and 0x20 ignore_empty. The two lists
     * have no bit, because an empty list already means unset, which is why ignore_empty, field 8,
     * uses the sixth bit.
     */
    private int bitField0_;
    /**
     * Field numbers are both the wire tags used by writeTo and the salts mixed into hashCode.
     */
    public static final int CONST_FIELD_NUMBER = 1;
    private long const_ = 0L;
    /**
     * <code>optional sint64 const = 1;</code>
     * @return Whether the $const$ field is set.
     */
    @Override
    public boolean hasConst() {
        // For example, bitField0_ = 0x5 makes hasConst and hasLte true and every other has* false.
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional sint64 const = 1;</code>
     * @return The const.
     */
    @Override
    public long getConst() {
        // Returns 0 when the field is unset, so use hasConst to tell an unset field from an
        // explicit zero.
        return const_;
    }

    public static final int LT_FIELD_NUMBER = 2;
    private long lt_ = 0L;
    /**
     * <code>optional sint64 lt = 2;</code>
     * @return Whether the lt field is set.
     */
    @Override
    public boolean hasLt() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional sint64 lt = 2;</code>
     * @return The lt.
     */
    @Override
    public long getLt() {
        return lt_;
    }

    public static final int LTE_FIELD_NUMBER = 3;
    private long lte_ = 0L;
    /**
     * <code>optional sint64 lte = 3;</code>
     * @return Whether the lte field is set.
     */
    @Override
    public boolean hasLte() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional sint64 lte = 3;</code>
     * @return The lte.
     */
    @Override
    public long getLte() {
        return lte_;
    }

    public static final int GT_FIELD_NUMBER = 4;
    private long gt_ = 0L;
    /**
     * <code>optional sint64 gt = 4;</code>
     * @return Whether the gt field is set.
     */
    @Override
    public boolean hasGt() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional sint64 gt = 4;</code>
     * @return The gt.
     */
    @Override
    public long getGt() {
        return gt_;
    }

    public static final int GTE_FIELD_NUMBER = 5;
    private long gte_ = 0L;
    /**
     * <code>optional sint64 gte = 5;</code>
     * @return Whether the gte field is set.
     */
    @Override
    public boolean hasGte() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional sint64 gte = 5;</code>
     * @return The gte.
     */
    @Override
    public long getGte() {
        return gte_;
    }

    public static final int IN_FIELD_NUMBER = 6;
    /**
     * Starts as the shared empty list and is replaced through setInField.
     */
    @SuppressWarnings("serial")
    private Internal.LongList in_ =
            emptyLongList();
    /**
     * <code>repeated sint64 in = 6;</code>
     * @return A list containing the in.
     */
    @Override
    public List<Long>
    getInList() {
        // Hands back the stored list rather than a copy.
        return in_;
    }
    /**
     * <code>repeated sint64 in = 6;</code>
     * @return The count of in.
     */
    public int getInCount() {
        return in_.size();
    }
    /**
     * <code>repeated sint64 in = 6;</code>
     * @param index The index of the element to return.
     * @return The in at the given index.
     */
    @Override
    public long getIn(int index) {
        return in_.getLong(index);
    }

    public static final int NOT_IN_FIELD_NUMBER = 7;
    @SuppressWarnings("serial")
    private Internal.LongList notIn_ =
            emptyLongList();
    /**
     * <code>repeated sint64 not_in = 7;</code>
     * @return A list containing the notIn.
     */
    @Override
    public List<Long>
    getNotInList() {
        return notIn_;
    }
    /**
     * <code>repeated sint64 not_in = 7;</code>
     * @return The count of notIn.
     */
    public int getNotInCount() {
        return notIn_.size();
    }
    /**
     * <code>repeated sint64 not_in = 7;</code>
     * @param index The index of the element to return.
     * @return The notIn at the given index.
     */
    @Override
    public long getNotIn(int index) {
        return notIn_.getLong(index);
    }

    public static final int IGNORE_EMPTY_FIELD_NUMBER = 8;
    private boolean ignoreEmpty_ = false;
    /**
     * <code>optional bool ignore_empty = 8;</code>
     * @return Whether the ignoreEmpty field is set.
     */
    @Override
    public boolean hasIgnoreEmpty() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional bool ignore_empty = 8;</code>
     * @return The ignoreEmpty.
     */
    @Override
    public boolean getIgnoreEmpty() {
        return ignoreEmpty_;
    }

    /**
     * -1 means not yet computed, 1 means initialized and 0 means not.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Once cached, the answer is returned without re-checking.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field here is required, so the first check always succeeds and caches 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Single-value fields are written only when their presence bit is set, in field-number
        // order.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeSInt64(1, const_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            output.writeSInt64(2, lt_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            output.writeSInt64(3, lte_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            output.writeSInt64(4, gt_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
            output.writeSInt64(5, gte_);
        }
        // Each list element is written with its own tag rather than as one length-prefixed block;
        // getSerializedSize counts one tag byte per element to match.
        for (int i = 0; i < in_.size(); i++) {
            output.writeSInt64(6, in_.getLong(i));
        }
        for (int i = 0; i < notIn_.size(); i++) {
            output.writeSInt64(7, notIn_.getLong(i));
        }
        if (((bitField0_ & 0x00000020) != 0)) {
            output.writeBool(8, ignoreEmpty_);
        }
        // Fields this class does not know, kept from parsing, are written back last so a parse and
        // rewrite keeps them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; after the first call the cached total is
        // returned.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.computeSInt64Size(1, const_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size += CodedOutputStream.computeSInt64Size(2, lt_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            size += CodedOutputStream.computeSInt64Size(3, lte_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            size += CodedOutputStream.computeSInt64Size(4, gt_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
            size += CodedOutputStream.computeSInt64Size(5, gte_);
        }
        {
            int dataSize = 0;
            // For example, in = [-1, 2] zigzag-encodes to 1 and 4, one byte each, so dataSize = 2;
            // adding the two one-byte tags for field 6 gives 4 bytes.
            for (int i = 0; i < in_.size(); i++) {
                dataSize += CodedOutputStream.computeSInt64SizeNoTag(in_.getLong(i));
            }
            size += dataSize;
            // The tag for field 6 with varint wire type is (6 << 3) = 48, which fits in one byte,
            // hence 1 per element.
            size += 1 * getInList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < notIn_.size(); i++) {
                dataSize += CodedOutputStream.computeSInt64SizeNoTag(notIn_.getLong(i));
            }
            size += dataSize;
            size += 1 * getNotInList().size();
        }
        // A bool always takes one byte of value plus its one-byte tag.
        if (((bitField0_ & 0x00000020) != 0)) {
            size += CodedOutputStream.computeBoolSize(8, ignoreEmpty_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type are handed to the base class comparison instead of failing
        // outright.
        if (!(obj instanceof SInt64Rules)) {
            return super.equals(obj);
        }
        SInt64Rules other = (SInt64Rules) obj;

        // Presence is compared before value, so an unset const and a const set to 0 make the
        // messages unequal.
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
        // List comparison is element by element, so [1, 2] and [2, 1] are not equal.
        if (!getInList()
                .equals(other.getInList())) return false;
        if (!getNotInList()
                .equals(other.getNotInList())) return false;
        if (hasIgnoreEmpty() != other.hasIgnoreEmpty()) return false;
        if (hasIgnoreEmpty()) {
            if (getIgnoreEmpty()
                    != other.getIgnoreEmpty()) return false;
        }
        // Unknown fields count too, so two messages parsed from inputs with different unrecognised
        // fields differ.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not cached; a hash that really comes out as 0 is recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of other types with the same fields from hashing
        // alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasConst()) {
            // Mixing in the field number makes the same value in lt and in gt give different
            // hashes.
            hash = (37 * hash) + CONST_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getConst());
        }
        if (hasLt()) {
            hash = (37 * hash) + LT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getLt());
        }
        if (hasLte()) {
            hash = (37 * hash) + LTE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getLte());
        }
        if (hasGt()) {
            hash = (37 * hash) + GT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getGt());
        }
        if (hasGte()) {
            hash = (37 * hash) + GTE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getGte());
        }
        // Empty lists add nothing, matching how writeTo skips them.
        if (getInCount() > 0) {
            hash = (37 * hash) + IN_FIELD_NUMBER;
            hash = (53 * hash) + getInList().hashCode();
        }
        if (getNotInCount() > 0) {
            hash = (37 * hash) + NOT_IN_FIELD_NUMBER;
            hash = (53 * hash) + getNotInList().hashCode();
        }
        if (hasIgnoreEmpty()) {
            hash = (37 * hash) + IGNORE_EMPTY_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIgnoreEmpty());
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands the input to the shared PARSER, with or without an extension
     * registry.
     */
    public static SInt64Rules parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SInt64Rules parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SInt64Rules parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SInt64Rules parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SInt64Rules parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SInt64Rules parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SInt64Rules parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException rethrows a wrapped IOException unwrapped, so stream failures
        // surface as IOException.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static SInt64Rules parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SInt64Rules parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can follow one another on one stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static SInt64Rules parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SInt64Rules parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static SInt64Rules parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public SInt64RulesBuilder newBuilderForType() { return newBuilder(); }
    public static SInt64RulesBuilder newBuilder() {
        // A builder from the default instance starts with every field unset.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static SInt64RulesBuilder newBuilder(SInt64Rules prototype) {
        // Copies every set field and list of the prototype into the fresh builder.
        SInt64RulesBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeRules(prototype);
        return builder;
    }
    @Override
    public SInt64RulesBuilder toBuilder() {
        SInt64RulesBuilder builder = new SInt64RulesBuilder();
        // The default instance has nothing to copy, so merging it would be wasted work.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeRules(this);
        }
        return builder;
    }

    @Override
    public SInt64RulesBuilder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // The parent builder is linked in so it can be notified of changes; both lists start as
        // the shared empty list.
        SInt64RulesBuilder builder = new SInt64RulesBuilder(parent);
        builder.inList_ = emptyInList();
        builder.notInList_ = emptyNotInList();
        return builder;
    }

    /**
     * Built once in the static block below and shared by getDefaultInstance, newBuilder and
     * toBuilder.
     */
    private static final SInt64Rules DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SInt64Rules();
    }

    public static SInt64Rules getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * One parser instance serves every parse method and getParserForType.
     */
    private static final Parser<SInt64Rules>
            PARSER = new SInt64RulesParser();

    /**
     * Lets code that only knows the type obtain its parser without creating a message.
     */
    public static Parser<SInt64Rules> parser() {
        return PARSER;
    }

    @Override
    public Parser<SInt64Rules> getParserForType() {
        return PARSER;
    }

    @Override
    public SInt64Rules getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
