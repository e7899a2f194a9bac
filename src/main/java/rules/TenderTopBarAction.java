package rules;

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

public final class TenderTopBarAction extends
    GeneratedMessage implements
    RulesOrBuilder {
/**
 * Compatibility value for Java serialization; instances carry their state in the fields below, so
 * this stays fixed.
 */
private static final long serialVersionUID = 0L;
  static {
    // Runs once when the class loads, before any instance or the default instance below exists,
    // and asks the protobuf runtime to confirm it accepts version 4.29.2 declared for this class.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 29,
      /* patch= */ 2,
      /* suffix= */ "",
      TenderTopBarAction.class.getName());
  }
  // Use newBuilder() to construct.
  public TenderTopBarAction(Int64FilterBuilder builder) {
    // The cast routes the call to the private constructor, which hands the builder to the
    // superclass; the field values themselves are filled in through the static setters below.
    this((GeneratedMessage.Builder<?>) builder);
  }
  private TenderTopBarAction(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Builds the blank state used by the default instance: both lists start empty, the scalars keep
   * their declared zero or false values, and bitField0_ stays 0, so every has-method returns
   * false.
   */
  private TenderTopBarAction() {
    in_ = emptyLongList();
    notIn_ = emptyLongList();
  }

  // Field access for the builder.
  public static int bitField0Of(TenderTopBarAction message) {
    return message.bitField0_;
  }

  public static Internal.LongList inOf(TenderTopBarAction message) {
    return message.in_;
  }

  public static Internal.LongList notInOf(TenderTopBarAction message) {
    return message.notIn_;
  }

  public static void setBitField0(TenderTopBarAction message, int bitField0) {
    message.bitField0_ = bitField0;
  }

  /**
   * Only stores the value: hasConst stays false, and writeTo skips the field, until bit 0x1 is
   * also set through setBitField0; the other scalar setters below follow the same rule with their
   * own bits.
   */
  public static void setConst(TenderTopBarAction message, long value) {
    message.const_ = value;
  }

  public static void setGt(TenderTopBarAction message, long value) {
    message.gt_ = value;
  }

  public static void setGte(TenderTopBarAction message, long value) {
    message.gte_ = value;
  }

  public static void setIgnoreEmpty(TenderTopBarAction message, boolean value) {
    message.ignoreEmpty_ = value;
  }

  public static void setIn(TenderTopBarAction message, Internal.LongList values) {
    message.in_ = values;
  }

  public static void setLt(TenderTopBarAction message, long value) {
    message.lt_ = value;
  }

  public static void setLte(TenderTopBarAction message, long value) {
    message.lte_ = value;
  }

  public static void setNotIn(TenderTopBarAction message, Internal.LongList values) {
    message.notIn_ = values;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // Describes this message's fields for reflection; the descriptor is the one RulesProto holds
    // under the Int64Filter name.
    return RulesProto.internal_static_rules_Int64Filter_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and its builder class on first use, so
    // reflection-based reads and writes reach the same fields as the getters.
    return RulesProto.internal_static_rules_Int64Filter_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TenderTopBarAction.class, Int64FilterBuilder.class);
  }

  /**
   * Presence bits for the optional fields: 0x1 const, 0x2 lt, 0x4 lte, 0x8 gt, 0x10 gte, 0x20
   * ignore_empty; the repeated fields have no bit, and count as present only when non-empty.
   */
  private int bitField0_;
  public static final int CONST_FIELD_NUMBER = 1;
  private long const_ = 0L;
  /**
   * <code>optional int64 const = 1;</code>
   * @return Whether the const field is set.
   */
  @Override
  public boolean hasConst() {
    // Example: with bitField0_ equal to 0x5, hasConst and hasLte return true and every other
    // has-method returns false.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int64 const = 1;</code>
   * @return The const.
   */
  @Override
  public long getConst() {
    // Returns 0 when the field is unset, so a caller must check hasConst to tell an explicit 0
    // from an absent value.
    return const_;
  }

  public static final int LT_FIELD_NUMBER = 2;
  private long lt_ = 0L;
  /**
   * <code>optional int64 lt = 2;</code>
   * @return Whether the lt field is set.
   */
  @Override
  public boolean hasLt() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int64 lt = 2;</code>
   * @return The lt.
   */
  @Override
  public long getLt() {
    return lt_;
  }

  public static final int LTE_FIELD_NUMBER = 3;
  private long lte_ = 0L;
  /**
   * <code>optional int64 lte = 3;</code>
   * @return Whether the lte field is set.
   */
  @Override
  public boolean hasLte() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int64 lte = 3;</code>
   * @return The lte.
   */
  @Override
  public long getLte() {
    return lte_;
  }

  public static final int GT_FIELD_NUMBER = 4;
  private long gt_ = 0L;
  /**
   * <code>optional int64 gt = 4;</code>
   * @return Whether the gt field is set.
   */
  @Override
  public boolean hasGt() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional int64 gt = 4;</code>
   * @return The gt.
   */
  @Override
  public long getGt() {
    return gt_;
  }

  public static final int GTE_FIELD_NUMBER = 5;
  private long gte_ = 0L;
  /**
   * <code>optional int64 gte = 5;</code>
   * @return Whether the gte field is set.
   */
  @Override
  public boolean hasGte() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional int64 gte = 5;</code>
   * @return The gte.
   */
  @Override
  public long getGte() {
    return gte_;
  }

  public static final int IN_FIELD_NUMBER = 6;
  @SuppressWarnings("serial")
  private Internal.LongList in_ =
      emptyLongList();
  /**
   * <code>repeated int64 in = 6;</code>
   * @return A list containing the in.
   */
  @Override
  public List<Long>
      getInList() {
    // Returns the stored list itself rather than a copy.
    return in_;
  }
  /**
   * <code>repeated int64 in = 6;</code>
   * @return The count of in.
   */
  public int getInCount() {
    return in_.size();
  }
  /**
   * <code>repeated int64 in = 6;</code>
   * @param index The index of the element to return.
   * @return The in at the given index.
   */
  public long getIn(int index) {
    // The index must lie between 0 and getInCount() minus 1.
    return in_.getLong(index);
  }

  public static final int NOT_IN_FIELD_NUMBER = 7;
  @SuppressWarnings("serial")
  private Internal.LongList notIn_ =
      emptyLongList();
  /**
   * <code>repeated int64 not_in = 7;</code>
   * @return A list containing the notIn.
   */
  @Override
  public List<Long>
      getNotInList() {
    return notIn_;
  }
  /**
   * <code>repeated int64 not_in = 7;</code>
   * @return The count of notIn.
   */
  public int getNotInCount() {
    return notIn_.size();
  }
  /**
   * <code>repeated int64 not_in = 7;</code>
   * @param index The index of the element to return.
   * @return The notIn at the given index.
   */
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
   * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // No field is required, so the first call stores 1 and each later call returns true from the
    // cache.
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes the fields in field-number order, each scalar only when its presence bit is set.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeInt64(1, const_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeInt64(2, lt_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      output.writeInt64(3, lte_);
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      output.writeInt64(4, gt_);
    }
    if (((bitField0_ & 0x00000010) != 0)) {
      output.writeInt64(5, gte_);
    }
    // Each element gets its own tag and value, so an empty list writes nothing and duplicates are
    // written as many times as they occur.
    for (int i = 0; i < in_.size(); i++) {
      output.writeInt64(6, in_.getLong(i));
    }
    for (int i = 0; i < notIn_.size(); i++) {
      output.writeInt64(7, notIn_.getLong(i));
    }
    if (((bitField0_ & 0x00000020) != 0)) {
      output.writeBool(8, ignoreEmpty_);
    }
    // Fields read during parsing that this message does not know are written back last, so a parse
    // and write round trip keeps them.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // memoizedSize is -1 until the first call; later calls return the cached value, so changes
    // made later through the static setters are not reflected in it.
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream.computeInt64Size(1, const_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream.computeInt64Size(2, lt_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      size += CodedOutputStream.computeInt64Size(3, lte_);
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      size += CodedOutputStream.computeInt64Size(4, gt_);
    }
    if (((bitField0_ & 0x00000010) != 0)) {
      size += CodedOutputStream.computeInt64Size(5, gte_);
    }
    {
      // The size of a varint depends on its value: 5 takes 1 byte, but any negative int64 such as
      // -1 takes 10.
      int dataSize = 0;
      for (int i = 0; i < in_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(in_.getLong(i));
      }
      size += dataSize;
      // Adds one tag byte per element, since field numbers below 16 encode their tag in a single
      // byte; example: in_ = [5, -1] gives dataSize 11 plus 2 tag bytes, so 13.
      size += 1 * getInList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < notIn_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(notIn_.getLong(i));
      }
      size += dataSize;
      size += 1 * getNotInList().size();
    }
    if (((bitField0_ & 0x00000020) != 0)) {
      // A bool takes one tag byte plus one value byte.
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
    if (!(obj instanceof TenderTopBarAction)) {
      // Objects of another type are left to the superclass comparison.
      return super.equals(obj);
    }
    TenderTopBarAction other = (TenderTopBarAction) obj;

    // Presence is compared before values, so an unset const and an explicit const of 0 make two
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
    // Lists compare element by element in order, so [1, 2] differs from [2, 1] and two empty lists
    // are equal.
    if (!getInList()
        .equals(other.getInList())) return false;
    if (!getNotInList()
        .equals(other.getNotInList())) return false;
    if (hasIgnoreEmpty() != other.hasIgnoreEmpty()) return false;
    if (hasIgnoreEmpty()) {
      if (getIgnoreEmpty()
          != other.getIgnoreEmpty()) return false;
    }
    // Unknown fields take part too, so messages that differ only in unread data are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored 0 means the hash has not been computed; a hash that happens to come out as 0 is
    // simply recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Seeding with the descriptor's hash makes messages of different types with the same field
    // values unlikely to collide.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasConst()) {
      // Each present field mixes in its field number and then its value, so the same value under a
      // different field gives a different hash.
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
    // Empty lists are skipped, matching equals, where empty lists compare equal whatever their
    // presence.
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

  public static TenderTopBarAction parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom variant delegates to the shared PARSER; these byte-based ones throw
    // InvalidProtocolBufferException on malformed input.
    return PARSER.parseFrom(data);
  }
  public static TenderTopBarAction parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TenderTopBarAction parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TenderTopBarAction parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TenderTopBarAction parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TenderTopBarAction parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TenderTopBarAction parseFrom(InputStream input)
      throws IOException {
    // The stream variants report read failures as IOException instead of wrapping them.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TenderTopBarAction parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static TenderTopBarAction parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read one after another from one stream.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static TenderTopBarAction parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TenderTopBarAction parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TenderTopBarAction parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Int64FilterBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, so the new builder holds no fields set.
   */
  public static Int64FilterBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Int64FilterBuilder newBuilder(TenderTopBarAction prototype) {
    Int64FilterBuilder builder = DEFAULT_INSTANCE.toBuilder();
    // Copies the prototype's fields into the fresh builder; later edits to the builder do not
    // touch the prototype.
    builder.mergeFromFilter(prototype);
    return builder;
  }
  @Override
  public Int64FilterBuilder toBuilder() {
    Int64FilterBuilder builder;
    // The default instance has nothing to copy, so the merge is skipped; both branches return a
    // new builder.
    if (this == DEFAULT_INSTANCE) {
      builder = new Int64FilterBuilder();
    } else {
      builder = new Int64FilterBuilder();
      builder.mergeFromFilter(this);
    }
    return builder;
  }

  @Override
  public Int64FilterBuilder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // The parent is passed so the builder is tied to the enclosing message's builder; both value
    // lists are reset to empty before use.
    Int64FilterBuilder builder = new Int64FilterBuilder(parent);
    builder.inValues_ = emptyLongList();
    builder.notInValues_ = emptyLongList();
    return builder;
  }

  private static final TenderTopBarAction DEFAULT_INSTANCE;
  static {
    // Built once at class load, after the version check above; every newBuilder call and
    // getDefaultInstance share this one instance.
    DEFAULT_INSTANCE = new TenderTopBarAction();
  }

  public static TenderTopBarAction getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TenderTopBarAction>
      PARSER = new Int64RulesParser2();

  public static Parser<TenderTopBarAction> parser() {
    return PARSER;
  }

  @Override
  public Parser<TenderTopBarAction> getParserForType() {
    return PARSER;
  }

  @Override
  public TenderTopBarAction getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
