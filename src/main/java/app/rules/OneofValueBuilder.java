/*
 * Builds ArrayItems messages in the protobuf builder style. The state is one plain message field
 * (number 17), tracked by presence bit 1, plus a oneof of twenty-one message-typed cases keyed by
 * field numbers 1–16 and 18–22. Each case value lives either in the shared value field or, once
 * its get…Builder accessor has run, in a lazily created SingleFieldBuilder. Data enters through
 * mergeFrom(Message), which goes to mergeValue and the per-case merge methods, or through parsing
 * a CodedInputStream, which goes through the getters. buildPartial then copies the presence bits,
 * the case number and the case value into a new ArrayItems, preferring a live builder over the
 * stored value.
 */
package app.rules;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;

/**
 * Raw GeneratedMessage.Builder and SingleFieldBuilder types are used throughout, so each cast of
 * value or of a built message to a case type is checked only when it runs.
 */
public final class OneofValueBuilder extends
    GeneratedMessage.Builder implements OneofValueOrBuilder {
  /**
   * Presence bits for fields outside the oneof; only bit value 1 is used, marking that the message
   * field has been set, and it is the only bit buildPartial translates into the result.
   */
  public int bitField;

  /**
   * Holds the message field while messageBuilder is null; getMessageBuilder moves it into the
   * builder and nulls it, so code reading the field must check messageBuilder first.
   */
  public MessageValue message_;

  /**
   * Lazily created nested builder for the message field; once present, merging and parsing write
   * through it and buildPartial builds from it instead of message_.
   */
  public SingleFieldBuilder messageBuilder;

  /**
   * Creates the message field builder on first call, seeding it with message_ or, when that is
   * null, the MessageValue default. It passes getParentForChildren() and isClean() so that edits
   * on the child report back to this builder. Unlike the oneof getters it neither sets bit 1 nor
   * calls onChanged; mergeFromInput sets the bit itself after reading into it.
   */
  public final SingleFieldBuilder getMessageBuilder() {
    if (messageBuilder == null) {
      messageBuilder = new SingleFieldBuilder<>(
          message_ == null ? MessageValue.getDefaultInstance() : message_,
          getParentForChildren(),
          isClean());
      // Ownership moves to the builder here; from now on message_ stays null and buildPartial
      // takes the value from messageBuilder.build().
      message_ = null;
    }
    return messageBuilder;
  }

  // Field number of the set oneof case, 0 when none is set.
  public int caseId;
  // Value of the set oneof case while its field builder does not exist.
  public GeneratedMessage value;

  /**
   * Builder for oneof case 1 (FloatRules); null until getFloatBuilder runs, and clearFields only
   * clears it, so the same instance is reused afterwards.
   */
  public SingleFieldBuilder floatBuilder;

  /**
   * Returns the case-1 builder, creating it when absent, and in every call makes case 1 the active
   * case and calls onChanged. If another case was active, its stored value is discarded and the
   * builder starts from the FloatRules default. If case 1 was already held in value, that message
   * becomes the starting point. Example: after mergeFloat(x) with no builder, caseId is 1 and
   * value is x, so this call seeds the builder with x and sets value to null.
   */
  public final SingleFieldBuilder getFloatBuilder() {
    if (floatBuilder == null) {
      if (this.caseId != 1) {
        this.value = FloatRules.getDefaultInstance();
      }
      // The cast holds because value was either just replaced by the FloatRules default or already
      // belonged to case 1.
      floatBuilder = new SingleFieldBuilder<>(
          (FloatRules) this.value,
          getParentForChildren(),
          isClean());
      // value is emptied so the builder alone carries case 1; buildPartial reads the builder
      // whenever caseId is 1 and the builder exists.
      this.value = null;
    }
    this.caseId = 1;
    this.onChanged();
    return floatBuilder;
  }

  public SingleFieldBuilder doubleBuilder;

  /**
   * Same pattern as getFloatBuilder for case 2, seeded from a DoubleRules value or default;
   * mergeFromInput calls it for tag 18, which is 2×8+2 (field 2, length-delimited wire type).
   */
  public final SingleFieldBuilder getDoubleBuilder() {
    if (doubleBuilder == null) {
      if (this.caseId != 2) {
        this.value = DoubleRules.getDefaultInstance();
      }
      doubleBuilder = new SingleFieldBuilder<>(
          (DoubleRules) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 2;
    this.onChanged();
    return doubleBuilder;
  }

  public SingleFieldBuilder int32Builder;

  /**
   * Case 3 getter, seeded from Int32Constraints; calling it while case 2 is active drops the
   * case-2 value from value, although an existing doubleBuilder keeps its content.
   */
  public final SingleFieldBuilder getInt32Builder() {
    if (int32Builder == null) {
      if (this.caseId != 3) {
        this.value = Int32Constraints.getDefaultInstance();
      }
      int32Builder = new SingleFieldBuilder<>(
          (Int32Constraints) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 3;
    this.onChanged();
    return int32Builder;
  }

  public SingleFieldBuilder int64Builder;

  /**
   * Case 4 getter over Int64Rules2; reached from tag 34 (4×8+2) when parsing, and calling it just
   * to read the builder still switches the oneof to case 4.
   */
  public final SingleFieldBuilder getInt64Builder() {
    if (int64Builder == null) {
      if (this.caseId != 4) {
        this.value = Int64Rules2.getDefaultInstance();
      }
      int64Builder = new SingleFieldBuilder<>(
          (Int64Rules2) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 4;
    this.onChanged();
    return int64Builder;
  }

  public SingleFieldBuilder uint32Builder;

  /**
   * Case 5 getter over UInt32Rules; when value already holds a case-5 message it becomes the
   * builder's initial content instead of the default.
   */
  public final SingleFieldBuilder getUint32Builder() {
    if (uint32Builder == null) {
      if (this.caseId != 5) {
        this.value = UInt32Rules.getDefaultInstance();
      }
      uint32Builder = new SingleFieldBuilder<>(
          (UInt32Rules) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 5;
    this.onChanged();
    return uint32Builder;
  }

  public SingleFieldBuilder uint64Builder;

  /**
   * Case 6 getter over Uint64Rules; parsing tag 50 (6×8+2) routes here, and a second tag 50 merges
   * into the same builder because it already exists.
   */
  public final SingleFieldBuilder getUint64Builder() {
    if (uint64Builder == null) {
      if (this.caseId != 6) {
        this.value = Uint64Rules.getDefaultInstance();
      }
      uint64Builder = new SingleFieldBuilder<>(
          (Uint64Rules) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 6;
    this.onChanged();
    return uint64Builder;
  }

  public SingleFieldBuilder sint32Builder;

  /**
   * Case 7 getter over SInt32Rules; onChanged runs on every call, including calls that only return
   * the existing builder.
   */
  public final SingleFieldBuilder getSint32Builder() {
    if (sint32Builder == null) {
      if (this.caseId != 7) {
        this.value = SInt32Rules.getDefaultInstance();
      }
      sint32Builder = new SingleFieldBuilder<>(
          (SInt32Rules) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 7;
    this.onChanged();
    return sint32Builder;
  }

  public SingleFieldBuilder sint64Builder;

  /**
   * Case 8 getter over SInt64Rules, reached from tag 66 (8×8+2).
   */
  public final SingleFieldBuilder getSint64Builder() {
    if (sint64Builder == null) {
      if (this.caseId != 8) {
        this.value = SInt64Rules.getDefaultInstance();
      }
      sint64Builder = new SingleFieldBuilder<>(
          (SInt64Rules) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 8;
    this.onChanged();
    return sint64Builder;
  }

  public SingleFieldBuilder fixed32Builder;

  /**
   * Case 9 getter over Fixed32Rules, reached from tag 74 (9×8+2); once created, the builder is
   * kept across case switches and clears.
   */
  public final SingleFieldBuilder getFixed32Builder() {
    if (fixed32Builder == null) {
      if (this.caseId != 9) {
        this.value = Fixed32Rules.getDefaultInstance();
      }
      fixed32Builder = new SingleFieldBuilder<>(
          (Fixed32Rules) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 9;
    this.onChanged();
    return fixed32Builder;
  }

  public SingleFieldBuilder fixed64Builder;

  /**
   * Case 10 getter, whose messages are NumberBounds; tag 82 (10×8+2) routes here.
   */
  public final SingleFieldBuilder getFixed64Builder() {
    if (fixed64Builder == null) {
      if (this.caseId != 10) {
        this.value = NumberBounds.getDefaultInstance();
      }
      fixed64Builder = new SingleFieldBuilder<>(
          (NumberBounds) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 10;
    this.onChanged();
    return fixed64Builder;
  }

  public SingleFieldBuilder sfixed32Builder;

  /**
   * Case 11 getter over Int32Rules, distinct from the case-3 type Int32Constraints; tag 90
   * (11×8+2) routes here.
   */
  public final SingleFieldBuilder getSfixed32Builder() {
    if (sfixed32Builder == null) {
      if (this.caseId != 11) {
        this.value = Int32Rules.getDefaultInstance();
      }
      sfixed32Builder = new SingleFieldBuilder<>(
          (Int32Rules) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 11;
    this.onChanged();
    return sfixed32Builder;
  }

  public SingleFieldBuilder sfixed64Builder;

  /**
   * Case 12 getter over Int64Rules, distinct from the case-4 type Int64Rules2; tag 98 (12×8+2)
   * routes here.
   */
  public final SingleFieldBuilder getSfixed64Builder() {
    if (sfixed64Builder == null) {
      if (this.caseId != 12) {
        this.value = Int64Rules.getDefaultInstance();
      }
      sfixed64Builder = new SingleFieldBuilder<>(
          (Int64Rules) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 12;
    this.onChanged();
    return sfixed64Builder;
  }

  public SingleFieldBuilder boolBuilder;

  /**
   * Case 13 getter, whose messages are ConstantMessage; tag 106 (13×8+2) routes here.
   */
  public final SingleFieldBuilder getBoolBuilder() {
    if (boolBuilder == null) {
      if (this.caseId != 13) {
        this.value = ConstantMessage.getDefaultInstance();
      }
      boolBuilder = new SingleFieldBuilder<>(
          (ConstantMessage) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 13;
    this.onChanged();
    return boolBuilder;
  }

  public SingleFieldBuilder stringBuilder;

  /**
   * Case 14 getter, whose messages are DefaultLambda; tag 114 (14×8+2) routes here.
   */
  public final SingleFieldBuilder getStringBuilder() {
    if (stringBuilder == null) {
      if (this.caseId != 14) {
        this.value = DefaultLambda.getDefaultInstance();
      }
      stringBuilder = new SingleFieldBuilder<>(
          (DefaultLambda) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 14;
    this.onChanged();
    return stringBuilder;
  }

  public SingleFieldBuilder bytesBuilder;

  /**
   * Case 15 getter, whose messages are NumberBoundsFactory; tag 122 (15×8+2) routes here.
   */
  public final SingleFieldBuilder getBytesBuilder() {
    if (bytesBuilder == null) {
      if (this.caseId != 15) {
        this.value = NumberBoundsFactory.getDefaultInstance();
      }
      bytesBuilder = new SingleFieldBuilder<>(
          (NumberBoundsFactory) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 15;
    this.onChanged();
    return bytesBuilder;
  }

  public SingleFieldBuilder enumBuilder;

  /**
   * Case 16 getter over EnumRules; tag 130 (16×8+2) routes here, the first tag above 127 and so
   * encoded in two varint bytes.
   */
  public final SingleFieldBuilder getEnumBuilder() {
    if (enumBuilder == null) {
      if (this.caseId != 16) {
        this.value = EnumRules.getDefaultInstance();
      }
      enumBuilder = new SingleFieldBuilder<>(
          (EnumRules) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 16;
    this.onChanged();
    return enumBuilder;
  }

  public SingleFieldBuilder repeatedBuilder;

  /**
   * Case numbers jump from 16 to 18 because field 17 is the message field outside the oneof; this
   * case uses ArrayConstraints and is reached from tag 146 (18×8+2).
   */
  public final SingleFieldBuilder getRepeatedBuilder() {
    if (repeatedBuilder == null) {
      if (this.caseId != 18) {
        this.value = ArrayConstraints.getDefaultInstance();
      }
      repeatedBuilder = new SingleFieldBuilder<>(
          (ArrayConstraints) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 18;
    this.onChanged();
    return repeatedBuilder;
  }

  public SingleFieldBuilder mapBuilder;

  /**
   * Case 19 getter, whose messages are AnalyseSurfaceContent; tag 154 (19×8+2) routes here.
   */
  public final SingleFieldBuilder getMapBuilder() {
    if (mapBuilder == null) {
      if (this.caseId != 19) {
        this.value = AnalyseSurfaceContent.getDefaultInstance();
      }
      mapBuilder = new SingleFieldBuilder<>(
          (AnalyseSurfaceContent) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 19;
    this.onChanged();
    return mapBuilder;
  }

  public SingleFieldBuilder anyBuilder;

  /**
   * Case 20 getter over AnyMessage; tag 162 (20×8+2) routes here.
   */
  public final SingleFieldBuilder getAnyBuilder() {
    if (anyBuilder == null) {
      if (this.caseId != 20) {
        this.value = AnyMessage.getDefaultInstance();
      }
      anyBuilder = new SingleFieldBuilder<>(
          (AnyMessage) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 20;
    this.onChanged();
    return anyBuilder;
  }

  public SingleFieldBuilder durationBuilder;

  /**
   * Case 21 getter, whose messages are FilterMessage; tag 170 (21×8+2) routes here.
   */
  public final SingleFieldBuilder getDurationBuilder() {
    if (durationBuilder == null) {
      if (this.caseId != 21) {
        this.value = FilterMessage.getDefaultInstance();
      }
      durationBuilder = new SingleFieldBuilder<>(
          (FilterMessage) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 21;
    this.onChanged();
    return durationBuilder;
  }

  public SingleFieldBuilder timestampBuilder;

  /**
   * Case 22 getter, the highest case, whose messages are RulesMessage; tag 178 (22×8+2) routes
   * here.
   */
  public final SingleFieldBuilder getTimestampBuilder() {
    if (timestampBuilder == null) {
      if (this.caseId != 22) {
        this.value = RulesMessage.getDefaultInstance();
      }
      timestampBuilder = new SingleFieldBuilder<>(
          (RulesMessage) this.value,
          getParentForChildren(),
          isClean());
      this.value = null;
    }
    this.caseId = 22;
    this.onChanged();
    return timestampBuilder;
  }

  /**
   * Supplies the reflection accessor table bound to both ArrayItems and this builder class; the
   * superclass's reflective operations, such as the generic mergeFrom fallback, resolve fields
   * through it.
   */
  @Override
  public final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RulesProto.arrayItemsFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ArrayItems.class, OneofValueBuilder.class);
  }

  /**
   * Parentless builder: starts with no active case and creates the message field builder eagerly
   * only when the runtime flag checked below is set.
   */
  public OneofValueBuilder() {
    this.caseId = 0;
    maybeForceBuilderInitialization();
  }

  /**
   * Builder nested under a parent, which the superclass notifies of edits; caseId starts at 0 from
   * the int field default.
   */
  public OneofValueBuilder(
      AbstractMessage.BuilderParent parent) {
    super(parent);
  }

  /**
   * Keeps the message field builder lazy unless ArrayItems.alwaysUseFieldBuilders() returns true,
   * in which case it is created at construction.
   */
  private void maybeForceBuilderInitialization() {
    if (ArrayItems
            .alwaysUseFieldBuilders()) {
      getMessageBuilder();
    }
  }

  /**
   * Resets all state through clearFields and returns this builder so calls can chain.
   */
  @Override
  public final GeneratedMessage.Builder clear() {
    clearFields();
    return this;
  }

  /**
   * Clears superclass state first, including unknown fields, then the message field and then every
   * oneof builder that exists. The message builder is disposed and dropped, while the oneof
   * builders are only cleared and kept, so a later get…Builder call reuses the same instance.
   */
  public final void clearFields() {
    super.clear();
    this.bitField = 0;
    message_ = null;
    if (messageBuilder != null) {
      // dispose detaches the builder from this parent, so edits made through any outstanding
      // reference no longer mark this builder changed.
      messageBuilder.dispose();
      messageBuilder = null;
    }
    if (floatBuilder != null) {
      floatBuilder.clear();
    }
    if (doubleBuilder != null) {
      doubleBuilder.clear();
    }
    if (int32Builder != null) {
      int32Builder.clear();
    }
    if (int64Builder != null) {
      int64Builder.clear();
    }
    if (uint32Builder != null) {
      uint32Builder.clear();
    }
    if (uint64Builder != null) {
      uint64Builder.clear();
    }
    if (sint32Builder != null) {
      sint32Builder.clear();
    }
    if (sint64Builder != null) {
      sint64Builder.clear();
    }
    if (fixed32Builder != null) {
      fixed32Builder.clear();
    }
    if (fixed64Builder != null) {
      fixed64Builder.clear();
    }
    if (sfixed32Builder != null) {
      sfixed32Builder.clear();
    }
    if (sfixed64Builder != null) {
      sfixed64Builder.clear();
    }
    if (boolBuilder != null) {
      boolBuilder.clear();
    }
    if (stringBuilder != null) {
      stringBuilder.clear();
    }
    if (bytesBuilder != null) {
      bytesBuilder.clear();
    }
    if (enumBuilder != null) {
      enumBuilder.clear();
    }
    if (repeatedBuilder != null) {
      repeatedBuilder.clear();
    }
    if (mapBuilder != null) {
      mapBuilder.clear();
    }
    if (anyBuilder != null) {
      anyBuilder.clear();
    }
    if (durationBuilder != null) {
      durationBuilder.clear();
    }
    if (timestampBuilder != null) {
      timestampBuilder.clear();
    }
    // Resetting the case last leaves no active case, so a buildPartial that follows takes none of
    // the per-case branches and the result's case is 0.
    this.caseId = 0;
    this.value = null;
  }

  /**
   * Descriptor shared with ArrayItems, used by reflective access and by the superclass's generic
   * merge and parse helpers.
   */
  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return RulesProto.arrayItemsDescriptor;
  }

  /**
   * The ArrayItems default instance, which mergeValue also compares against by identity.
   */
  @Override
  public final Message getDefaultInstanceForType() {
    return ArrayItems.getDefaultInstance();
  }

  /**
   * Builds, then checks the result; if ArrayItems reports it uninitialized, the exception is built
   * from that partial result rather than returning it.
   */
  @Override
  public final Message build() {
    ArrayItems result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Copies builder state into a new ArrayItems without any initialization check. The
   * ArrayItems(this) constructor receives this builder, then static setters fill the message
   * field, the presence bits, the case number and the case value in that order.
   */
  @Override
  public final ArrayItems buildPartial() {
    ArrayItems result = new ArrayItems(this);
    // Bits are translated into the result's layout one by one. Example: bitField 1 gives
    // to_bitField 1, which is OR'd into the result's existing bits; bitField 0 skips the block and
    // leaves the result's bits as constructed.
    int from_bitField = bitField;
    if (from_bitField != 0) {
      int to_bitField = 0;
      if (((from_bitField & 1) != 0)) {
        // A live builder wins over message_, since getMessageBuilder nulls message_ when it takes
        // over.
        ArrayItems.setMessage(result, messageBuilder == null
            ? message_
            : (MessageValue) messageBuilder.build());
        to_bitField |= 1;
      }
      ArrayItems.setBitField(result, ArrayItems.getBitField(result) | to_bitField);
    }
    // The case number and stored value are copied first; a live builder for the active case then
    // overwrites the value with its build(). Example: with caseId 3 and int32Builder present, the
    // result gets int32Builder.build(); with int32Builder null, the Int32Constraints held in value
    // stays. Each branch tests a different caseId, so at most one fires.
    ArrayItems.setCaseId(result, this.caseId);
    ArrayItems.setValue(result, this.value);
    if (this.caseId == 1 &&
        floatBuilder != null) {
      ArrayItems.setValue(result, floatBuilder.build());
    }
    if (this.caseId == 2 &&
        doubleBuilder != null) {
      ArrayItems.setValue(result, doubleBuilder.build());
    }
    if (this.caseId == 3 &&
        int32Builder != null) {
      ArrayItems.setValue(result, int32Builder.build());
    }
    if (this.caseId == 4 &&
        int64Builder != null) {
      ArrayItems.setValue(result, int64Builder.build());
    }
    if (this.caseId == 5 &&
        uint32Builder != null) {
      ArrayItems.setValue(result, uint32Builder.build());
    }
    if (this.caseId == 6 &&
        uint64Builder != null) {
      ArrayItems.setValue(result, uint64Builder.build());
    }
    if (this.caseId == 7 &&
        sint32Builder != null) {
      ArrayItems.setValue(result, sint32Builder.build());
    }
    if (this.caseId == 8 &&
        sint64Builder != null) {
      ArrayItems.setValue(result, sint64Builder.build());
    }
    if (this.caseId == 9 &&
        fixed32Builder != null) {
      ArrayItems.setValue(result, fixed32Builder.build());
    }
    if (this.caseId == 10 &&
        fixed64Builder != null) {
      ArrayItems.setValue(result, fixed64Builder.build());
    }
    if (this.caseId == 11 &&
        sfixed32Builder != null) {
      ArrayItems.setValue(result, sfixed32Builder.build());
    }
    if (this.caseId == 12 &&
        sfixed64Builder != null) {
      ArrayItems.setValue(result, sfixed64Builder.build());
    }
    if (this.caseId == 13 &&
        boolBuilder != null) {
      ArrayItems.setValue(result, boolBuilder.build());
    }
    if (this.caseId == 14 &&
        stringBuilder != null) {
      ArrayItems.setValue(result, stringBuilder.build());
    }
    if (this.caseId == 15 &&
        bytesBuilder != null) {
      ArrayItems.setValue(result, bytesBuilder.build());
    }
    if (this.caseId == 16 &&
        enumBuilder != null) {
      ArrayItems.setValue(result, enumBuilder.build());
    }
    if (this.caseId == 18 &&
        repeatedBuilder != null) {
      ArrayItems.setValue(result, repeatedBuilder.build());
    }
    if (this.caseId == 19 &&
        mapBuilder != null) {
      ArrayItems.setValue(result, mapBuilder.build());
    }
    if (this.caseId == 20 &&
        anyBuilder != null) {
      ArrayItems.setValue(result, anyBuilder.build());
    }
    if (this.caseId == 21 &&
        durationBuilder != null) {
      ArrayItems.setValue(result, durationBuilder.build());
    }
    if (this.caseId == 22 &&
        timestampBuilder != null) {
      ArrayItems.setValue(result, timestampBuilder.build());
    }
    // onBuilt marks this builder clean, so the next edit reports a change to its parent again.
    onBuilt();
    return result;
  }

  /**
   * Typed path for ArrayItems; any other message goes to the superclass's reflective merge, which
   * relies on the accessor table above.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof ArrayItems) {
      mergeValue((ArrayItems) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * Merges other into this builder: the message field is merged when other has it, and other's
   * active case replaces or merges into this builder's case. The early return compares by
   * identity, so a distinct but empty ArrayItems still takes the full path, which changes nothing
   * except that unknown fields are appended and onChanged is called.
   */
  public final void mergeValue(ArrayItems other) {
    if (other == ArrayItems.getDefaultInstance()) return;
    if (other.hasMessage()) {
      mergeMessage(other.getMessage());
    }
    // Only the case set on other is merged; any other getTypeCase() value reaches default and
    // leaves this builder's case untouched.
    switch (other.getTypeCase()) {
      case FLOAT: {
        mergeFloat(other.getFloat());
        break;
      }
      case DOUBLE: {
        mergeDouble(other.getDouble());
        break;
      }
      case INT32: {
        mergeInt32(other.getInt32());
        break;
      }
      case INT64: {
        mergeInt64(other.getInt64());
        break;
      }
      case UINT32: {
        mergeUint32(other.getUint32());
        break;
      }
      case UINT64: {
        mergeUint64(other.getUint64());
        break;
      }
      case SINT32: {
        mergeSint32(other.getSint32());
        break;
      }
      case SINT64: {
        mergeSint64(other.getSint64());
        break;
      }
      case FIXED32: {
        mergeFixed32(other.getFixed32());
        break;
      }
      case FIXED64: {
        mergeFixed64(other.getFixed64());
        break;
      }
      case SFIXED32: {
        mergeSfixed32(other.getSfixed32());
        break;
      }
      case SFIXED64: {
        mergeSfixed64(other.getSfixed64());
        break;
      }
      case BOOL: {
        mergeBool(other.getBool());
        break;
      }
      case STRING: {
        mergeString(other.getString());
        break;
      }
      case BYTES: {
        mergeBytes(other.getBytes());
        break;
      }
      case ENUM: {
        mergeEnum(other.getEnum());
        break;
      }
      case REPEATED: {
        mergeRepeated(other.getRepeated());
        break;
      }
      case MAP: {
        mergeMap(other.getMap());
        break;
      }
      case ANY: {
        mergeAny(other.getAny());
        break;
      }
      case DURATION: {
        mergeDuration(other.getDuration());
        break;
      }
      case TIMESTAMP: {
        mergeTimestamp(other.getTimestamp());
        break;
      }
      default: {
        break;
      }
    }
    // Unknown fields are merged last, after all known fields, and onChanged then reports the merge
    // once.
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  /**
   * Merges a MessageValue into field 17. With no builder and a non-default value already present
   * with bit 1 set, a builder seeded with that value is created and other is merged into it field
   * by field; otherwise other replaces message_ outright. With a builder, the builder merges
   * other. The final check sets bit 1 whenever message_ ended non-null, as in the replace path.
   */
  private void mergeMessage(MessageValue other) {
    if (messageBuilder == null) {
      if ((bitField & 1) != 0 &&
          message_ != null &&
          message_ != MessageValue.getDefaultInstance()) {
        bitField |= 1;
        onChanged();
        ((MessageValueBuilder) getMessageBuilder().getBuilder()).mergeFrom(other);
      } else {
        message_ = other;
      }
    } else {
      messageBuilder.mergeFrom(other);
    }
    if (message_ != null) {
      bitField |= 1;
      onChanged();
    }
  }

  /**
   * Merges a FloatRules into case 1, which ends active in every path. With no builder, a
   * non-default case-1 value is combined with other through a fresh FloatRules builder, and any
   * other state is replaced by other. Example: caseId 2 holding a DoubleRules, then mergeFloat(x),
   * leaves value x and caseId 1, dropping the DoubleRules.
   */
  private void mergeFloat(FloatRules other) {
    if (floatBuilder == null) {
      // The identity test against the default means a default value is replaced rather than
      // merged, which yields the same content with one fewer copy.
      if (this.caseId == 1 &&
          this.value != FloatRules.getDefaultInstance()) {
        FloatRulesBuilder builder = FloatRules.newBuilder((FloatRules) this.value);
        builder.mergeFrom(other);
        // buildPartial is used so that no initialization check can throw during a merge.
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 1) {
      floatBuilder.mergeFrom(other);
    } else {
      // The builder exists but another case was active, so its old content is overwritten rather
      // than merged.
      floatBuilder.setMessage(other);
    }
    this.caseId = 1;
  }

  /**
   * Case-2 merge for DoubleRules; it follows mergeFloat step for step, merging only when case 2 is
   * active and otherwise replacing.
   */
  private void mergeDouble(DoubleRules other) {
    if (doubleBuilder == null) {
      if (this.caseId == 2 &&
          this.value != DoubleRules.getDefaultInstance()) {
        DoubleRulesBuilder builder = DoubleRules.newBuilder((DoubleRules) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 2) {
      doubleBuilder.mergeFrom(other);
    } else {
      doubleBuilder.setMessage(other);
    }
    this.caseId = 2;
  }

  /**
   * Case-3 merge for Int32Constraints; the combining builder type is Int32RulesBuilder2, as
   * returned by Int32Constraints.newBuilder.
   */
  private void mergeInt32(Int32Constraints other) {
    if (int32Builder == null) {
      if (this.caseId == 3 &&
          this.value != Int32Constraints.getDefaultInstance()) {
        Int32RulesBuilder2 builder = Int32Constraints.newBuilder((Int32Constraints) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 3) {
      int32Builder.mergeFrom(other);
    } else {
      int32Builder.setMessage(other);
    }
    this.caseId = 3;
  }

  /**
   * Case-4 merge for Int64Rules2, combining through the Int64FilterBuilder that
   * Int64Rules2.newBuilder returns.
   */
  private void mergeInt64(Int64Rules2 other) {
    if (int64Builder == null) {
      if (this.caseId == 4 &&
          this.value != Int64Rules2.getDefaultInstance()) {
        Int64FilterBuilder builder = Int64Rules2.newBuilder((Int64Rules2) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 4) {
      int64Builder.mergeFrom(other);
    } else {
      int64Builder.setMessage(other);
    }
    this.caseId = 4;
  }

  /**
   * Case-5 merge for UInt32Rules; with uint32Builder present and case 5 active, other merges into
   * the live builder without touching value.
   */
  private void mergeUint32(UInt32Rules other) {
    if (uint32Builder == null) {
      if (this.caseId == 5 &&
          this.value != UInt32Rules.getDefaultInstance()) {
        UInt32RulesBuilder builder = UInt32Rules.newBuilder((UInt32Rules) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 5) {
      uint32Builder.mergeFrom(other);
    } else {
      uint32Builder.setMessage(other);
    }
    this.caseId = 5;
  }

  /**
   * Case-6 merge for Uint64Rules, combining through UInt64RulesBuilder when the stored case-6
   * value is non-default.
   */
  private void mergeUint64(Uint64Rules other) {
    if (uint64Builder == null) {
      if (this.caseId == 6 &&
          this.value != Uint64Rules.getDefaultInstance()) {
        UInt64RulesBuilder builder = Uint64Rules.newBuilder((Uint64Rules) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 6) {
      uint64Builder.mergeFrom(other);
    } else {
      uint64Builder.setMessage(other);
    }
    this.caseId = 6;
  }

  /**
   * Case-7 merge for SInt32Rules; onChanged is called here only in the no-builder path, since the
   * builder paths report through the field builder.
   */
  private void mergeSint32(SInt32Rules other) {
    if (sint32Builder == null) {
      if (this.caseId == 7 &&
          this.value != SInt32Rules.getDefaultInstance()) {
        SInt32RulesBuilder builder = SInt32Rules.newBuilder((SInt32Rules) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 7) {
      sint32Builder.mergeFrom(other);
    } else {
      sint32Builder.setMessage(other);
    }
    this.caseId = 7;
  }

  /**
   * Case-8 merge for SInt64Rules, same rules as mergeFloat with case number 8.
   */
  private void mergeSint64(SInt64Rules other) {
    if (sint64Builder == null) {
      if (this.caseId == 8 &&
          this.value != SInt64Rules.getDefaultInstance()) {
        SInt64RulesBuilder builder = SInt64Rules.newBuilder((SInt64Rules) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 8) {
      sint64Builder.mergeFrom(other);
    } else {
      sint64Builder.setMessage(other);
    }
    this.caseId = 8;
  }

  /**
   * Case-9 merge for Fixed32Rules; a default stored value is simply replaced by other.
   */
  private void mergeFixed32(Fixed32Rules other) {
    if (fixed32Builder == null) {
      if (this.caseId == 9 &&
          this.value != Fixed32Rules.getDefaultInstance()) {
        Fixed32RulesBuilder builder = Fixed32Rules.newBuilder((Fixed32Rules) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 9) {
      fixed32Builder.mergeFrom(other);
    } else {
      fixed32Builder.setMessage(other);
    }
    this.caseId = 9;
  }

  /**
   * Case-10 merge for NumberBounds messages, combining through NumberBoundsBuilder.
   */
  private void mergeFixed64(NumberBounds other) {
    if (fixed64Builder == null) {
      if (this.caseId == 10 &&
          this.value != NumberBounds.getDefaultInstance()) {
        NumberBoundsBuilder builder = NumberBounds.newBuilder((NumberBounds) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 10) {
      fixed64Builder.mergeFrom(other);
    } else {
      fixed64Builder.setMessage(other);
    }
    this.caseId = 10;
  }

  /**
   * Case-11 merge for Int32Rules, combining through Int32RulesBuilder; not to be confused with
   * case 3's Int32Constraints.
   */
  private void mergeSfixed32(Int32Rules other) {
    if (sfixed32Builder == null) {
      if (this.caseId == 11 &&
          this.value != Int32Rules.getDefaultInstance()) {
        Int32RulesBuilder builder = Int32Rules.newBuilder((Int32Rules) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 11) {
      sfixed32Builder.mergeFrom(other);
    } else {
      sfixed32Builder.setMessage(other);
    }
    this.caseId = 11;
  }

  /**
   * Case-12 merge for Int64Rules; Int64Rules.newBuilder returns a RangeFilterBuilder here.
   */
  private void mergeSfixed64(Int64Rules other) {
    if (sfixed64Builder == null) {
      if (this.caseId == 12 &&
          this.value != Int64Rules.getDefaultInstance()) {
        RangeFilterBuilder builder = Int64Rules.newBuilder((Int64Rules) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 12) {
      sfixed64Builder.mergeFrom(other);
    } else {
      sfixed64Builder.setMessage(other);
    }
    this.caseId = 12;
  }

  /**
   * Case-13 merge for ConstantMessage values, combining through ConstantMessageBuilder.
   */
  private void mergeBool(ConstantMessage other) {
    if (boolBuilder == null) {
      if (this.caseId == 13 &&
          this.value != ConstantMessage.getDefaultInstance()) {
        ConstantMessageBuilder builder = ConstantMessage.newBuilder((ConstantMessage) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 13) {
      boolBuilder.mergeFrom(other);
    } else {
      boolBuilder.setMessage(other);
    }
    this.caseId = 13;
  }

  /**
   * Case-14 merge for DefaultLambda values, combining through DefaultLambdaBuilder.
   */
  private void mergeString(DefaultLambda other) {
    if (stringBuilder == null) {
      if (this.caseId == 14 &&
          this.value != DefaultLambda.getDefaultInstance()) {
        DefaultLambdaBuilder builder = DefaultLambda.newBuilder((DefaultLambda) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 14) {
      stringBuilder.mergeFrom(other);
    } else {
      stringBuilder.setMessage(other);
    }
    this.caseId = 14;
  }

  /**
   * Case-15 merge for NumberBoundsFactory values; its newBuilder returns a StringRulesBuilder.
   */
  private void mergeBytes(NumberBoundsFactory other) {
    if (bytesBuilder == null) {
      if (this.caseId == 15 &&
          this.value != NumberBoundsFactory.getDefaultInstance()) {
        StringRulesBuilder builder = NumberBoundsFactory.newBuilder((NumberBoundsFactory) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 15) {
      bytesBuilder.mergeFrom(other);
    } else {
      bytesBuilder.setMessage(other);
    }
    this.caseId = 15;
  }

  /**
   * Case-16 merge for EnumRules, combining through EnumRulesBuilder.
   */
  private void mergeEnum(EnumRules other) {
    if (enumBuilder == null) {
      if (this.caseId == 16 &&
          this.value != EnumRules.getDefaultInstance()) {
        EnumRulesBuilder builder = EnumRules.newBuilder((EnumRules) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 16) {
      enumBuilder.mergeFrom(other);
    } else {
      enumBuilder.setMessage(other);
    }
    this.caseId = 16;
  }

  /**
   * Case-18 merge for ArrayConstraints; number 17 is skipped because it belongs to the message
   * field.
   */
  private void mergeRepeated(ArrayConstraints other) {
    if (repeatedBuilder == null) {
      if (this.caseId == 18 &&
          this.value != ArrayConstraints.getDefaultInstance()) {
        ArrayConstraintsBuilder builder = ArrayConstraints.newBuilder((ArrayConstraints) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 18) {
      repeatedBuilder.mergeFrom(other);
    } else {
      repeatedBuilder.setMessage(other);
    }
    this.caseId = 18;
  }

  /**
   * Case-19 merge for AnalyseSurfaceContent values; its newBuilder returns a TypeButtonContent
   * builder.
   */
  private void mergeMap(AnalyseSurfaceContent other) {
    if (mapBuilder == null) {
      if (this.caseId == 19 &&
          this.value != AnalyseSurfaceContent.getDefaultInstance()) {
        TypeButtonContent builder = AnalyseSurfaceContent.newBuilder((AnalyseSurfaceContent) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 19) {
      mapBuilder.mergeFrom(other);
    } else {
      mapBuilder.setMessage(other);
    }
    this.caseId = 19;
  }

  /**
   * Case-20 merge for AnyMessage, combining through AnyMessageBuilder.
   */
  private void mergeAny(AnyMessage other) {
    if (anyBuilder == null) {
      if (this.caseId == 20 &&
          this.value != AnyMessage.getDefaultInstance()) {
        AnyMessageBuilder builder = AnyMessage.newBuilder((AnyMessage) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 20) {
      anyBuilder.mergeFrom(other);
    } else {
      anyBuilder.setMessage(other);
    }
    this.caseId = 20;
  }

  /**
   * Case-21 merge for FilterMessage, combining through FilterMessageBuilder.
   */
  private void mergeDuration(FilterMessage other) {
    if (durationBuilder == null) {
      if (this.caseId == 21 &&
          this.value != FilterMessage.getDefaultInstance()) {
        FilterMessageBuilder builder = FilterMessage.newBuilder((FilterMessage) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 21) {
      durationBuilder.mergeFrom(other);
    } else {
      durationBuilder.setMessage(other);
    }
    this.caseId = 21;
  }

  /**
   * Case-22 merge for RulesMessage values; its newBuilder returns a TimeConditionBuilder.
   */
  private void mergeTimestamp(RulesMessage other) {
    if (timestampBuilder == null) {
      if (this.caseId == 22 &&
          this.value != RulesMessage.getDefaultInstance()) {
        TimeConditionBuilder builder = RulesMessage.newBuilder((RulesMessage) this.value);
        builder.mergeFrom(other);
        this.value = builder.buildPartial();
      } else {
        this.value = other;
      }
      onChanged();
    } else if (this.caseId == 22) {
      timestampBuilder.mergeFrom(other);
    } else {
      timestampBuilder.setMessage(other);
    }
    this.caseId = 22;
  }

  /**
   * Reports the builder as initialized without inspecting any field.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Delegates parsing to mergeFromInput and returns this builder for chaining.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  /**
   * Reads tags until the end of input (tag 0) or an end-group tag, routing each length-delimited
   * field into its builder. Each tag is field number × 8 + 2; for example 26 = 3×8+2 goes to case
   * 3 and 138 = 17×8+2 to the message field. A repeated tag for the same case merges into the same
   * builder, and a tag for another case switches the case through its getter, starting from that
   * case's default.
   */
  public final void mergeFromInput(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // readMessage merges the nested bytes into the case builder; setting caseId afterwards
            // repeats what the getter already did.
            input.readMessage(
                getFloatBuilder().getBuilder(),
                extensionRegistry);
            this.caseId = 1;
            break;
          } // case 10
          case 18: {
            input.readMessage(
                getDoubleBuilder().getBuilder(),
                extensionRegistry);
            this.caseId = 2;
            break;
          } // case 18
          case 26: {
            input.readMessage(
                getInt32Builder().getBuilder(),
                extensionRegistry);
            this.caseId = 3;
            break;
          } // case 26
          case 34: {
            input.readMessage(
                getInt64Builder().getBuilder(),
                extensionRegistry);
            this.caseId = 4;
            break;
          } // case 34
          case 42: {
            input.readMessage(
                getUint32Builder().getBuilder(),
                extensionRegistry);
            this.caseId = 5;
            break;
          } // case 42
          case 50: {
            input.readMessage(
                getUint64Builder().getBuilder(),
                extensionRegistry);
            this.caseId = 6;
            break;
          } // case 50
          case 58: {
            input.readMessage(
                getSint32Builder().getBuilder(),
                extensionRegistry);
            this.caseId = 7;
            break;
          } // case 58
          case 66: {
            input.readMessage(
                getSint64Builder().getBuilder(),
                extensionRegistry);
            this.caseId = 8;
            break;
          } // case 66
          case 74: {
            input.readMessage(
                getFixed32Builder().getBuilder(),
                extensionRegistry);
            this.caseId = 9;
            break;
          } // case 74
          case 82: {
            input.readMessage(
                getFixed64Builder().getBuilder(),
                extensionRegistry);
            this.caseId = 10;
            break;
          } // case 82
          case 90: {
            input.readMessage(
                getSfixed32Builder().getBuilder(),
                extensionRegistry);
            this.caseId = 11;
            break;
          } // case 90
          case 98: {
            input.readMessage(
                getSfixed64Builder().getBuilder(),
                extensionRegistry);
            this.caseId = 12;
            break;
          } // case 98
          case 106: {
            input.readMessage(
                getBoolBuilder().getBuilder(),
                extensionRegistry);
            this.caseId = 13;
            break;
          } // case 106
          case 114: {
            input.readMessage(
                getStringBuilder().getBuilder(),
                extensionRegistry);
            this.caseId = 14;
            break;
          } // case 114
          case 122: {
            input.readMessage(
                getBytesBuilder().getBuilder(),
                extensionRegistry);
            this.caseId = 15;
            break;
          } // case 122
          case 130: {
            input.readMessage(
                getEnumBuilder().getBuilder(),
                extensionRegistry);
            this.caseId = 16;
            break;
          } // case 130
          case 138: {
            input.readMessage(
                getMessageBuilder().getBuilder(),
                extensionRegistry);
            // The message field is outside the oneof, so only its presence bit changes and the
            // active case is left as it was.
            bitField |= 1;
            break;
          } // case 138
          case 146: {
            input.readMessage(
                getRepeatedBuilder().getBuilder(),
                extensionRegistry);
            this.caseId = 18;
            break;
          } // case 146
          case 154: {
            input.readMessage(
                getMapBuilder().getBuilder(),
                extensionRegistry);
            this.caseId = 19;
            break;
          } // case 154
          case 162: {
            input.readMessage(
                getAnyBuilder().getBuilder(),
                extensionRegistry);
            this.caseId = 20;
            break;
          } // case 162
          case 170: {
            input.readMessage(
                getDurationBuilder().getBuilder(),
                extensionRegistry);
            this.caseId = 21;
            break;
          } // case 170
          case 178: {
            input.readMessage(
                getTimestampBuilder().getBuilder(),
                extensionRegistry);
            this.caseId = 22;
            break;
          } // case 178
          default: {
            // Unrecognised tags are kept as unknown fields; parseUnknownField returns false on an
            // end-group tag, which ends this message.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // unwrapIOException rethrows the underlying IOException when the protocol error wrapped one,
      // and otherwise the protocol exception itself.
      throw e.unwrapIOException();
    } finally {
      // onChanged runs even when parsing fails part way, so the parent sees the partly merged
      // state as a change.
      onChanged();
    } // finally
  }

}
