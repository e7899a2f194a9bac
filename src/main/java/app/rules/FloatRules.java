/*
 * Holds one set of float rules as a protobuf message: an exact value, strict and inclusive upper
 * and lower bounds, allowed and forbidden value lists, and an ignore-empty flag. Each scalar field
 * has a presence bit in bitField0_, and that bit decides whether writeTo, getSerializedSize,
 * equals and hashCode look at the field; the two lists have no bit and count whenever they are
 * non-empty. Instances come from FloatRulesBuilder or from PARSER, and the static accessors let
 * other code read and write the private fields directly. The serialized size and the hash are
 * cached on first computation, and none of the static setters clears those caches.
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
 * Presence bits in bitField0_ are 0x01 const, 0x02 lt, 0x04 lte, 0x08 gt, 0x10 gte and 0x20
 * ignoreEmpty, in field-number order with the two list fields skipped.
 */
public final class FloatRules extends
        GeneratedMessage implements
        FloatRulesOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    // Runs once at class load and throws if the protobuf runtime on the classpath cannot serve
    // code built against the stated generator release, so an incompatible runtime fails here
    // rather than during parsing.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 29,
      /* patch= */ 2,
      /* suffix= */ "",
      FloatRules.class.getName());
  }
  public FloatRules(FloatRulesBuilder builder) {
    // The cast picks the private Builder overload; without it, this(builder) would resolve to this
    // same constructor and fail to compile as a recursive constructor call.
    this((GeneratedMessage.Builder<?>) builder);
  }
  // Use FloatRules.newBuilder() to construct.
  private FloatRules(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private FloatRules() {
    // Only the default instance is built here, and both lists start as the shared empty list.
    in_ = emptyFloatList();
    notIn_ = emptyFloatList();
  }

  // Static accessors for the message's private state and list helpers.
  public static int getBitField0(FloatRules message) {
    // Returns the raw presence mask; for example, 0x05 means const and lte are set and every other
    // scalar reads as absent.
    return message.bitField0_;
  }

  public static Internal.FloatList defaultInList() {
    // Each of the list helpers below that returns a list, including this one, returns the
    // library's empty float list; they differ only in name.
    return GeneratedMessage.emptyFloatList();
  }

  public static Internal.FloatList clearedNotInList() {
    return GeneratedMessage.emptyFloatList();
  }

  public static Internal.FloatList clearedInList() {
    return GeneratedMessage.emptyFloatList();
  }

  public static Internal.FloatList initialInList() {
    return GeneratedMessage.emptyFloatList();
  }

  public static Internal.ProtobufList mutableInListCopy(Internal.ProtobufList list) {
    // Delegates to the library to get a mutable copy of the list before elements are added.
    return GeneratedMessage.makeMutableCopy(list);
  }

  public static Internal.ProtobufList mutableInListCopyWithCapacity(Internal.ProtobufList list, int capacity) {
    // Same as mutableInListCopy, but the capacity argument lets the caller size the copy for the
    // elements it is about to add.
    return GeneratedMessage.makeMutableCopy(list, capacity);
  }

  public static Internal.FloatList defaultNotInList() {
    return GeneratedMessage.emptyFloatList();
  }

  public static Internal.FloatList initialNotInList() {
    return GeneratedMessage.emptyFloatList();
  }

  public static Internal.ProtobufList mutableNotInListCopy(Internal.ProtobufList list) {
    return GeneratedMessage.makeMutableCopy(list);
  }

  public static Internal.ProtobufList mutableNotInListCopyWithCapacity(Internal.ProtobufList list, int capacity) {
    return GeneratedMessage.makeMutableCopy(list, capacity);
  }

  public static Internal.FloatList inListOf(FloatRules message) {
    // Returns the message's own list object, so changes to a mutable list seen here also change
    // the message.
    return message.in_;
  }

  public static Internal.FloatList notInListOf(FloatRules message) {
    return message.notIn_;
  }

  public static void setBitField0(FloatRules message, int bitField0) {
    // Replaces the whole mask, so a caller that sets one bit must OR it into getBitField0's value
    // or it will clear the others.
    message.bitField0_ = bitField0;
  }

  public static void setConst(FloatRules message, float value) {
    // Writes only the value; hasConst, writeTo and equals keep ignoring it until bit 0x01 is also
    // set through setBitField0.
    message.const_ = value;
  }

  public static void setGt(FloatRules message, float value) {
    message.gt_ = value;
  }

  public static void setGte(FloatRules message, float value) {
    message.gte_ = value;
  }

  public static void setIgnoreEmpty(FloatRules message, boolean value) {
    // Like the float setters, this leaves bit 0x20 untouched, so a true value is not written while
    // the bit is clear.
    message.ignoreEmpty_ = value;
  }

  public static void setInList(FloatRules message, Internal.FloatList value) {
    // Stores the given list as is; writeTo, getSerializedSize and equals read it directly, so a
    // null value makes them throw.
    message.in_ = value;
  }

  public static void setLt(FloatRules message, float value) {
    message.lt_ = value;
  }

  public static void setLte(FloatRules message, float value) {
    message.lte_ = value;
  }

  public static void setNotInList(FloatRules message, Internal.FloatList value) {
    message.notIn_ = value;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // Both the descriptor and the accessor table come from RulesProto, which must have finished
    // its static setup before these are used.
    return RulesProto.floatRulesDescriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflection setup is done lazily on first use and binds the descriptor's fields to this class
    // and its builder.
    return RulesProto.floatRulesFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            FloatRules.class, FloatRulesBuilder.class);
  }

  /**
   * Scalar fields hold 0f or false when their bit is clear, so the getters cannot tell an explicit
   * zero from an unset field; use the has methods for that.
   */
  private int bitField0_;
  public static final int CONST_FIELD_NUMBER = 1;
  private float const_ = 0f;
  /**
   * @return Whether the const field is set.
   */
  @Override
  public boolean hasConst() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The const.
   */
  @Override
  public float getConst() {
    return const_;
  }

  public static final int LT_FIELD_NUMBER = 2;
  private float lt_ = 0f;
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
  public float getLt() {
    return lt_;
  }

  public static final int LTE_FIELD_NUMBER = 3;
  private float lte_ = 0f;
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
  public float getLte() {
    return lte_;
  }

  public static final int GT_FIELD_NUMBER = 4;
  private float gt_ = 0f;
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
  public float getGt() {
    return gt_;
  }

  public static final int GTE_FIELD_NUMBER = 5;
  private float gte_ = 0f;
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
  public float getGte() {
    return gte_;
  }

  public static final int IN_FIELD_NUMBER = 6;
  private Internal.FloatList in_ = emptyFloatList();
  /**
   * @return A list containing the in.
   */
  @Override
  public List<Float>
      getInList() {
    // Returns the stored list object itself rather than a copy.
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
  public float getIn(int index) {
    // Throws IndexOutOfBoundsException when index is outside 0 to getInCount() - 1.
    return in_.getFloat(index);
  }

  public static final int NOT_IN_FIELD_NUMBER = 7;
  private Internal.FloatList notIn_ = emptyFloatList();
  /**
   * @return A list containing the notIn.
   */
  @Override
  public List<Float>
      getNotInList() {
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
  public float getNotIn(int index) {
    // Same bounds rule as getIn, checked against getNotInCount.
    return notIn_.getFloat(index);
  }

  public static final int IGNORE_EMPTY_FIELD_NUMBER = 8;
  private boolean ignoreEmpty_ = false;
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

  /**
   * Holds -1 until the first isInitialized call and 1 after it.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // No field is required, so after the cache checks the result is always true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, each only if its presence bit is set, with
    // ignoreEmpty last even though it is the only boolean.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeFloat(1, const_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeFloat(2, lt_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      output.writeFloat(3, lte_);
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      output.writeFloat(4, gt_);
    }
    if (((bitField0_ & 0x00000010) != 0)) {
      output.writeFloat(5, gte_);
    }
    // Each list element goes out as its own tagged fixed32 value rather than one length-prefixed
    // block, so three values cost three tags.
    for (int i = 0; i < in_.size(); i++) {
      output.writeFloat(6, in_.getFloat(i));
    }
    for (int i = 0; i < notIn_.size(); i++) {
      output.writeFloat(7, notIn_.getFloat(i));
    }
    if (((bitField0_ & 0x00000020) != 0)) {
      output.writeBool(8, ignoreEmpty_);
    }
    // Fields the parser did not recognise are written back unchanged, which keeps them through a
    // parse and reserialize round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call; after that the cached value is returned even if a
    // static setter has since changed a field.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      // Each set float costs 5 bytes, one tag byte plus four data bytes, because field numbers
      // below 16 fit a one-byte tag.
      size += CodedOutputStream.computeFloatSize(1, const_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream.computeFloatSize(2, lt_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      size += CodedOutputStream.computeFloatSize(3, lte_);
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      size += CodedOutputStream.computeFloatSize(4, gt_);
    }
    if (((bitField0_ & 0x00000010) != 0)) {
      size += CodedOutputStream.computeFloatSize(5, gte_);
    }
    {
      int dataSize = 0;
      // Matches the unpacked encoding in writeTo: four data bytes per element plus one tag byte
      // each, so a list of 3 values adds 12 + 3 = 15 bytes.
      dataSize = 4 * getInList().size();
      size += dataSize;
      size += 1 * getInList().size();
    }
    {
      int dataSize = 0;
      dataSize = 4 * getNotInList().size();
      size += dataSize;
      size += 1 * getNotInList().size();
    }
    if (((bitField0_ & 0x00000020) != 0)) {
      // A set boolean costs 2 bytes, one tag byte and one varint byte, whatever its value.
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
    // Any other type is handed to the superclass, which compares through descriptors rather than
    // failing at once.
    if (!(obj instanceof FloatRules)) {
      return super.equals(obj);
    }
    FloatRules other = (FloatRules) obj;

    // A set field never equals an unset one, even when both read as 0f.
    if (hasConst() != other.hasConst()) return false;
    if (hasConst()) {
      // Comparing bit patterns makes NaN equal NaN and makes 0.0f differ from -0.0f, unlike ==.
      if (Float.floatToIntBits(getConst())
          != Float.floatToIntBits(
              other.getConst())) return false;
    }
    if (hasLt() != other.hasLt()) return false;
    if (hasLt()) {
      if (Float.floatToIntBits(getLt())
          != Float.floatToIntBits(
              other.getLt())) return false;
    }
    if (hasLte() != other.hasLte()) return false;
    if (hasLte()) {
      if (Float.floatToIntBits(getLte())
          != Float.floatToIntBits(
              other.getLte())) return false;
    }
    if (hasGt() != other.hasGt()) return false;
    if (hasGt()) {
      if (Float.floatToIntBits(getGt())
          != Float.floatToIntBits(
              other.getGt())) return false;
    }
    if (hasGte() != other.hasGte()) return false;
    if (hasGte()) {
      if (Float.floatToIntBits(getGte())
          != Float.floatToIntBits(
              other.getGte())) return false;
    }
    // Lists have no presence bits, so they are compared element by element whatever the mask says.
    if (!getInList()
        .equals(other.getInList())) return false;
    if (!getNotInList()
        .equals(other.getNotInList())) return false;
    if (hasIgnoreEmpty() != other.hasIgnoreEmpty()) return false;
    if (hasIgnoreEmpty()) {
      if (getIgnoreEmpty()
          != other.getIgnoreEmpty()) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks "not yet computed"; in the rare case the computed hash is 0 it is simply recomputed
    // on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor keeps messages of other types with the same field values apart.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasConst()) {
      // The field number is mixed in before the value so that the same float in lt and in gt gives
      // different hashes.
      hash = (37 * hash) + CONST_FIELD_NUMBER;
      hash = (53 * hash) + Float.floatToIntBits(
          getConst());
    }
    if (hasLt()) {
      hash = (37 * hash) + LT_FIELD_NUMBER;
      hash = (53 * hash) + Float.floatToIntBits(
          getLt());
    }
    if (hasLte()) {
      hash = (37 * hash) + LTE_FIELD_NUMBER;
      hash = (53 * hash) + Float.floatToIntBits(
          getLte());
    }
    if (hasGt()) {
      hash = (37 * hash) + GT_FIELD_NUMBER;
      hash = (53 * hash) + Float.floatToIntBits(
          getGt());
    }
    if (hasGte()) {
      hash = (37 * hash) + GTE_FIELD_NUMBER;
      hash = (53 * hash) + Float.floatToIntBits(
          getGte());
    }
    // Skipping empty lists keeps this in step with equals, where two empty lists are always equal.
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
    // Unknown fields count too, because equals also compares them.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static FloatRules parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload hands off to the same PARSER; malformed input raises
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static FloatRules parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FloatRules parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FloatRules parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FloatRules parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FloatRules parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FloatRules parseFrom(InputStream input)
      throws IOException {
    // The stream versions pass any I/O error through as IOException instead of wrapping it.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static FloatRules parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static FloatRules parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then only that many bytes, so several messages can be
    // read one after another from a single stream.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static FloatRules parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static FloatRules parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static FloatRules parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public FloatRulesBuilder newBuilderForType() { return newBuilder(); }
  public static FloatRulesBuilder newBuilder() {
    // Starts from the default instance, so the builder begins with every bit clear and both lists
    // empty.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static FloatRulesBuilder newBuilder(FloatRules prototype) {
    // Copies the prototype into a fresh builder through the builder's mergeFrom; later builder
    // changes do not touch the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public FloatRulesBuilder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new FloatRulesBuilder() : new FloatRulesBuilder().mergeFrom(this);
  }

  @Override
  public FloatRulesBuilder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    FloatRulesBuilder builder = new FloatRulesBuilder(parent);
    // Builders made for a parent message start with both lists set to the shared empty list
    // instead of copying them from this message.
    builder.inList_ = emptyFloatList();
    builder.notInList_ = emptyFloatList();
    return builder;
  }

  private static final FloatRules DEFAULT_INSTANCE;
  static {
    // Created after the version check in the first static block and before PARSER, the next static
    // field in order.
    DEFAULT_INSTANCE = new FloatRules();
  }

  public static FloatRules getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<FloatRules>
      PARSER = new FloatRulesParser();

  public static Parser<FloatRules> parser() {
    return PARSER;
  }

  @Override
  public Parser<FloatRules> getParserForType() {
    return PARSER;
  }

  @Override
  public FloatRules getDefaultInstanceForType() {
    // Returns the same shared default as getDefaultInstance, whichever instance it is called on.
    return DEFAULT_INSTANCE;
  }

}
