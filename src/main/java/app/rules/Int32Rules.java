/*
 * Holds an immutable protobuf message of int32 bounds (const, lt, lte, gt, gte, the in and notIn
 * value lists and an ignoreEmpty flag), with scalar presence tracked in one bit mask. Values
 * arrive through the shared parser or through builders started from the shared default instance.
 * They leave through writeTo, whose byte count getSerializedSize predicts and caches. equals and
 * hashCode take presence into account as well as values. Public static helpers expose the
 * library's list factories and write fields and the mask directly, without going through a
 * builder.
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

public final class Int32Rules extends GeneratedMessage implements Int32RulesOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs at class load, before the default instance is built, and throws if the protobuf
        // runtime rejects the gencode version given here, so a mismatch fails class initialization
        // instead of surfacing later.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 29, 2, /* suffix= */ "", Int32Rules.class.getName());
    }

    // Use Int32Rules.newBuilder() to construct.
    private Int32Rules(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public Int32Rules(Int32RulesBuilder builder) {
        // Only the base class reads the builder here; this class's fields keep their declared
        // defaults, so values must be written afterwards, for example through the static setters
        // below.
        this((GeneratedMessage.Builder) builder);
    }

    private Int32Rules() {
        // Builds the all-unset instance behind DEFAULT_INSTANCE: mask 0, every scalar 0, both
        // lists the library's empty list.
        in_ = emptyIntList();
        notIn_ = emptyIntList();
    }

    // Static access to GeneratedMessage's protected list helpers
    public static Internal.IntList newInList() {
        // These helpers make GeneratedMessage's protected list factories reachable from outside
        // the subclass; the new, reset and empty variants all return the library's immutable empty
        // list, so code that needs to append must take a mutable copy first.
        return GeneratedMessage.emptyIntList();
    }

    public static Internal.IntList resetInList() {
        return GeneratedMessage.emptyIntList();
    }

    public static Internal.IntList emptyInList() {
        return GeneratedMessage.emptyIntList();
    }

    public static Internal.ProtobufList mutableInCopy(Internal.ProtobufList list) {
        // Returns a mutable copy of the given list; the overload below also takes a capacity so
        // the copy can be presized before bulk appends.
        return GeneratedMessage.makeMutableCopy(list);
    }

    public static Internal.ProtobufList mutableInCopyWithCapacity(Internal.ProtobufList list, int capacity) {
        return GeneratedMessage.makeMutableCopy(list, capacity);
    }

    public static Internal.IntList newNotInList() {
        return GeneratedMessage.emptyIntList();
    }

    public static Internal.IntList emptyNotInList() {
        return GeneratedMessage.emptyIntList();
    }

    public static Internal.ProtobufList mutableNotInCopy(Internal.ProtobufList list) {
        return GeneratedMessage.makeMutableCopy(list);
    }

    public static Internal.ProtobufList mutableNotInCopyWithCapacity(Internal.ProtobufList list, int capacity) {
        return GeneratedMessage.makeMutableCopy(list, capacity);
    }

    public static Internal.IntList resetNotInList() {
        return GeneratedMessage.emptyIntList();
    }

    private static final Int32Rules DEFAULT_INSTANCE;

    /**
     * Wire field numbers; writeTo, getSerializedSize and hashCode repeat these numbers as
     * literals, so any change here must be mirrored there.
     */
    public static final int CONST_FIELD_NUMBER = 1;
    public static final int LT_FIELD_NUMBER = 2;
    public static final int LTE_FIELD_NUMBER = 3;
    public static final int GT_FIELD_NUMBER = 4;
    public static final int GTE_FIELD_NUMBER = 5;
    public static final int IN_FIELD_NUMBER = 6;
    public static final int NOT_IN_FIELD_NUMBER = 7;
    public static final int IGNORE_EMPTY_FIELD_NUMBER = 8;
    static {
        // Built by the private constructor; newBuilder, toBuilder and getDefaultInstance all hand
        // out this one instance or compare against it.
        DEFAULT_INSTANCE = new Int32Rules();
    }
    /**
     * Presence mask: 0x1 const, 0x2 lt, 0x4 lte, 0x8 gt, 0x10 gte, 0x20 ignoreEmpty; the lists
     * have no bit, and an empty list counts as absent.
     */
    private int bitField0_;

    private int const_ = 0;

    private int lt_ = 0;

    private int lte_ = 0;

    private int gt_ = 0;

    private int gte_ = 0;

    private Internal.IntList in_ = emptyIntList();

    private Internal.IntList notIn_ = emptyIntList();

    private boolean ignoreEmpty_ = false;

    /**
     * -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * @return Whether the const field is set.
     */
    @Override
    public boolean hasConst() {
        // Presence comes only from the mask, so a const set to 0 and an unset const both return 0
        // from getConst but differ here.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The const.
     */
    @Override
    public int getConst() {
        return const_;
    }

    /**
     * @return Whether the lt field is set.
     */
    @Override
    public boolean hasLt() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * @return The lt.
     */
    @Override
    public int getLt() {
        return lt_;
    }

    /**
     * @return Whether the lte field is set.
     */
    @Override
    public boolean hasLte() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * @return The lte.
     */
    @Override
    public int getLte() {
        return lte_;
    }

    /**
     * @return Whether the gt field is set.
     */
    @Override
    public boolean hasGt() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * @return The gt.
     */
    @Override
    public int getGt() {
        return gt_;
    }

    /**
     * @return Whether the gte field is set.
     */
    @Override
    public boolean hasGte() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * @return The gte.
     */
    @Override
    public int getGte() {
        return gte_;
    }

    /**
     * @return A list containing the in.
     */
    public List<Integer> getInList() {
        // Returns the internal list itself, typed as List<Integer>, so reading through it boxes
        // each value, while getIn(index) reads the primitive.
        return in_;
    }

    /**
     * @return The count of in.
     */
    public int getInCount() {
        return in_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The in at the given index.
     */
    public int getIn(int index) {
        return in_.getInt(index);
    }

    /**
     * @return A list containing the notIn.
     */
    public List<Integer> getNotInList() {
        return notIn_;
    }

    /**
     * @return The count of notIn.
     */
    public int getNotInCount() {
        return notIn_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The notIn at the given index.
     */
    public int getNotIn(int index) {
        return notIn_.getInt(index);
    }

    /**
     * @return Whether the ignoreEmpty field is set.
     */
    @Override
    public boolean hasIgnoreEmpty() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    /**
     * @return The ignoreEmpty.
     */
    @Override
    public boolean getIgnoreEmpty() {
        return ignoreEmpty_;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so there is nothing to fail: the first call caches 1 and each
        // later call returns true from the cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Scalars go out in field-number order, each only when its mask bit is set; sfixed32
        // always takes four bytes, so negative bounds cost no more than positive ones.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeSFixed32(1, const_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            output.writeSFixed32(2, lt_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            output.writeSFixed32(3, lte_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            output.writeSFixed32(4, gt_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
            output.writeSFixed32(5, gte_);
        }
        // Lists are written unpacked, one tag plus four bytes per element in list order, and an
        // empty list writes nothing.
        for (int i = 0; i < in_.size(); i++) {
            output.writeSFixed32(6, in_.getInt(i));
        }
        for (int i = 0; i < notIn_.size(); i++) {
            output.writeSFixed32(7, notIn_.getInt(i));
        }
        if (((bitField0_ & 0x00000020) != 0)) {
            output.writeBool(8, ignoreEmpty_);
        }
        // Unknown fields kept from parsing go last so they survive a parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; once cached, the value is reused on every later call, so the
        // message must not change after the first call.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            // Each set scalar adds 5 bytes: a one-byte tag and four data bytes.
            size += CodedOutputStream.computeSFixed32Size(1, const_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size += CodedOutputStream.computeSFixed32Size(2, lt_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            size += CodedOutputStream.computeSFixed32Size(3, lte_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            size += CodedOutputStream.computeSFixed32Size(4, gt_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
            size += CodedOutputStream.computeSFixed32Size(5, gte_);
        }
        {
            // Each element costs four data bytes plus a one-byte tag, matching writeTo's unpacked
            // layout, so three in values add 12 + 3 = 15 bytes.
            size += (4 * getInList().size());
        }
        size += getInList().size();
        {
            size += (4 * getNotInList().size());
        }
        size += getNotInList().size();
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
        // An argument that is not an Int32Rules falls back to the base class comparison instead of
        // returning false here.
        if (!(obj instanceof Int32Rules)) {
            return super.equals(obj);
        }
        Int32Rules other = (Int32Rules) obj;

        // Presence is compared before value, so an unset field and one explicitly set to 0 make
        // the messages unequal.
        if (hasConst() != other.hasConst()) return false;
        if (hasConst()) {
            if (getConst() != other.getConst()) return false;
        }
        if (hasLt() != other.hasLt()) return false;
        if (hasLt()) {
            if (getLt() != other.getLt()) return false;
        }
        if (hasLte() != other.hasLte()) return false;
        if (hasLte()) {
            if (getLte() != other.getLte()) return false;
        }
        if (hasGt() != other.hasGt()) return false;
        if (hasGt()) {
            if (getGt() != other.getGt()) return false;
        }
        if (hasGte() != other.hasGte()) return false;
        if (hasGte()) {
            if (getGte() != other.getGte()) return false;
        }
        // Lists compare element by element in order, so the same values in another order are
        // unequal.
        if (!getInList().equals(other.getInList())) return false;
        if (!getNotInList().equals(other.getNotInList())) return false;
        if (hasIgnoreEmpty() != other.hasIgnoreEmpty()) return false;
        if (hasIgnoreEmpty()) {
            if (getIgnoreEmpty() != other.getIgnoreEmpty()) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 stands for not computed, so a message whose hash really is 0 recomputes it on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int result = 41;
        // Each present field mixes in its field number before its value, so lt 5 and gt 5 give
        // different hashes; lists join only when non-empty, consistent with equals treating two
        // empty lists as equal.
        result = (19 * result) + getDescriptor().hashCode();
        if (hasConst()) {
            result = (37 * result) + 1;
            result = (53 * result) + getConst();
        }
        if (hasLt()) {
            result = (37 * result) + 2;
            result = (53 * result) + getLt();
        }
        if (hasLte()) {
            result = (37 * result) + 3;
            result = (53 * result) + getLte();
        }
        if (hasGt()) {
            result = (37 * result) + 4;
            result = (53 * result) + getGt();
        }
        if (hasGte()) {
            result = (37 * result) + 5;
            result = (53 * result) + getGte();
        }
        if (getInCount() > 0) {
            result = (37 * result) + 6;
            result = (53 * result) + getInList().hashCode();
        }
        if (getNotInCount() > 0) {
            result = (37 * result) + 7;
            result = (53 * result) + getNotInList().hashCode();
        }
        if (hasIgnoreEmpty()) {
            result = (37 * result) + 8;
            result = (53 * result) + Internal.hashBoolean(getIgnoreEmpty());
        }
        result = (29 * result) + getUnknownFields().hashCode();
        memoizedHashCode = result;
        return result;
    }

    public static Int32Rules parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Every parse overload delegates to the shared PARSER; the byte-based forms throw
        // InvalidProtocolBufferException on malformed data.
        return PARSER.parseFrom(data);
    }

    public static Int32Rules parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Int32Rules parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Int32Rules parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Int32Rules parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Int32Rules parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<Int32Rules> parser() {
        return PARSER;
    }

    public static Int32Rules parseFrom(InputStream input) throws IOException {
        // Stream forms go through parseWithIOException so a read failure reaches the caller as the
        // original IOException, not as a wrapped parse error.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static Int32Rules parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Int32Rules parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then only that many bytes, so several messages can be
        // read one after another from one stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static Int32Rules parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Int32Rules parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static Int32Rules parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Int32RulesBuilder newBuilderForType() {
        return newBuilder();
    }

    private static final Parser<Int32Rules> PARSER;

    public static Int32RulesBuilder newBuilder() {
        // toBuilder skips the merge for the default instance, so the new builder starts with every
        // field unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Int32RulesBuilder newBuilder(Int32Rules prototype) {
        Int32RulesBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public Int32RulesBuilder toBuilder() {
        Int32RulesBuilder builder = new Int32RulesBuilder();
        // Reference comparison: only the shared default instance skips merging, since it has
        // nothing set to copy.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public Int32Rules getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Int32RulesBuilder newBuilderForType(AbstractMessage.BuilderParent parent) {
        // Used when this message is edited inside a parent builder; both lists are reset to the
        // empty list before the builder is returned.
        Int32RulesBuilder builder = new Int32RulesBuilder(parent);
        builder.in_ = emptyInList();
        builder.notIn_ = emptyNotInList();
        return builder;
    }

    static {
        // Runs last among the static blocks, after DEFAULT_INSTANCE exists, so the parse methods
        // work once class loading completes; RulesParser does the decoding.
        PARSER = new RulesParser();
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors for this class and its builder onto the shared table in
        // RulesProto the first time they are needed.
        return RulesProto.int32RulesFieldAccessorTable.ensureFieldAccessorsInitialized(Int32Rules.class, Int32RulesBuilder.class);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RulesProto.int32RulesDescriptor;
    }

    public static Int32Rules getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static field accessors
    public static void setBitField0(Int32Rules i, int v) {
        // These static setters write straight into an instance. They change neither the mask nor
        // the cached size and hash, so a value also needs its mask bit to count as present, and
        // every write must happen before getSerializedSize or hashCode first runs.
        i.bitField0_ = v;
    }

    public static int getBitField0(Int32Rules i) {
        return i.bitField0_;
    }

    public static void setConst(Int32Rules i, int v) {
        i.const_ = v;
    }

    public static void setLt(Int32Rules i, int v) {
        i.lt_ = v;
    }

    public static void setLte(Int32Rules i, int v) {
        i.lte_ = v;
    }

    public static void setGt(Int32Rules i, int v) {
        i.gt_ = v;
    }

    public static void setGte(Int32Rules i, int v) {
        i.gte_ = v;
    }

    public static void setIgnoreEmpty(Int32Rules i, boolean v) {
        i.ignoreEmpty_ = v;
    }

    public static void setIn(Int32Rules i, Internal.IntList v) {
        // Stores the given list object itself, so the instance and the caller share it.
        i.in_ = v;
    }

    public static void setNotIn(Int32Rules i, Internal.IntList v) {
        i.notIn_ = v;
    }

    public static Internal.IntList getInField(Int32Rules m) {
        // Returns the live internal list, not a copy.
        return m.in_;
    }

    public static Internal.IntList getNotInField(Int32Rules m) {
        return m.notIn_;
    }
}
