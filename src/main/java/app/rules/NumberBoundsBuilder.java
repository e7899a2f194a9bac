/*
 * Collects NumberBounds messages made of five single 64-bit bounds, two repeated 64-bit lists
 * (values and exclusions) and an ignoreEmpty flag. Data arrives through mergeFrom(NumberBounds) or
 * mergeFromStream. Each path stores the value and sets a bit in bitField0, which buildPartial
 * reads to decide what to copy. The lists are shared copy-on-write: buildPartial and mergeFrom may
 * freeze a list and hand it over. Every later append first checks isModifiable and, if that is
 * false, replaces the list with one from a NumberBounds helper or from ensureValuesMutable and
 * ensureExclusionsMutable.
 */
package app.rules;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class NumberBoundsBuilder
    extends GeneratedMessage.Builder
    implements NumberBoundsOrBuilderView {
  /**
   * Builder bits: 0x01 constant, 0x02 lessThan, 0x04 lessThanOrEqual, 0x08 greaterThan, 0x10
   * greaterThanOrEqual, 0x20 values, 0x40 exclusions, 0x80 ignoreEmpty. Message bits are numbered
   * differently; see buildPartial.
   */
  public int bitField0;

  public long constant;

  public long lessThan;

  public long lessThanOrEqual;

  public long greaterThan;

  public long greaterThanOrEqual;

  /**
   * May be frozen and shared with a built message or with another NumberBounds, so check
   * isModifiable before any add.
   */
  public Internal.LongList values;

  public Internal.LongList exclusions;

  public boolean ignoreEmpty;

  /**
   * Both lists must be non-null before any merge, because mergeFrom and the stream cases call
   * isEmpty and isModifiable on them.
   */
  public NumberBoundsBuilder() {
    values = NumberBounds.access$8100();
    exclusions = NumberBounds.access$8500();
  }

  public NumberBoundsBuilder(AbstractMessage.BuilderParent parent) {
    super(parent);
    values = NumberBounds.access$8100();
    exclusions = NumberBounds.access$8500();
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return RulesProto.numberBoundsDescriptor;
  }

  @Override
  public final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return RulesProto.numberBoundsFieldAccessorTable
        .ensureFieldAccessorsInitialized(NumberBounds.class, NumberBoundsBuilder.class);
  }

  public final void resetFields() {
    super.clear();
    bitField0 = 0;
    constant = 0L;
    lessThan = 0L;
    lessThanOrEqual = 0L;
    greaterThan = 0L;
    greaterThanOrEqual = 0L;
    values = NumberBounds.access$7900();
    exclusions = NumberBounds.access$8000();
    ignoreEmpty = false;
  }

  @Override
  public final GeneratedMessage.Builder clear() {
    resetFields();
    return this;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return NumberBounds.getDefaultInstance();
  }

  @Override
  public final Message build() {
    NumberBounds result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * In the message only fields with presence get bits. The five scalars keep 0x01 to 0x10, the two
   * lists (builder bits 0x20 and 0x40) set none, and ignoreEmpty moves from builder bit 0x80 to
   * message bit 0x20. Example: bitField0 = 0xA1 copies constant, values and ignoreEmpty and ORs
   * 0x21 into the result.
   */
  @Override
  public final NumberBounds buildPartial() {
    NumberBounds result = new NumberBounds(this);
    int from_bitField0_ = bitField0;
    if (from_bitField0_ != 0) {
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 0x00000001) != 0) {
        NumberBounds.setConst(result, constant);
        to_bitField0_ |= 0x00000001;
      }
      if ((from_bitField0_ & 0x00000002) != 0) {
        NumberBounds.setLt(result, lessThan);
        to_bitField0_ |= 0x00000002;
      }
      if ((from_bitField0_ & 0x00000004) != 0) {
        NumberBounds.setLte(result, lessThanOrEqual);
        to_bitField0_ |= 0x00000004;
      }
      if ((from_bitField0_ & 0x00000008) != 0) {
        NumberBounds.setGt(result, greaterThan);
        to_bitField0_ |= 0x00000008;
      }
      if ((from_bitField0_ & 0x00000010) != 0) {
        NumberBounds.setGte(result, greaterThanOrEqual);
        to_bitField0_ |= 0x00000010;
      }
      if ((from_bitField0_ & 0x00000020) != 0) {
        // Frozen so the builder and the message can share the list. The builder's next append
        // finds isModifiable false and replaces it first.
        values.makeImmutable();
        NumberBounds.setValues(result, values);
      }
      if ((from_bitField0_ & 0x00000040) != 0) {
        exclusions.makeImmutable();
        NumberBounds.setExclusions(result, exclusions);
      }
      if ((from_bitField0_ & 0x00000080) != 0) {
        NumberBounds.setIgnoreEmpty(result, ignoreEmpty);
        to_bitField0_ |= 0x00000020;
      }
      NumberBounds.setBitField0(result, NumberBounds.getBitField0(result) | to_bitField0_);
    }
    onBuilt();
    return result;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof NumberBounds) {
      mergeFrom(((NumberBounds) other));
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * Scalars present in other overwrite this builder's values. Lists append other's entries after
   * the existing ones, duplicates kept: values [1, 2] merged with [2, 3] gives [1, 2, 2, 3].
   * Merging the default instance does nothing.
   */
  public final void mergeFrom(NumberBounds other) {
    if (other == NumberBounds.getDefaultInstance()) return;
    if (other.hasConst()) {
      constant = other.getConst();
      bitField0 |= 0x00000001;
      onChanged();
    }
    if (other.hasLt()) {
      lessThan = other.getLt();
      bitField0 |= 0x00000002;
      onChanged();
    }
    if (other.hasLte()) {
      lessThanOrEqual = other.getLte();
      bitField0 |= 0x00000004;
      onChanged();
    }
    if (other.hasGt()) {
      greaterThan = other.getGt();
      bitField0 |= 0x00000008;
      onChanged();
    }
    if (other.hasGte()) {
      greaterThanOrEqual = other.getGte();
      bitField0 |= 0x00000010;
      onChanged();
    }
    if (!NumberBounds.getValues(other).isEmpty()) {
      // An empty list adopts other's list without copying. makeImmutable ensures a later append
      // here replaces the list rather than writing into other's data.
      if (values.isEmpty()) {
        values = NumberBounds.getValues(other);
        values.makeImmutable();
        bitField0 |= 0x00000020;
      } else {
        // A frozen list cannot take addAll, so it is first replaced with the list
        // NumberBounds.access$8200 returns.
        if (!values.isModifiable()) {
          values = (Internal.LongList) NumberBounds.access$8200(values);
        }
        bitField0 |= 0x00000020;
        values.addAll(NumberBounds.getValues(other));
      }
      onChanged();
    }
    if (!NumberBounds.getExclusions(other).isEmpty()) {
      if (exclusions.isEmpty()) {
        exclusions = NumberBounds.getExclusions(other);
        exclusions.makeImmutable();
        bitField0 |= 0x00000040;
      } else {
        if (!exclusions.isModifiable()) {
          exclusions = (Internal.LongList) NumberBounds.access$8600(exclusions);
        }
        bitField0 |= 0x00000040;
        exclusions.addAll(NumberBounds.getExclusions(other));
      }
      onChanged();
    }
    if (other.hasIgnoreEmpty()) {
      ignoreEmpty = other.getIgnoreEmpty();
      bitField0 |= 0x00000080;
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Tags are (field number << 3) | wire type. Fields 1 to 5 are raw fixed64 (tags 9 to 41). Fields
   * 6 and 7 accept both single unpacked values (49, 57) and packed runs (50, 58). Field 8 is a
   * varint bool (64). Reading stops at tag 0 or when parseUnknownField returns false, and a null
   * extensionRegistry throws NullPointerException before any reading.
   */
  public final void mergeFromStream(final CodedInputStream input,
                                    final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    if (extensionRegistry == null) {
      throw new java.lang.NullPointerException();
    }
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 9 /* 9 */: {
            constant = input.readFixed64();
            bitField0 |= 0x00000001;
            break;
          }
          case 17 /* 17 */: {
            lessThan = input.readFixed64();
            bitField0 |= 0x00000002;
            break;
          }
          case 25 /* 25 */: {
            lessThanOrEqual = input.readFixed64();
            bitField0 |= 0x00000004;
            break;
          }
          case 33 /* 33 */: {
            greaterThan = input.readFixed64();
            bitField0 |= 0x00000008;
            break;
          }
          case 41 /* 41 */: {
            greaterThanOrEqual = input.readFixed64();
            bitField0 |= 0x00000010;
            break;
          }
          // Packed run: a byte length, then 8-byte values until the pushed limit is used up;
          // popLimit restores the outer limit.
          case 50 /* 50 */: {
            final int length = input.readRawVarint32();
            final int limit = input.pushLimit(length);
            // Pre-size from the packed length, capped at 4096 bytes.
            ensureValuesMutable(Math.min(length, 4096) / 8);
            // The hint above divides by 8 because each fixed64 is 8 bytes. A length of 80 reserves
            // 10 entries, and a length of 100000 still reserves only 512. The list grows as this
            // loop reads up to the limit.
            while (input.getBytesUntilLimit() > 0) {
              values.addLong(input.readFixed64());
            }
            input.popLimit(limit);
            break;
          }
          // Unpacked form of field 6, one value per tag, so values encoded either way end up in
          // the same list.
          case 49 /* 49 */: {
            final long v = input.readFixed64();
            if (!values.isModifiable()) {
              values = (Internal.LongList) NumberBounds.access$8200(values);
            }
            bitField0 |= 0x00000020;
            values.addLong(v);
            break;
          } // case 49
          // Same packed handling as case 50, reading field 7 into exclusions.
          case 58 /* 58 */: {
            final int length = input.readRawVarint32();
            final int limit = input.pushLimit(length);
            // Pre-size from the packed length, capped at 4096 bytes.
            ensureExclusionsMutable(Math.min(length, 4096) / 8);
            while (input.getBytesUntilLimit() > 0) {
              exclusions.addLong(input.readFixed64());
            }
            input.popLimit(limit);
            break;
          }
          case 57 /* 57 */: {
            final long v = input.readFixed64();
            if (!exclusions.isModifiable()) {
              exclusions = (Internal.LongList) NumberBounds.access$8600(exclusions);
            }
            bitField0 |= 0x00000040;
            exclusions.addLong(v);
            break;
          } // case 57
          case 64 /* 64 */: {
            ignoreEmpty = input.readBool();
            bitField0 |= 0x00000080;
            break;
          }
          default:
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.unwrapIOException();
    } finally {
      // Runs on failure too, so the parent learns of fields read before the error.
      onChanged();
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(final CodedInputStream input,
                                                 final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  /**
   * Makes values appendable, passing capacity as a size hint when an unmodifiable list has to be
   * replaced. The values bit is set even if nothing is appended, so an empty packed run still
   * marks the field present.
   */
  public final void ensureValuesMutable(int capacity) {
    if (!values.isModifiable()) {
      values = (Internal.LongList) NumberBounds.access$8300(values, capacity);
    }
    bitField0 |= 0x00000020;
  }

  /**
   * Counterpart of ensureValuesMutable for exclusions, setting bit 0x40.
   */
  public final void ensureExclusionsMutable(int capacity) {
    if (!exclusions.isModifiable()) {
      exclusions = (Internal.LongList) NumberBounds.access$8700(exclusions, capacity);
    }
    bitField0 |= 0x00000040;
  }
}
