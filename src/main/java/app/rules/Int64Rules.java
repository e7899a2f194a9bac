/*
 * Holds a set of 64-bit integer constraints as a protobuf message: an exact value, lower and upper
 * bounds (strict and inclusive), a list of allowed values, a list of rejected values and an
 * ignore-empty flag. Presence of each scalar is tracked by one bit of bitField0, while the two
 * lists count as present only when non-empty. writeTo and getSerializedSize walk the fields in
 * field-number order and must agree byte for byte, with the size cached in memoizedSize.
 * Int64RulesBuilder fills an instance through the public static accessors and list factories.
 * Parsing goes through one shared Int64RulesParser, and a static default instance with nothing set
 * seeds new builders.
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

public final class Int64Rules extends
        GeneratedMessage implements
        Int64RulesOrBuilder {
    private static final long serialVersionUID = 0L;
    static {
        // Runs when the class loads and checks that the protobuf runtime on the classpath is
        // compatible with the gencode version given here; if it is not, class initialization fails
        // before any instance exists.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 29,
                /* patch= */ 2,
                /* suffix= */ "",
                Int64Rules.class.getName());
    }
    // Use Int64Rules.newBuilder() to construct.
    private Int64Rules(GeneratedMessage.Builder<?> builder) {
        // The parent constructor takes its unknown fields from the builder; scalar fields keep
        // their declared defaults until the builder writes them through the static setters.
        super(builder);
    }
    private Int64Rules() {
        // Used only for DEFAULT_INSTANCE, so both lists start empty and bitField0 stays 0, meaning
        // no scalar reports itself as set.
        this.inValues = emptyLongList();
        this.notInValues = emptyLongList();
    }

    public Int64Rules(Int64RulesBuilder builder) {
        // The cast selects the private GeneratedMessage.Builder overload; without it,
        // this(builder) would resolve to this same constructor and fail to compile as a recursive
        // invocation.
        this((GeneratedMessage.Builder<?>) builder);
    }

    // Field accessors used by Int64RulesBuilder.
    public static int getBitField0(Int64Rules rules) {
        // These static accessors give Int64RulesBuilder direct access to the private state of a
        // message instance. The setters change only the value field and leave bitField0 alone, so
        // a builder must also call setBitField0 for hasConst, hasLt and the like to report the
        // value as set.
        return rules.bitField0;
    }

    public static Internal.LongList getInValues(Int64Rules rules) {
        return rules.inValues;
    }

    public static Internal.LongList getNotInValues(Int64Rules rules) {
        return rules.notInValues;
    }

    public static void setBitField0(Int64Rules rules, int bitField0) {
        rules.bitField0 = bitField0;
    }

    public static void setConst(Int64Rules rules, long value) {
        rules.const_ = value;
    }

    public static void setGt(Int64Rules rules, long value) {
        rules.gtValue = value;
    }

    public static void setGte(Int64Rules rules, long value) {
        rules.gteValue = value;
    }

    public static void setIgnoreEmpty(Int64Rules rules, boolean value) {
        rules.ignoreEmpty = value;
    }

    public static void setInValues(Int64Rules rules, Internal.LongList values) {
        rules.inValues = values;
    }

    public static void setLt(Int64Rules rules, long value) {
        rules.ltValue = value;
    }

    public static void setLte(Int64Rules rules, long value) {
        rules.lteValue = value;
    }

    public static void setNotInValues(Int64Rules rules, Internal.LongList values) {
        rules.notInValues = values;
    }

    // List factories of GeneratedMessage exposed to Int64RulesBuilder.
    public static Internal.LongList clearedInList() {
        // Each list factory returns GeneratedMessage.emptyLongList, so clearing, initializing and
        // emptying a list all start from the same empty list.
        return GeneratedMessage.emptyLongList();
    }

    public static Internal.LongList clearedNotInList() {
        return GeneratedMessage.emptyLongList();
    }

    public static Internal.LongList initialInList() {
        return GeneratedMessage.emptyLongList();
    }

    public static Internal.ProtobufList mutableInList(Internal.ProtobufList list) {
        // Delegates to GeneratedMessage.makeMutableCopy; the two-argument form passes a capacity
        // through as well.
        return GeneratedMessage.makeMutableCopy(list);
    }

    public static Internal.ProtobufList mutableInList(Internal.ProtobufList list, int capacity) {
        return GeneratedMessage.makeMutableCopy(list, capacity);
    }

    public static Internal.LongList emptyInList() {
        return GeneratedMessage.emptyLongList();
    }

    public static Internal.LongList initialNotInList() {
        return GeneratedMessage.emptyLongList();
    }

    public static Internal.ProtobufList mutableNotInList(Internal.ProtobufList list) {
        return GeneratedMessage.makeMutableCopy(list);
    }

    public static Internal.ProtobufList mutableNotInList(Internal.ProtobufList list, int capacity) {
        return GeneratedMessage.makeMutableCopy(list, capacity);
    }

    public static Internal.LongList emptyNotInList() {
        return GeneratedMessage.emptyLongList();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Comes from the static descriptor that RulesProto builds for buf.validate.Int64Rules, and
        // is shared by every instance.
        return RulesProto.internal_static_buf_validate_Int64Rules_descriptor;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors for this class and
        // Int64RulesBuilder on first use, then returns the same table on later calls.
        return RulesProto.internal_static_buf_validate_Int64Rules_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Int64Rules.class, Int64RulesBuilder.class);
    }

    /**
     * Bits in use: 0x01 const, 0x02 lt, 0x04 lte, 0x08 gt, 0x10 gte, 0x20 ignoreEmpty. Bit 0x20
     * belongs to field 8 because the two list fields in between take no bit.
     */
    private int bitField0;
    public static final int CONST_FIELD_NUMBER = 1;
    /**
     * Field numbers are the wire tags written by writeTo and also feed hashCode. A value of 0
     * cannot be told apart from "unset" without hasConst.
     */
    private long const_ = 0L;
    @Override
    public boolean hasConst() {
        return ((bitField0 & 0x00000001) != 0);
    }
    @Override
    public long getConst() {
        return const_;
    }

    public static final int LT_FIELD_NUMBER = 2;
    private long ltValue = 0L;
    @Override
    public boolean hasLt() {
        return ((bitField0 & 0x00000002) != 0);
    }
    @Override
    public long getLt() {
        return ltValue;
    }

    public static final int LTE_FIELD_NUMBER = 3;
    private long lteValue = 0L;
    @Override
    public boolean hasLte() {
        return ((bitField0 & 0x00000004) != 0);
    }
    @Override
    public long getLte() {
        return lteValue;
    }

    public static final int GT_FIELD_NUMBER = 4;
    private long gtValue = 0L;
    @Override
    public boolean hasGt() {
        return ((bitField0 & 0x00000008) != 0);
    }
    @Override
    public long getGt() {
        return gtValue;
    }

    public static final int GTE_FIELD_NUMBER = 5;
    private long gteValue = 0L;
    @Override
    public boolean hasGte() {
        return ((bitField0 & 0x00000010) != 0);
    }
    @Override
    public long getGte() {
        return gteValue;
    }

    public static final int IN_FIELD_NUMBER = 6;
    @SuppressWarnings("serial")
    private Internal.LongList inValues =
            emptyLongList();
    @Override
    public List<Long>
    getInList() {
        return inValues;
    }
    public int getInCount() {
        return inValues.size();
    }
    public long getIn(int index) {
        // getLong reads the primitive long without boxing it; an out-of-range index throws from
        // the list.
        return inValues.getLong(index);
    }

    public static final int NOT_IN_FIELD_NUMBER = 7;
    @SuppressWarnings("serial")
    private Internal.LongList notInValues =
            emptyLongList();
    @Override
    public List<Long>
    getNotInList() {
        return notInValues;
    }
    public int getNotInCount() {
        return notInValues.size();
    }
    public long getNotIn(int index) {
        return notInValues.getLong(index);
    }

    public static final int IGNORE_EMPTY_FIELD_NUMBER = 8;
    private boolean ignoreEmpty = false;
    @Override
    public boolean hasIgnoreEmpty() {
        return ((bitField0 & 0x00000020) != 0);
    }
    @Override
    public boolean getIgnoreEmpty() {
        return ignoreEmpty;
    }

    /**
     * -1 means not yet computed, 1 means initialized. This message has no required fields, so the
     * first call stores 1 and later calls return it at once.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (((bitField0 & 0x00000001) != 0)) {
            // Each set scalar is written as field tag plus 8 fixed little-endian bytes, regardless
            // of the value's magnitude; a negative value also takes 8 bytes.
            output.writeSFixed64(1, const_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
            output.writeSFixed64(2, ltValue);
        }
        if (((bitField0 & 0x00000004) != 0)) {
            output.writeSFixed64(3, lteValue);
        }
        if (((bitField0 & 0x00000008) != 0)) {
            output.writeSFixed64(4, gtValue);
        }
        if (((bitField0 & 0x00000010) != 0)) {
            output.writeSFixed64(5, gteValue);
        }
        // Each list element is written with its own tag instead of as one packed block, which is
        // what the size calculation below assumes.
        for (int i = 0; i < inValues.size(); i++) {
            output.writeSFixed64(6, inValues.getLong(i));
        }
        for (int i = 0; i < notInValues.size(); i++) {
            output.writeSFixed64(7, notInValues.getLong(i));
        }
        if (((bitField0 & 0x00000020) != 0)) {
            output.writeBool(8, ignoreEmpty);
        }
        // Fields this class does not know about, kept from parsing, are written last so they
        // survive a round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cached value is reused by later calls, so it
        // has to match what writeTo actually emits.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
            // A tag for fields 1 to 5 fits in one byte, so each set scalar adds 9 bytes; with
            // const and lt set, these blocks add 18.
            size += CodedOutputStream
                    .computeSFixed64Size(1, const_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
            size += CodedOutputStream
                    .computeSFixed64Size(2, ltValue);
        }
        if (((bitField0 & 0x00000004) != 0)) {
            size += CodedOutputStream
                    .computeSFixed64Size(3, lteValue);
        }
        if (((bitField0 & 0x00000008) != 0)) {
            size += CodedOutputStream
                    .computeSFixed64Size(4, gtValue);
        }
        if (((bitField0 & 0x00000010) != 0)) {
            size += CodedOutputStream
                    .computeSFixed64Size(5, gteValue);
        }
        {
            int dataSize = 0;
            // 8 data bytes per element; with three values in the list this adds 24, and the
            // per-element tag bytes bring the total to 27.
            dataSize = 8 * getInList().size();
            size += dataSize;
            // one tag byte per element
            size += getInList().size();
        }
        {
            int dataSize = 0;
            dataSize = 8 * getNotInList().size();
            size += dataSize;
            // Tag for field 7 also fits in one byte, so each rejected value costs 9 bytes, as it
            // does for the allowed list.
            size += getNotInList().size();
        }
        if (((bitField0 & 0x00000020) != 0)) {
            // One tag byte plus one byte for the boolean, so 2 bytes when the flag is set, whether
            // it is true or false.
            size += CodedOutputStream
                    .computeBoolSize(8, ignoreEmpty);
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
        if (!(obj instanceof Int64Rules)) {
            // A non-Int64Rules argument is handed to the generic message comparison in the parent
            // class instead of being rejected here.
            return super.equals(obj);
        }
        Int64Rules other = (Int64Rules) obj;

        // Presence is compared before value, so a message with const explicitly set to 0 differs
        // from one where const is unset, even though both getters return 0.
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
        // The lists are compared element by element in order, so the same values in a different
        // order make the messages unequal.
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
        // Two messages with equal known fields still differ if their unknown fields differ.
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that truly came out as 0 would be recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Including the descriptor hash makes messages of different types with the same field
        // values unlikely to collide.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasConst()) {
            hash = androidx.compose.runtime.changelist.a_2.B(hash, 37, CONST_FIELD_NUMBER, 53) + Internal.hashLong(
                    getConst());
        }
        if (hasLt()) {
            hash = androidx.compose.runtime.changelist.a_2.B(hash, 37, LT_FIELD_NUMBER, 53) + Internal.hashLong(
                    getLt());
        }
        if (hasLte()) {
            hash = androidx.compose.runtime.changelist.a_2.B(hash, 37, LTE_FIELD_NUMBER, 53) + Internal.hashLong(
                    getLte());
        }
        if (hasGt()) {
            hash = androidx.compose.runtime.changelist.a_2.B(hash, 37, GT_FIELD_NUMBER, 53) + Internal.hashLong(
                    getGt());
        }
        if (hasGte()) {
            hash = androidx.compose.runtime.changelist.a_2.B(hash, 37, GTE_FIELD_NUMBER, 53) + Internal.hashLong(
                    getGte());
        }
        // The lists take part only when non-empty, which matches equals treating an empty list as
        // unset.
        if (getInCount() > 0) {
            hash = androidx.compose.runtime.changelist.a_2.B(hash, 37, IN_FIELD_NUMBER, 53) + getInList().hashCode();
        }
        if (getNotInCount() > 0) {
            hash = androidx.compose.runtime.changelist.a_2.B(hash, 37, NOT_IN_FIELD_NUMBER, 53) + getNotInList().hashCode();
        }
        if (hasIgnoreEmpty()) {
            hash = androidx.compose.runtime.changelist.a_2.B(hash, 37, IGNORE_EMPTY_FIELD_NUMBER, 53) + Internal.hashBoolean(
                    getIgnoreEmpty());
        }
        // Unknown fields are mixed in last, matching their role in equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Int64Rules parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every byte-based overload hands its input to the shared PARSER; malformed input throws
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static Int64Rules parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Int64Rules parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Int64Rules parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Int64Rules parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Int64Rules parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Int64Rules parseFrom(InputStream input)
            throws IOException {
        // The stream forms go through parseWithIOException so that read failures from the stream
        // surface as IOException.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static Int64Rules parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Int64Rules parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream; at end of stream it returns null instead of
        // throwing.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Int64Rules parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Int64Rules parseFrom(
            CodedInputStream input)
            throws IOException {
        // Parses from an already-open CodedInputStream.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static Int64Rules parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Int64RulesBuilder newBuilderForType() {
        return newBuilder();
    }

    public static Int64RulesBuilder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the shortcut for the default instance, so this returns
        // a fresh builder with nothing set.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Int64RulesBuilder newBuilder(Int64Rules prototype) {
        // Starts from an empty builder and passes the prototype to mergeRangeFilter.
        Int64RulesBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeRangeFilter(prototype);
        return builder;
    }

    @Override
    public Int64RulesBuilder toBuilder() {
        // The default instance has no bits set, empty lists and no unknown fields, so it skips the
        // merge and returns a plain new builder.
        if (this == DEFAULT_INSTANCE) {
            return new Int64RulesBuilder();
        }
        Int64RulesBuilder builder = new Int64RulesBuilder();
        builder.mergeRangeFilter(this);
        return builder;
    }

    @Override
    public Int64RulesBuilder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // A builder with a parent is used when this message is nested in another builder. Its
        // lists are set to empty explicitly, because the code only sets them here and not in the
        // other builder paths.
        Int64RulesBuilder builder =
                new Int64RulesBuilder(parent);
        builder.inValues = initialInList();
        builder.notInValues = initialNotInList();
        return builder;
    }

    /**
     * Static initializers run in source order, so the version check above runs before this
     * instance is built, and this instance exists before PARSER is created below.
     */
    private static final Int64Rules DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Int64Rules();
    }

    public static Int64Rules getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * One parser instance is shared by all the static parseFrom methods and is also returned by
     * parser and getParserForType.
     */
    private static final Parser<Int64Rules>
            PARSER = new Int64RulesParser();

    public static Parser<Int64Rules> parser() {
        return PARSER;
    }

    @Override
    public Parser<Int64Rules> getParserForType() {
        return PARSER;
    }

    @Override
    public Int64Rules getDefaultInstanceForType() {
        // Returns the same shared default instance that getDefaultInstance returns.
        return DEFAULT_INSTANCE;
    }

}
