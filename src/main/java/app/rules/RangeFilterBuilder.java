/*
 * Accumulates an Int64Rules message with five single sfixed64 bounds, two repeated sfixed64 lists
 * and a boolean, filled from another message or straight from the wire, then builds the message.
 * presenceBits records which fields were set, and buildPartial copies only the flagged fields into
 * the message, mapping them onto the message's own bit layout. The lists can be shared with built
 * or merged messages once frozen, so every append path first swaps an unmodifiable list for a
 * copy.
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

public final class RangeFilterBuilder extends GeneratedMessage.Builder implements Int64RulesOrBuilder {
  /**
   * Bit layout: 0x01 const, 0x02 lt, 0x04 lte, 0x08 gt, 0x10 gte, 0x20 in list, 0x40 not-in list,
   * 0x80 ignoreEmpty.
   */
  public int presenceBits;
  public long constant;
  public long less;
  public long lessOrEqual;
  public long greater;
  public long greaterOrEqual;
  public boolean ignoreEmpty;
  /**
   * May hold a frozen list shared with a message, so check isModifiable before appending.
   */
  public Internal.LongList inValues;
  public Internal.LongList notInValues;
  
  public RangeFilterBuilder() {
    inValues = Int64Rules.newInValues();
    notInValues = Int64Rules.newNotInValues();
  }

  public RangeFilterBuilder(AbstractMessage.BuilderParent parent) {
    super(parent);
    inValues = Int64Rules.newInValues();
    notInValues = Int64Rules.newNotInValues();
  }

  public void resetFields() {
    // GeneratedMessage.Builder.clear also drops unknown fields; zeroing presenceBits is what keeps
    // buildPartial from copying the old values.
    super.clear();
    presenceBits = 0;
    constant = 0L;
    less = 0L;
    lessOrEqual = 0L;
    greater = 0L;
    greaterOrEqual = 0L;
    inValues = Int64Rules.emptyInValues();
    notInValues = Int64Rules.emptyNotInValues();
    ignoreEmpty = false;
  }

  @Override
  public GeneratedMessage.Builder clear() {
    resetFields();
    return this;
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return RulesProto.descriptor;
  }

  @Override
  public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflection accessors lazily on first use.
    return RulesProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Int64Rules.class, RangeFilterBuilder.class);
  }

  @Override
  public Message getDefaultInstanceForType() {
    return Int64Rules.getDefaultInstance();
  }

  @Override
  public Message build() {
    Int64Rules result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Int64Rules buildPartial() {
    Int64Rules result = new Int64Rules(this);
    int presenceBits = this.presenceBits;
    // With no bits set the result keeps the defaults its constructor gave it.
    if (presenceBits != 0) {
      int bitField = 0;
      if ((presenceBits & 0x00000001) != 0) {
        Int64Rules.setConst(result, this.constant);
        bitField |= 0x00000001;
      }
      if ((presenceBits & 0x00000002) != 0) {
        Int64Rules.setLt(result, this.less);
        bitField |= 0x00000002;
      }
      if ((presenceBits & 0x00000004) != 0) {
        Int64Rules.setLte(result, this.lessOrEqual);
        bitField |= 0x00000004;
      }
      if ((presenceBits & 0x00000008) != 0) {
        Int64Rules.setGt(result, this.greater);
        bitField |= 0x00000008;
      }
      if ((presenceBits & 0x00000010) != 0) {
        Int64Rules.setGte(result, this.greaterOrEqual);
        bitField |= 0x00000010;
      }
      if ((presenceBits & 0x00000020) != 0) {
        // The builder and the message now share this list, so it is frozen; a later append in this
        // builder copies it first.
        inValues.makeImmutable();
        Int64Rules.setInValues(result, this.inValues);
      }
      if ((presenceBits & 0x00000040) != 0) {
        notInValues.makeImmutable();
        Int64Rules.setNotInValues(result, this.notInValues);
      }
      // the message keeps ignore_empty in bit 0x20, the lists carry no presence bit
      if ((presenceBits & 0x00000080) != 0) {
        Int64Rules.setIgnoreEmpty(result, this.ignoreEmpty);
        bitField |= 0x00000020;
      }
      // ORs into the bit field the result already carries rather than replacing it.
      Int64Rules.setBitField(result, Int64Rules.bitFieldOf(result) | bitField);
    }
    // Tells the parent builder, if any, that this builder has produced a message.
    onBuilt();
    return result;
  }

  @Override
  public AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Int64Rules) {
      mergeFromRules((Int64Rules) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public void mergeFromRules(Int64Rules other) {
    // Identity check: the default instance has nothing to merge.
    if (other == Int64Rules.getDefaultInstance()) return;
    // Set scalar fields overwrite; unset ones leave this builder's value alone.
    if (other.hasConst()) {
      constant = other.getConst();
      presenceBits |= 0x00000001;
      onChanged();
    }
    if (other.hasLt()) {
      less = other.getLt();
      presenceBits |= 0x00000002;
      onChanged();
    }
    if (other.hasLte()) {
      lessOrEqual = other.getLte();
      presenceBits |= 0x00000004;
      onChanged();
    }
    if (other.hasGt()) {
      greater = other.getGt();
      presenceBits |= 0x00000008;
      onChanged();
    }
    if (other.hasGte()) {
      greaterOrEqual = other.getGte();
      presenceBits |= 0x00000010;
      onChanged();
    }
    // Lists concatenate: builder [1, 2] merged with other [3] gives [1, 2, 3].
    if (!Int64Rules.inValuesOf(other).isEmpty()) {
      if (inValues.isEmpty()) {
        // When this list is empty it adopts the other message's list and freezes it instead of
        // copying.
        inValues = Int64Rules.inValuesOf(other);
        inValues.makeImmutable();
        presenceBits |= 0x00000020;
      } else {
        if (!inValues.isModifiable()) {
          inValues = Int64Rules.copyInValues(inValues);
        }
        presenceBits |= 0x00000020;
        inValues.addAll(Int64Rules.inValuesOf(other));
      }
      onChanged();
    }
    if (!Int64Rules.notInValuesOf(other).isEmpty()) {
      if (notInValues.isEmpty()) {
        notInValues = Int64Rules.notInValuesOf(other);
        notInValues.makeImmutable();
        presenceBits |= 0x00000040;
      } else {
        if (!notInValues.isModifiable()) {
          notInValues = Int64Rules.copyNotInValues(notInValues);
        }
        presenceBits |= 0x00000040;
        notInValues.addAll(Int64Rules.notInValuesOf(other));
      }
      onChanged();
    }
    if (other.hasIgnoreEmpty()) {
      ignoreEmpty = other.getIgnoreEmpty();
      presenceBits |= 0x00000080;
      onChanged();
    }
    // Unknown fields are merged too, so unrecognised data survives a round trip.
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public boolean isInitialized() {
    // No field is required, so a built message always passes the check in build.
    return true;
  }

  @Override
  public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  public void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Throws NullPointerException on a null registry before any input is read.
    extensionRegistry.getClass();
    try {
      boolean done = false;
      while (!done) {
        // A tag is field number shifted left three bits OR wire type; 9 is field 1 with wire type
        // 1 (64-bit), 17 is field 2, and so on to 41 for field 5.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 marks the end of input.
          case 0: {
            done = true;
            break;
          }
          case 9: {
            constant = input.readSFixed64();
            presenceBits |= 0x00000001;
            break;
          }
          case 17: {
            less = input.readSFixed64();
            presenceBits |= 0x00000002;
            break;
          }
          case 25: {
            lessOrEqual = input.readSFixed64();
            presenceBits |= 0x00000004;
            break;
          }
          case 33: {
            greater = input.readSFixed64();
            presenceBits |= 0x00000008;
            break;
          }
          case 41: {
            greaterOrEqual = input.readSFixed64();
            presenceBits |= 0x00000010;
            break;
          }
          // Field 8 with wire type 0 (varint), read as a boolean.
          case 64: {
            ignoreEmpty = input.readBool();
            presenceBits |= 0x00000080;
            break;
          }
          // Field 6 sent unpacked, one value per tag; the not-in list uses field 7 the same way.
          case 49: {
            long v = input.readSFixed64();
            if (!inValues.isModifiable()) {
              inValues = Int64Rules.copyInValues(inValues);
            }
            presenceBits |= 0x00000020;
            inValues.addLong(v);
            break;
          }
          case 50: {
            // packed encoding: each sfixed64 takes 8 bytes
            final int limit = input.readRawVarint32();
            final int oldLimit = input.pushLimit(limit);
            // Pre-sizing is capped: a 80-byte run allows 10 items, while a 10000-byte run is
            // capped at 512 so a false length cannot force a huge allocation.
            int maxItems = limit > 4096 ? 4096 / 8 : limit / 8; 
            ensureInValuesCapacity(maxItems);
            // Reads values until the pushed limit is used up.
            while (input.getBytesUntilLimit() > 0) {
              inValues.addLong(input.readSFixed64());
            }
            
            // Restores the enclosing limit so later tags are read from the rest of the stream.
            input.popLimit(oldLimit);
            break;
          }
          case 57: {
            long v = input.readSFixed64();
            if (!notInValues.isModifiable()) {
              notInValues = Int64Rules.copyNotInValues(notInValues);
            }
            presenceBits |= 0x00000040;
            notInValues.addLong(v);
            break;
          }
          case 58: {
            final int limit = input.readRawVarint32();
            final int oldLimit = input.pushLimit(limit);
            int maxItems = limit > 4096 ? 4096 / 8 : limit / 8; 
            ensureNotInValuesCapacity(maxItems);
            while (input.getBytesUntilLimit() > 0) {
              notInValues.addLong(input.readSFixed64());
            }
            
            input.popLimit(oldLimit);
            break;
          }
          // parseUnknownField stores unrecognised fields and returns false on an end-group tag,
          // which also stops the loop.
          default: {
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Rethrows the underlying IOException when the protocol error only wraps one.
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing fails, so the parent is notified of the fields merged before the
      // error.
      onChanged();
    }
  }

  /**
   * Replaces the list only when frozen, and sets the presence bit even when no value is then
   * added.
   */
  public void ensureInValuesCapacity(int expectedSize) {
    if (!inValues.isModifiable()) {
      inValues = Int64Rules.growInValues(inValues, expectedSize);
    }
    presenceBits |= 0x00000020;
  }

  public void ensureNotInValuesCapacity(int expectedSize) {
    if (!notInValues.isModifiable()) {
      notInValues = Int64Rules.growNotInValues(notInValues, expectedSize);
    }
    presenceBits |= 0x00000040;
  }
}
