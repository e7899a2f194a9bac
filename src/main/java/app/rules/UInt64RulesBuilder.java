/*
 * Collects the settings of a Uint64Rules message (an exact value, four bounds, "in" and "not in"
 * lists, and an ignore-empty flag) and turns them into a message. Unsigned 64-bit values are held
 * in Java longs. Parsing in __parseFrom and copying in mergeRules set fields and presence bits.
 * buildPartial copies only flagged fields and hands the lists over as immutable. The two ensure
 * helpers are the single place where a shared list is swapped for a modifiable copy before any
 * append.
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

/**
 * Builder for {@link Uint64Rules} messages.
 */
public  final class UInt64RulesBuilder extends
    GeneratedMessage.Builder implements
    app.rules.RangeFilterMessageOrBuilder {

  /**
   * Same bit layout as the double builder: 0x01 to 0x10 are the exact value and bounds, 0x20
   * inList, 0x40 notInList, 0x80 ignoreEmpty.
   */
  public int bitField;

  /**
   * Values above Long.MAX_VALUE appear as negative longs; for example 2^64 - 1 reads as -1, so
   * signed comparisons on these fields would misorder them.
   */
  public long constValue;

  public long lessThan;

  public long lessThanOrEqual;

  public long greaterThan;

  public long greaterThanOrEqual;

  /**
   * Built messages may share this list, so appends go through ensureInListMutable.
   */
  public Internal.LongList inList;

  public Internal.LongList notInList;

  public boolean ignoreEmpty;

  /**
   * Seeds both lists so they are never null; no bits are set at first.
   */
  public UInt64RulesBuilder() {
    inList = Uint64Rules.access$4700();
    notInList = Uint64Rules.access$5000();
  }
  public UInt64RulesBuilder(AbstractMessage.BuilderParent parent) {
    super(parent);
    inList = Uint64Rules.access$4700();
    notInList = Uint64Rules.access$5000();
  }

  @Override
  public  final Descriptors.Descriptor
      getDescriptorForType() {
    return app.rules.RulesProto.uint64RulesDescriptor;
  }

  @Override
  public  final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RulesProto.uint64RulesFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            app.rules.Uint64Rules.class, app.rules.UInt64RulesBuilder.class);
  }

  public  final void resetFields() {
    // Base builder state is cleared before each field returns to 0 or false and its bit is
    // dropped.
    super.clear();
    constValue = 0L;
    bitField = (bitField & ~0x00000001);
    lessThan = 0L;
    bitField = (bitField & ~0x00000002);
    lessThanOrEqual = 0L;
    bitField = (bitField & ~0x00000004);
    greaterThan = 0L;
    bitField = (bitField & ~0x00000008);
    greaterThanOrEqual = 0L;
    bitField = (bitField & ~0x00000010);
    // The list object is replaced rather than emptied, so a list shared with a built message keeps
    // its contents.
    inList = Uint64Rules.access$4500();
    bitField = (bitField & ~0x00000020);
    notInList = Uint64Rules.access$4600();
    bitField = (bitField & ~0x00000040);
    ignoreEmpty = false;
    bitField = (bitField & ~0x00000080);
  }

  @Override
  public  final GeneratedMessage.Builder clear() {
    resetFields();
    return this;
  }

  @Override
  public  final Message getDefaultInstanceForType() {
    return app.rules.Uint64Rules.getDefaultInstance();
  }

  @Override
  public  final Message build() {
    // Throws an uninitialized-message exception only if the built message reports itself not
    // initialized.
    app.rules.Uint64Rules result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public  final app.rules.Uint64Rules buildPartial() {
    app.rules.Uint64Rules result = new app.rules.Uint64Rules(this);
    // For example, bitField 0x83 copies constValue, lessThan and ignoreEmpty and gives to_bitField
    // 0x23; the list bits are not carried into to_bitField.
    int from_bitField = bitField;
    if (from_bitField != 0) {
      int to_bitField = 0;
      if (((from_bitField & 0x00000001) != 0)) {
        Uint64Rules.setConst(result, constValue);
        to_bitField |= 0x00000001;
      }
      if (((from_bitField & 0x00000002) != 0)) {
        Uint64Rules.setLt(result, lessThan);
        to_bitField |= 0x00000002;
      }
      if (((from_bitField & 0x00000004) != 0)) {
        Uint64Rules.setLte(result, lessThanOrEqual);
        to_bitField |= 0x00000004;
      }
      if (((from_bitField & 0x00000008) != 0)) {
        Uint64Rules.setGt(result, greaterThan);
        to_bitField |= 0x00000008;
      }
      if (((from_bitField & 0x00000010) != 0)) {
        Uint64Rules.setGte(result, greaterThanOrEqual);
        to_bitField |= 0x00000010;
      }
      if (((from_bitField & 0x00000020) != 0)) {
        // After makeImmutable the builder and message share the list; later appends copy it first,
        // so the message keeps its values.
        inList.makeImmutable();
        Uint64Rules.setIn(result, inList);
      }
      if (((from_bitField & 0x00000040) != 0)) {
        notInList.makeImmutable();
        Uint64Rules.setNotIn(result, notInList);
      }
      if (((from_bitField & 0x00000080) != 0)) {
        Uint64Rules.setIgnoreEmpty(result, ignoreEmpty);
        // ignore_empty is bit 0x20 in the built message
        to_bitField |= 0x00000020;
      }
      // ORs into the message's existing bits rather than replacing them.
      Uint64Rules.setBitField0(result, Uint64Rules.getBitField0(result) | to_bitField);
    }
    onBuilt();
    return result;
  }

  public  final void __parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Fails with NullPointerException straight away for a null registry.
    extensionRegistry.getClass();
    try {
      boolean done = false;
      while (!done) {
        // The tag holds field number times 8 plus wire type; 0 marks the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 as a varint; tags 16 to 40 are fields 2 to 5 the same way.
          case 8: {
            constValue = input.readUInt64();
            bitField |= 0x00000001;
            break;
          } // case 8
          case 16: {
            lessThan = input.readUInt64();
            bitField |= 0x00000002;
            break;
          } // case 16
          case 24: {
            lessThanOrEqual = input.readUInt64();
            bitField |= 0x00000004;
            break;
          } // case 24
          case 32: {
            greaterThan = input.readUInt64();
            bitField |= 0x00000008;
            break;
          } // case 32
          case 40: {
            greaterThanOrEqual = input.readUInt64();
            bitField |= 0x00000010;
            break;
          } // case 40
          // Tag 48 is one unpacked element of field 6; tag 50 is its packed form.
          case 48: {
            long v = input.readUInt64();
            ensureInListMutable();
            inList.addLong(v);
            break;
          } // case 48
          case 50: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            // The list is made modifiable once, before the loop, not for each element; there is no
            // pre-sizing here, and the bit is set even if the payload is empty.
            ensureInListMutable();
            while (input.getBytesUntilLimit() > 0) {
              inList.addLong(input.readUInt64());
            }
            // Restores the outer limit so the fields after the packed block are read correctly.
            input.popLimit(limit);
            break;
          } // case 50
          // Tags 56 and 58 are the unpacked and packed forms of field 7, feeding notInList.
          case 56: {
            long v = input.readUInt64();
            ensureNotInListMutable();
            notInList.addLong(v);
            break;
          } // case 56
          case 58: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            ensureNotInListMutable();
            while (input.getBytesUntilLimit() > 0) {
              notInList.addLong(input.readUInt64());
            }
            input.popLimit(limit);
            break;
          } // case 58
          // Field 8 as a varint, read as a boolean.
          case 64: {
            ignoreEmpty = input.readBool();
            bitField |= 0x00000080;
            break;
          } // case 64
          default: {
            // Unknown tags are stored by the base builder; a false return ends parsing.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // Rethrows the IOException wrapped in a protocol error, if there is one.
      throw e.unwrapIOException();
    } finally {
      // Also runs after a failure, so the parent hears of any fields set before the error.
      onChanged();
    } // finally
  }

  @Override
  public  final AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
    // Typed merge for Uint64Rules, descriptor-based merge in the base builder for any other
    // message.
    if (other instanceof app.rules.Uint64Rules) {
      mergeRules((app.rules.Uint64Rules)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public  final void mergeRules(app.rules.Uint64Rules other) {
    // Compares identity with the default instance, which has nothing to merge.
    if (other == app.rules.Uint64Rules.getDefaultInstance()) return;
    if (other.hasConst()) {
      constValue = other.getConst();
      bitField |= 0x00000001;
      onChanged();
    }
    if (other.hasLt()) {
      lessThan = other.getLt();
      bitField |= 0x00000002;
      onChanged();
    }
    if (other.hasLte()) {
      lessThanOrEqual = other.getLte();
      bitField |= 0x00000004;
      onChanged();
    }
    if (other.hasGt()) {
      greaterThan = other.getGt();
      bitField |= 0x00000008;
      onChanged();
    }
    if (other.hasGte()) {
      greaterThanOrEqual = other.getGte();
      bitField |= 0x00000010;
      onChanged();
    }
    // An empty list adopts other's list, which is made immutable because other still owns it;
    // otherwise values are appended after a copy if needed, e.g. [5] merged with [7, 9] gives [5,
    // 7, 9].
    if (!Uint64Rules.getInValues(other).isEmpty()) {
      if (inList.isEmpty()) {
        inList = Uint64Rules.getInValues(other);
        inList.makeImmutable();
        bitField |= 0x00000020;
      } else {
        ensureInListMutable();
        inList.addAll(Uint64Rules.getInValues(other));
      }
      onChanged();
    }
    if (!Uint64Rules.getNotInValues(other).isEmpty()) {
      if (notInList.isEmpty()) {
        notInList = Uint64Rules.getNotInValues(other);
        notInList.makeImmutable();
        bitField |= 0x00000040;
      } else {
        ensureNotInListMutable();
        notInList.addAll(Uint64Rules.getNotInValues(other));
      }
      onChanged();
    }
    if (other.hasIgnoreEmpty()) {
      ignoreEmpty = other.getIgnoreEmpty();
      bitField |= 0x00000080;
      onChanged();
    }
    // Unknown fields from other are carried across as well.
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public  final boolean isInitialized() {
    // Always true, so build never rejects on account of this builder.
    return true;
  }

  @Override
  public  final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Parses onto the current state: scalars may be overwritten and list values are appended.
    __parseFrom(input, extensionRegistry);
    return this;
  }

  public  final void ensureInListMutable() {
    if (!inList.isModifiable()) {
      // Only an unmodifiable list is replaced, cast to Internal.LongList; a modifiable one is
      // kept.
      inList = (Internal.LongList) Uint64Rules.access$4800(inList);
    }
    // The bit is set on every call, so asking for a mutable list alone marks it present.
    bitField |= 0x00000020;
  }

  public  final void ensureNotInListMutable() {
    if (!notInList.isModifiable()) {
      notInList = (Internal.LongList) Uint64Rules.access$5100(notInList);
    }
    bitField |= 0x00000040;
  }
}
