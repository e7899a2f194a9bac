/*
 * Holds int32 rule fields: an exact constant, lt, lte, gt and gte bounds, in and not-in lists, and
 * an ignore-empty flag. Each scalar has a presence bit in bitField0_ (0x1 const, 0x2 lt, 0x4 lte,
 * 0x8 gt, 0x10 gte, 0x20 ignoreEmpty); the lists have no bit and count as present when non-empty.
 * writeTo, getSerializedSize, equals and hashCode all test those bits, so an explicitly set zero
 * is distinct from an unset field. Instances come from Int32FilterBuilder, which fills fields
 * through the public static setters, or from PARSER. Serialized size and hash are cached once
 * computed.
 */
package app.rules;

public final class Int32Rules2 extends com.google.protobuf.GeneratedMessage implements
        Int32RulesOrBuilder2 {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return RulesProto.int32RulesDescriptor;
    }

    /**
     * CONST_FIELD_NUMBER and its siblings equal the literal field numbers that writeTo and
     * getSerializedSize pass, and hashCode mixes them in.
     */
    public static final int CONST_FIELD_NUMBER = 1;

    /**
     * Returns 0 when the field is unset; hasConst is the only way to tell unset from an explicit
     * 0. The same holds for the other scalar getters.
     */
    public int getConst() {
        return const_;
    }

    public boolean hasConst() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public static final int LT_FIELD_NUMBER = 2;

    public int getLt() {
        return lt_;
    }

    public boolean hasLt() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public static final int LTE_FIELD_NUMBER = 3;

    public int getLte() {
        return lte_;
    }

    public boolean hasLte() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public static final int GT_FIELD_NUMBER = 4;

    public int getGt() {
        return gt_;
    }

    public boolean hasGt() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    public static final int GTE_FIELD_NUMBER = 5;

    public int getGte() {
        return gte_;
    }

    public boolean hasGte() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    public static final int IN_FIELD_NUMBER = 6;

    /**
     * Returns the stored list itself, empty when nothing was set; emptiness is the only presence
     * signal for this field.
     */
    public java.util.List<Integer> getInList() {
        return in_;
    }

    public int getInCount() {
        return in_.size();
    }

    /**
     * Reads by position in the stored list, so index must lie in 0 to getInCount() minus 1.
     */
    public int getIn(int index) {
        return in_.getInt(index);
    }

    public static final int NOT_IN_FIELD_NUMBER = 7;

    public java.util.List<Integer> getNotInList() {
        return notIn_;
    }

    public int getNotInCount() {
        return notIn_.size();
    }

    public int getNotIn(int index) {
        return notIn_.getInt(index);
    }

    public static final int IGNORE_EMPTY_FIELD_NUMBER = 8;

    /**
     * Reads false both when unset and when explicitly false; hasIgnoreEmpty separates the two.
     */
    public boolean getIgnoreEmpty() {
        return ignoreEmpty_;
    }

    public boolean hasIgnoreEmpty() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    /**
     * Cached result of isInitialized: -1 not yet checked, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;

    @java.lang.Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        // No field is required, so the first check records 1 and later calls return at the first
        // test.
        memoizedIsInitialized = 1;
        return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Scalars are written only when their bit is set, as zigzag sint32 so small negatives stay
        // short. Example: -1 encodes as 1 and -64 as 127, one byte each.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeSInt32(1, const_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            output.writeSInt32(2, lt_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            output.writeSInt32(3, lte_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            output.writeSInt32(4, gt_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
            output.writeSInt32(5, gte_);
        }
        // Each list element gets its own field tag (unpacked form) in list order; an empty list
        // writes nothing.
        for (int i = 0; i < in_.size(); i++) {
            output.writeSInt32(6, in_.getInt(i));
        }
        for (int i = 0; i < notIn_.size(); i++) {
            output.writeSInt32(7, notIn_.getInt(i));
        }
        // The flag follows the lists, so output stays in field-number order 1 to 8.
        if (((bitField0_ & 0x00000020) != 0)) {
            output.writeBool(8, ignoreEmpty_);
        }
        // Unknown fields are written last, so data read but not understood survives a round trip.
        getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class, meaning not yet computed; any other value
        // is returned as cached.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        // computeSInt32Size counts the one-byte tag plus the zigzag varint, matching the
        // writeSInt32 call in writeTo.
        if (((bitField0_ & 0x00000001) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeSInt32Size(1, const_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeSInt32Size(2, lt_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeSInt32Size(3, lte_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeSInt32Size(4, gt_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeSInt32Size(5, gte_);
        }
        {
            // Unpacked list cost is each element's zigzag varint plus one tag byte apiece, since
            // fields 6 and 7 fit a one-byte tag. Example: in_ = [-1, 100] zigzags to 1 (1 byte)
            // and 200 (2 bytes), so dataSize 3 plus 2 tags gives 5.
            int dataSize = 0;
            for (int i = 0; i < in_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeSInt32SizeNoTag(in_.getInt(i));
            }
            size += dataSize;
            size += 1 * getInList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < notIn_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeSInt32SizeNoTag(notIn_.getInt(i));
            }
            size += dataSize;
            size += 1 * getNotInList().size();
        }
        if (((bitField0_ & 0x00000020) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(8, ignoreEmpty_);
        }
        // Unknown fields are counted too, keeping the size equal to what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @java.lang.Override
    public boolean equals(final Object obj) {
        // The same instance needs no field comparison.
        if (obj == this) {
            return true;
        }
        // Any other type is left to the base class's descriptor-based comparison.
        if (!(obj instanceof Int32Rules2)) {
            return super.equals(obj);
        }
        Int32Rules2 other = (Int32Rules2) obj;

        // Presence must match before values are compared, so an unset field never equals one
        // explicitly set to 0.
        if (hasConst() != other.hasConst())
            return false;
        if (hasConst()) {
            if (getConst() != other.getConst())
                return false;
        }
        if (hasLt() != other.hasLt())
            return false;
        if (hasLt()) {
            if (getLt() != other.getLt())
                return false;
        }
        if (hasLte() != other.hasLte())
            return false;
        if (hasLte()) {
            if (getLte() != other.getLte())
                return false;
        }
        if (hasGt() != other.hasGt())
            return false;
        if (hasGt()) {
            if (getGt() != other.getGt())
                return false;
        }
        if (hasGte() != other.hasGte())
            return false;
        if (hasGte()) {
            if (getGte() != other.getGte())
                return false;
        }
        // Lists compare element by element in order, with no presence check; two empty lists are
        // equal.
        if (!getInList()
                .equals(other.getInList()))
            return false;
        if (!getNotInList()
                .equals(other.getNotInList()))
            return false;
        if (hasIgnoreEmpty() != other.hasIgnoreEmpty())
            return false;
        if (hasIgnoreEmpty()) {
            if (getIgnoreEmpty() != other.getIgnoreEmpty())
                return false;
        }
        // Unknown fields also take part, so otherwise identical messages with different unread
        // data are unequal.
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that happens to come out 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeds with 41, mixes the descriptor by 19, then each present field as 37 times the hash
        // plus its field number, then 53 times that plus its value. Unknown fields are mixed last
        // by 29. Lists enter only when non-empty, which stays consistent with equals treating
        // empty lists alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasConst()) {
            hash = (37 * hash) + CONST_FIELD_NUMBER;
            hash = (53 * hash) + getConst();
        }
        if (hasLt()) {
            hash = (37 * hash) + LT_FIELD_NUMBER;
            hash = (53 * hash) + getLt();
        }
        if (hasLte()) {
            hash = (37 * hash) + LTE_FIELD_NUMBER;
            hash = (53 * hash) + getLte();
        }
        if (hasGt()) {
            hash = (37 * hash) + GT_FIELD_NUMBER;
            hash = (53 * hash) + getGt();
        }
        if (hasGte()) {
            hash = (37 * hash) + GTE_FIELD_NUMBER;
            hash = (53 * hash) + getGte();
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
            hash = (53 * hash) + com.google.protobuf.Internal
                    .hashBoolean(getIgnoreEmpty());
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @java.lang.Override
    public com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Lazily binds the reflective field accessors to this class and Int32FilterBuilder on
        // first use.
        return RulesProto.int32RulesFieldAccessorTable
                .ensureFieldAccessorsInitialized(Int32Rules2.class, Int32FilterBuilder.class);
    }

    /**
     * Overloads on in-memory data (ByteBuffer, ByteString, byte[]) report malformed input as
     * InvalidProtocolBufferException thrown by PARSER.
     */
    public static Int32Rules2 parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Int32Rules2 parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Int32Rules2 parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Int32Rules2 parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Int32Rules2 parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Int32Rules2 parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, which rethrows an underlying IOException
     * as itself rather than wrapped.
     */
    public static Int32Rules2 parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static Int32Rules2 parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can follow one another in one stream.
     */
    public static Int32Rules2 parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static Int32Rules2 parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Int32Rules2 parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static Int32Rules2 parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Int32FilterBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance takes the branch in toBuilder that skips merging, so this returns an
     * empty builder.
     */
    public static Int32FilterBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's set fields into it; the prototype
     * itself is not modified.
     */
    public static Int32FilterBuilder newBuilder(Int32Rules2 prototype) {
        Int32FilterBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFromFilter(prototype);
        return builder;
    }

    @java.lang.Override
    public Int32FilterBuilder toBuilder() {
        Int32FilterBuilder builder;
        // Both branches construct a new builder, so callers never share one. Only the default
        // instance skips the merge, having nothing to copy.
        if (this == DEFAULT_INSTANCE) {
            builder = new Int32FilterBuilder();
        } else {
            builder = new Int32FilterBuilder();
            builder.mergeFromFilter(this);
        }
        return builder;
    }

    @java.lang.Override
    public Int32FilterBuilder newBuilderForType(com.google.protobuf.AbstractMessage.BuilderParent parent) {
        // Builder nested under a parent; both lists are reset to empty before it is returned.
        Int32FilterBuilder builder = new Int32FilterBuilder(parent);
        builder.inList = emptyInListForBuilder();
        builder.notInList = emptyNotInListForBuilder();
        return builder;
    }

    /**
     * Every scalar is 0 or false, no presence bit is set, and both lists are empty.
     */
    public static Int32Rules2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Int32Rules2> parser() {
        return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<Int32Rules2> getParserForType() {
        return PARSER;
    }

    @java.lang.Override
    public Int32Rules2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private static final long serialVersionUID = 0L;

    static {
        // Runs at class load and fails class initialization if the protobuf runtime is not
        // compatible with the generated-code version given here. Static initializers run in text
        // order, so this happens before the default instance is built.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 29,
                /* patch= */ 2,
                /* suffix= */ "",
                Int32Rules2.class.getName());
    }

    /**
     * Presence bits for the six scalar fields only; bits 0x40 and above are unused in this class.
     */
    private int bitField0_;

    static {
        // The static finals are declared further down without initializers, so this block assigns
        // each exactly once.
        DEFAULT_INSTANCE = new Int32Rules2();
        PARSER = new Int32RulesParser();
    }

    /**
     * The cast selects the private constructor. The base class takes the builder's state, while
     * the field values here stay at their defaults until written through the static setters below.
     */
    public Int32Rules2(Int32FilterBuilder builder) {
        this((com.google.protobuf.GeneratedMessage.Builder<?>) builder);
    }

    private Int32Rules2(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Reached only from the static block, to create DEFAULT_INSTANCE with every field at its
     * default.
     */
    private Int32Rules2() {
    }

    // Static helpers through which the separate builder class reads and writes this message's state.
    public static int bitField0Of(Int32Rules2 message) {
        return message.bitField0_;
    }

    public static com.google.protobuf.Internal.IntList inListOf(Int32Rules2 message) {
        return message.in_;
    }

    public static com.google.protobuf.Internal.IntList notInListOf(Int32Rules2 message) {
        return message.notIn_;
    }

    /**
     * Replaces the whole word, so a caller that must keep existing bits ORs them in via
     * bitField0Of first, as EnumRulesBuilder does for EnumRules.
     */
    public static void setBitField0(Int32Rules2 message, int bitField0) {
        message.bitField0_ = bitField0;
    }

    /**
     * The value setters write only the value, never a presence bit. Without the matching bit from
     * setBitField0, hasX stays false and writeTo skips the field.
     */
    public static void setConst(Int32Rules2 message, int value) {
        message.const_ = value;
    }

    public static void setGt(Int32Rules2 message, int value) {
        message.gt_ = value;
    }

    public static void setGte(Int32Rules2 message, int value) {
        message.gte_ = value;
    }

    public static void setIgnoreEmpty(Int32Rules2 message, boolean value) {
        message.ignoreEmpty_ = value;
    }

    /**
     * Stores the given list object itself, so the message and the caller share it afterwards.
     */
    public static void setIn(Int32Rules2 message, com.google.protobuf.Internal.IntList value) {
        message.in_ = value;
    }

    public static void setLt(Int32Rules2 message, int value) {
        message.lt_ = value;
    }

    public static void setLte(Int32Rules2 message, int value) {
        message.lte_ = value;
    }

    public static void setNotIn(Int32Rules2 message, com.google.protobuf.Internal.IntList value) {
        message.notIn_ = value;
    }

    /**
     * All of these empty-list factories return GeneratedMessage.emptyIntList(); adding elements
     * needs a copy from mutableCopyOfIn or mutableCopyOfNotIn first.
     */
    public static com.google.protobuf.Internal.IntList emptyInListForClear() {
        return com.google.protobuf.GeneratedMessage.emptyIntList();
    }

    public static com.google.protobuf.Internal.IntList emptyNotInListForClear() {
        return com.google.protobuf.GeneratedMessage.emptyIntList();
    }

    public static com.google.protobuf.Internal.IntList emptyInListForBuilder() {
        return com.google.protobuf.GeneratedMessage.emptyIntList();
    }

    /**
     * makeMutableCopy returns a new modifiable list holding the argument's elements; callers cast
     * it back to IntList.
     */
    public static com.google.protobuf.Internal.ProtobufList mutableCopyOfIn(com.google.protobuf.Internal.ProtobufList list) {
        return com.google.protobuf.GeneratedMessage.makeMutableCopy(list);
    }

    public static com.google.protobuf.Internal.IntList emptyInListForClearIn() {
        return com.google.protobuf.GeneratedMessage.emptyIntList();
    }

    public static com.google.protobuf.Internal.IntList emptyNotInListForBuilder() {
        return com.google.protobuf.GeneratedMessage.emptyIntList();
    }

    public static com.google.protobuf.Internal.ProtobufList mutableCopyOfNotIn(com.google.protobuf.Internal.ProtobufList list) {
        return com.google.protobuf.GeneratedMessage.makeMutableCopy(list);
    }

    public static com.google.protobuf.Internal.IntList emptyNotInListForClearNotIn() {
        return com.google.protobuf.GeneratedMessage.emptyIntList();
    }

    /**
     * Scalar values; each is meaningful only while its presence bit is set and is 0 or false
     * otherwise.
     */
    private int const_;
    private int lt_;
    private int lte_;
    private int gt_;
    private int gte_;
    /**
     * Lists start as the library's empty list, so the getters and size loops never see null.
     */
    private com.google.protobuf.Internal.IntList in_ = emptyIntList();
    private com.google.protobuf.Internal.IntList notIn_ = emptyIntList();
    private boolean ignoreEmpty_;
    private static final Int32Rules2 DEFAULT_INSTANCE;
    private static final com.google.protobuf.Parser<Int32Rules2>
            PARSER;
}
