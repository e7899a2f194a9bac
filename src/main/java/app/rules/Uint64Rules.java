/*
 * Holds unsigned 64-bit rules (const, lt, lte, gt, gte), two repeated value lists and an
 * ignore-empty flag as a protobuf message, with its wire encoding, size, equality and hashing
 * written out field by field. Scalar presence lives in bitField0_, while the lists count only by
 * being non-empty. Instances come from the shared parser, from a UInt64RulesBuilder through the
 * builder constructor, or as the default instance. The static setters let building code fill the
 * private fields, and toBuilder and newBuilder go the other way by merging a message into a fresh
 * builder. Size and hash are computed once and cached.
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
import java.util.List;

public final class Uint64Rules extends GeneratedMessage implements RangeFilterMessageOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 0x01 to 0x10 mark const, lt, lte, gt and gte in field order, and 0x20 marks
     * ignoreEmpty; the lists have no bit.
     */
    private int bitField0_;
    /**
     * Field numbers: writeTo and getSerializedSize use the same numbers as literals, and hashCode
     * mixes these constants in.
     */
    public static final int CONST_FIELD_NUMBER = 1;
    /**
     * Java has no unsigned long, so these hold the raw 64-bit pattern, and a value above
     * Long.MAX_VALUE reads back as negative.
     */
    private long const_ = 0L;

    public static final int LT_FIELD_NUMBER = 2;
    private long lt_ = 0L;

    public static final int LTE_FIELD_NUMBER = 3;
    private long lte_ = 0L;

    public static final int GT_FIELD_NUMBER = 4;
    private long gt_ = 0L;

    public static final int GTE_FIELD_NUMBER = 5;
    private long gte_ = 0L;

    public static final int IN_FIELD_NUMBER = 6;
    private Internal.LongList in_ = GeneratedMessage.emptyLongList();

    public static final int NOT_IN_FIELD_NUMBER = 7;
    private Internal.LongList notIn_ = GeneratedMessage.emptyLongList();
    public static final int IGNORE_EMPTY_FIELD_NUMBER = 8;

    private boolean ignoreEmpty_ = false;
    /**
     * -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    private static final Uint64Rules DEFAULT_INSTANCE;
    private static final Parser<Uint64Rules> PARSER;

    static {
        // At class load, checks that the protobuf runtime accepts the version this class was
        // generated for, and throws if it does not. Only after that check does it create the
        // default instance and the parser.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 29,
                /* patch= */ 2,
                /* suffix= */ "",
                Uint64Rules.class.getName());
        DEFAULT_INSTANCE = new Uint64Rules();
        PARSER = new FieldRulesParser();
    }

    /**
     * Field initialisers leave every field at its default, and the static setters below write them
     * afterwards.
     */
    public Uint64Rules(UInt64RulesBuilder builder) {
        this((GeneratedMessage.Builder<?>) builder);
    }

    private Uint64Rules(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE: both lists start empty and no presence bit is set.
     */
    private Uint64Rules() {
        in_ = emptyLongList();
        notIn_ = emptyLongList();
    }

    /**
     * Presence is independent of value: a const explicitly set to 0 reports true here, while
     * getConst returns 0 either way.
     */
    public boolean hasConst() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public long getConst() {
        return const_;
    }

    public boolean hasLt() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public long getLt() {
        return lt_;
    }

    public boolean hasLte() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public long getLte() {
        return lte_;
    }

    public boolean hasGt() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    public long getGt() {
        return gt_;
    }

    public boolean hasGte() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    public long getGte() {
        return gte_;
    }

    /**
     * Returns the stored list object itself, not a copy.
     */
    public List<Long> getInList() {
        return in_;
    }

    public int getInCount() {
        return in_.size();
    }

    public long getIn(int index) {
        return in_.getLong(index);
    }

    public List<Long> getNotInList() {
        return notIn_;
    }

    public int getNotInCount() {
        return notIn_.size();
    }

    public long getNotIn(int index) {
        return notIn_.getLong(index);
    }

    public boolean hasIgnoreEmpty() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    public boolean getIgnoreEmpty() {
        return ignoreEmpty_;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RulesProto.uint64FieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Uint64Rules.class, UInt64RulesBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call caches 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes the present scalars in field-number order. writeUInt64 treats the long as
        // unsigned, so a negative value takes the full ten-byte varint.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeUInt64(1, const_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            output.writeUInt64(2, lt_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            output.writeUInt64(3, lte_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            output.writeUInt64(4, gt_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
            output.writeUInt64(5, gte_);
        }
        // Lists are written unpacked, one tag per element, and write nothing when they are empty,
        // which is why they need no presence bit.
        for (int i = 0; i < in_.size(); i++) {
            output.writeUInt64(6, in_.getLong(i));
        }
        for (int i = 0; i < notIn_.size(); i++) {
            output.writeUInt64(7, notIn_.getLong(i));
        }
        if (((bitField0_ & 0x00000020) != 0)) {
            output.writeBool(8, ignoreEmpty_);
        }
        // Unknown fields kept from parsing are written last, so they round-trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1, so the size is computed on the first call and reused after
        // that.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each present scalar adds its tag plus its varint; for example, const 300 costs 1 tag
        // byte and 2 value bytes, 3 in all.
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream
                    .computeUInt64Size(1, const_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size += CodedOutputStream
                    .computeUInt64Size(2, lt_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            size += CodedOutputStream
                    .computeUInt64Size(3, lte_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            size += CodedOutputStream
                    .computeUInt64Size(4, gt_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
            size += CodedOutputStream
                    .computeUInt64Size(5, gte_);
        }
        {
            // Matches the unpacked encoding in writeTo: the value bytes plus one tag byte per
            // element, since tags 48 and 56 each fit in a single byte. For in = [1, 300] that
            // gives 1 + 2 + 2 = 5.
            int dataSize = 0;
            for (int i = 0; i < in_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeUInt64SizeNoTag(in_.getLong(i));
            }
            size += dataSize;
            size += getInList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < notIn_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeUInt64SizeNoTag(notIn_.getLong(i));
            }
            size += dataSize;
            size += getNotInList().size();
        }
        if (((bitField0_ & 0x00000020) != 0)) {
            size += CodedOutputStream
                    .computeBoolSize(8, ignoreEmpty_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // A message of any other type defers to the inherited comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Uint64Rules)) {
            return super.equals(obj);
        }
        Uint64Rules other = (Uint64Rules) obj;

        // Presence is compared before value, so a field set to zero differs from one left unset.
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
        // Lists compare element by element in order, so [1, 2] differs from [2, 1].
        if (!getInList()
                .equals(other.getInList())) return false;
        if (!getNotInList()
                .equals(other.getNotInList())) return false;
        if (hasIgnoreEmpty() != other.hasIgnoreEmpty()) return false;
        if (hasIgnoreEmpty()) {
            if (getIgnoreEmpty()
                    != other.getIgnoreEmpty()) return false;
        }
        // Unknown fields count too, so messages that differ only in fields this class does not
        // model are unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field mixes in its field number before its value, so the same value in lt
        // or in gt gives different hashes. Lists enter only when non-empty, which agrees with
        // equals, where two empty lists compare equal.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasConst()) {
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
     * The in-memory overloads parse through PARSER and report bad input as
     * InvalidProtocolBufferException.
     */
    public static Uint64Rules parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Uint64Rules parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Uint64Rules parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Uint64Rules parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Uint64Rules parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Uint64Rules parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, which rethrows parse failures as
     * IOException.
     */
    public static Uint64Rules parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static Uint64Rules parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static Uint64Rules parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static Uint64Rules parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Uint64Rules parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static Uint64Rules parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public UInt64RulesBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, so the builder has no fields set.
     */
    public static UInt64RulesBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype's fields into a fresh builder through mergeRules.
     */
    public static UInt64RulesBuilder newBuilder(Uint64Rules prototype) {
        UInt64RulesBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeRules(prototype);
        return builder;
    }

    @Override
    public UInt64RulesBuilder toBuilder() {
        UInt64RulesBuilder builder;
        // The default instance has nothing to copy, so the merge is skipped; either branch returns
        // a new builder.
        if (this == DEFAULT_INSTANCE) {
            builder = new UInt64RulesBuilder();
        } else {
            builder = new UInt64RulesBuilder();
            builder.mergeRules(this);
        }
        return builder;
    }

    @Override
    public UInt64RulesBuilder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // Creates a nested builder that reports changes to parent, with both lists reset to the
        // empty long lists from access$4700 and access$5000.
        UInt64RulesBuilder builder = new UInt64RulesBuilder(parent);
        builder.in_ = access$4700();
        builder.notIn_ = access$5000();
        return builder;
    }

    public static Uint64Rules getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Uint64Rules> parser() {
        return PARSER;
    }

    @Override
    public Parser<Uint64Rules> getParserForType() {
        return PARSER;
    }

    @Override
    public Uint64Rules getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return RulesProto.uint64Descriptor;
    }

    /**
     * These helpers hand the builder its lists: the access$ methods that take no argument return
     * emptyLongList, and those taking a list return a makeMutableCopy of it.
     */
    public static Internal.LongList access$4500() {
        return GeneratedMessage.emptyLongList();
    }

    public static Internal.LongList access$4600() {
        return GeneratedMessage.emptyLongList();
    }

    public static Internal.LongList access$4700() {
        return GeneratedMessage.emptyLongList();
    }

    public static Internal.ProtobufList access$4800(Internal.ProtobufList list) {
        return GeneratedMessage.makeMutableCopy(list);
    }

    public static Internal.LongList access$4900() {
        return GeneratedMessage.emptyLongList();
    }

    public static Internal.LongList access$5000() {
        return GeneratedMessage.emptyLongList();
    }

    public static Internal.ProtobufList access$5100(Internal.ProtobufList list) {
        return GeneratedMessage.makeMutableCopy(list);
    }

    public static Internal.LongList access$5200() {
        return GeneratedMessage.emptyLongList();
    }

    /**
     * These accessors give direct access to the private fields during building. None of the
     * setters touches bitField0_, so presence must be set separately through setBitField0, or the
     * has-methods stay false.
     */
    public static final int getBitField0(Uint64Rules p) {
        return p.bitField0_;
    }

    public static final void setBitField0(Uint64Rules p, int bitField0) {
        p.bitField0_ = bitField0;
    }

    public static final void setConst(Uint64Rules p, long constValue) {
        p.const_ = constValue;
    }

    public static final void setLt(Uint64Rules p, long lt) {
        p.lt_ = lt;
    }

    /**
     * Returns the stored list object itself, not a copy.
     */
    public static final Internal.LongList getInValues(Uint64Rules p) {
        return p.in_;
    }

    public static final void setIn(Uint64Rules p, Internal.LongList in) {
        p.in_ = in;
    }

    public static final Internal.LongList getNotInValues(Uint64Rules p) {
        return p.notIn_;
    }

    public static final void setNotIn(Uint64Rules p, Internal.LongList notIn) {
        p.notIn_ = notIn;
    }

    /**
     * Does not set bit 0x20, so hasIgnoreEmpty, writeTo and equals ignore this value until
     * setBitField0 adds that bit.
     */
    public static final void setIgnoreEmpty(Uint64Rules p, boolean value) {
        p.ignoreEmpty_ = value;
    }

    public static final void setLte(Uint64Rules p, long lte) {
        p.lte_ = lte;
    }

    public static final void setGt(Uint64Rules p, long gt) {
        p.gt_ = gt;
    }

    public static final void setGte(Uint64Rules p, long gte) {
        p.gte_ = gte;
    }
}
