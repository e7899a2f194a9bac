/*
 * Collects the settings of a DoubleRules message (an exact value, four bounds, "in" and "not in"
 * lists of doubles, and an ignore-empty flag) and turns them into a message. Wire parsing in
 * __parseFrom and copying in mergeRules both write fields and set their presence bits in bitField.
 * buildPartial copies only the flagged fields into the new message. The two lists are shared with
 * built messages once made immutable, so every later append first swaps in a modifiable copy.
 * resetFields, reached through clear, returns all fields and bits to the empty state.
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
 * Builder for {@link DoubleRules} messages.
 */
public  final class DoubleRulesBuilder extends
    GeneratedMessage.Builder implements
    app.rules.ValueRangeOrBuilder {

  /**
   * Presence mask for the builder: 0x01 constValue, 0x02 lessThan, 0x04 lessThanOrEqual, 0x08
   * greaterThan, 0x10 greaterThanOrEqual, 0x20 inList, 0x40 notInList, 0x80 ignoreEmpty. Parsing
   * and merging set bits, resetFields clears them, and buildPartial reads them.
   */
  public int bitField;

  public double constValue;

  public double lessThan;

  public double lessThanOrEqual;

  public double greaterThan;

  public double greaterThanOrEqual;

  /**
   * Can be the very list held by a built message and then unmodifiable, which is why each append
   * path checks isModifiable and replaces it first.
   */
  public Internal.DoubleList inList;

  public Internal.DoubleList notInList;

  public boolean ignoreEmpty;

  /**
   * Both constructors seed the lists so neither is null before parsing or merging; bitField starts
   * at 0, so no field counts as present.
   */
  public DoubleRulesBuilder() {
    inList = DoubleRules.access$1300();
    notInList = DoubleRules.access$1700();
  }
  public DoubleRulesBuilder(AbstractMessage.BuilderParent parent) {
    // Passing the parent lets onChanged notify the enclosing builder when this one changes.
    super(parent);
    inList = DoubleRules.access$1300();
    notInList = DoubleRules.access$1700();
  }

  @Override
  public  final Descriptors.Descriptor
      getDescriptorForType() {
    return app.rules.RulesProto.doubleRulesDescriptor;
  }

  @Override
  public  final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the message and builder classes on first use, so
    // reflective get and set work from this table.
    return RulesProto.doubleRulesFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            app.rules.DoubleRules.class, app.rules.DoubleRulesBuilder.class);
  }

  public  final void resetFields() {
    // Base state such as unknown fields is cleared first, then each field goes back to its default
    // and its bit is dropped.
    super.clear();
    constValue = 0D;
    bitField = (bitField & ~0x00000001);
    lessThan = 0D;
    bitField = (bitField & ~0x00000002);
    lessThanOrEqual = 0D;
    bitField = (bitField & ~0x00000004);
    greaterThan = 0D;
    bitField = (bitField & ~0x00000008);
    greaterThanOrEqual = 0D;
    bitField = (bitField & ~0x00000010);
    // Lists are replaced rather than emptied in place, so a list already shared with a built
    // message is left untouched.
    inList = DoubleRules.access$1100();
    bitField = (bitField & ~0x00000020);
    notInList = DoubleRules.access$1200();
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
    return app.rules.DoubleRules.getDefaultInstance();
  }

  @Override
  public  final Message build() {
    // Builds without checks, then throws an uninitialized-message exception if the result reports
    // itself not initialized.
    app.rules.DoubleRules result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public  final app.rules.DoubleRules buildPartial() {
    app.rules.DoubleRules result = new app.rules.DoubleRules(this);
    // Only flagged fields are copied. For example, bitField 0x81 (const and ignoreEmpty) copies
    // constValue and ignoreEmpty and yields to_bitField 0x21; with bitField 0 the result keeps its
    // constructor defaults.
    int from_bitField = bitField;
    if (from_bitField != 0) {
      int to_bitField = 0;
      if (((from_bitField & 0x00000001) != 0)) {
        DoubleRules.setConst(result, constValue);
        to_bitField |= 0x00000001;
      }
      if (((from_bitField & 0x00000002) != 0)) {
        DoubleRules.setLt(result, lessThan);
        to_bitField |= 0x00000002;
      }
      if (((from_bitField & 0x00000004) != 0)) {
        DoubleRules.setLte(result, lessThanOrEqual);
        to_bitField |= 0x00000004;
      }
      if (((from_bitField & 0x00000008) != 0)) {
        DoubleRules.setGt(result, greaterThan);
        to_bitField |= 0x00000008;
      }
      if (((from_bitField & 0x00000010) != 0)) {
        DoubleRules.setGte(result, greaterThanOrEqual);
        to_bitField |= 0x00000010;
      }
      if (((from_bitField & 0x00000020) != 0)) {
        // The list becomes immutable before the message takes it, so builder and message share it;
        // later appends see isModifiable false and copy, leaving the message unchanged.
        inList.makeImmutable();
        DoubleRules.setIn(result, inList);
      }
      if (((from_bitField & 0x00000040) != 0)) {
        notInList.makeImmutable();
        DoubleRules.setNotIn(result, notInList);
      }
      if (((from_bitField & 0x00000080) != 0)) {
        DoubleRules.setIgnoreEmpty(result, ignoreEmpty);
        // ignore_empty is bit 0x20 in the built message
        to_bitField |= 0x00000020;
      }
      // ORs into the message's existing bits so bits set by the constructor are kept.
      DoubleRules.setBitField0(result, DoubleRules.getBitField0(result) | to_bitField);
    }
    // onBuilt lets the base builder react to a build, e.g. its parent tracking.
    onBuilt();
    return result;
  }

  public  final void __parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Throws NullPointerException at once when the registry is null.
    extensionRegistry.getClass();
    try {
      boolean done = false;
      while (!done) {
        // A tag is field number shifted left by 3 plus wire type; 0 means the input has ended,
        // which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 9 is field 1 with wire type 1, a fixed 8-byte double; tags 17 to 41 follow the
          // same pattern for fields 2 to 5.
          case 9: {
            constValue = input.readDouble();
            bitField |= 0x00000001;
            break;
          } // case 9
          case 17: {
            lessThan = input.readDouble();
            bitField |= 0x00000002;
            break;
          } // case 17
          case 25: {
            lessThanOrEqual = input.readDouble();
            bitField |= 0x00000004;
            break;
          } // case 25
          case 33: {
            greaterThan = input.readDouble();
            bitField |= 0x00000008;
            break;
          } // case 33
          case 41: {
            greaterThanOrEqual = input.readDouble();
            bitField |= 0x00000010;
            break;
          } // case 41
          // Tag 49 is one unpacked element of field 6; tag 50 below is the packed form of the same
          // field, so both encodings fill inList.
          case 49: {
            double v = input.readDouble();
            if (!inList.isModifiable()) {
              inList = (Internal.DoubleList) DoubleRules.access$1400(inList);
            }
            bitField |= 0x00000020;
            inList.addDouble(v);
            break;
          } // case 49
          case 50: {
            // pushLimit confines the reads to the packed payload, and popLimit must follow, or
            // later fields would be read against the wrong limit.
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            // pre-size for at most 4096 bytes of packed doubles
            int alloc = length > 4096 ? 4096 : length;
            // Each double takes 8 bytes, so a 80-byte payload pre-sizes 10 slots, while a
            // 100000-byte payload is capped at 4096 bytes, i.e. 512 slots, and grows as needed.
            ensureInListMutable(alloc / 8);
            // Reads until the limit is reached, so a zero-length payload adds nothing but still
            // marks the list present through ensureInListMutable.
            while (input.getBytesUntilLimit() > 0) {
              inList.addDouble(input.readDouble());
            }
            input.popLimit(limit);
            break;
          } // case 50
          // Tags 57 and 58 are the unpacked and packed forms of field 7 and handle notInList the
          // same way as field 6.
          case 57: {
            double v = input.readDouble();
            if (!notInList.isModifiable()) {
              notInList = (Internal.DoubleList) DoubleRules.access$1800(notInList);
            }
            bitField |= 0x00000040;
            notInList.addDouble(v);
            break;
          } // case 57
          case 58: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int alloc = length > 4096 ? 4096 : length;
            ensureNotInListMutable(alloc / 8);
            while (input.getBytesUntilLimit() > 0) {
              notInList.addDouble(input.readDouble());
            }
            input.popLimit(limit);
            break;
          } // case 58
          // Tag 64 is field 8 as a varint, read as a boolean.
          case 64: {
            ignoreEmpty = input.readBool();
            bitField |= 0x00000080;
            break;
          } // case 64
          default: {
            // Unrecognized tags are kept by the base builder; a false return stops parsing, such
            // as at an end-group tag.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // Protocol errors that wrap an IOException are rethrown as that IOException.
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing fails, so fields read before the error stay set and the parent is
      // still told of the change.
      onChanged();
    } // finally
  }

  @Override
  public  final AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
    // A DoubleRules source takes the typed field-by-field path; any other message falls back to
    // the base builder's descriptor-based merge.
    if (other instanceof app.rules.DoubleRules) {
      mergeRules((app.rules.DoubleRules)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public  final void mergeRules(app.rules.DoubleRules other) {
    // Identity check against the default instance skips the work, since it has nothing set.
    if (other == app.rules.DoubleRules.getDefaultInstance()) return;
    // Scalars present in other overwrite the builder's values, so the last merge wins.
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
    // An empty builder list adopts other's list directly; otherwise other's values are appended
    // after a copy if needed, e.g. [1.0] merged with [2.0, 3.0] gives [1.0, 2.0, 3.0].
    if (!DoubleRules.getInValues(other).isEmpty()) {
      if (inList.isEmpty()) {
        inList = DoubleRules.getInValues(other);
        // Marked immutable because it is now shared with other, so any later append copies it
        // instead of changing other.
        inList.makeImmutable();
        bitField |= 0x00000020;
      } else {
        if (!inList.isModifiable()) {
          inList = (Internal.DoubleList) DoubleRules.access$1400(inList);
        }
        bitField |= 0x00000020;
        inList.addAll(DoubleRules.getInValues(other));
      }
      onChanged();
    }
    if (!DoubleRules.getNotInValues(other).isEmpty()) {
      if (notInList.isEmpty()) {
        notInList = DoubleRules.getNotInValues(other);
        notInList.makeImmutable();
        bitField |= 0x00000040;
      } else {
        if (!notInList.isModifiable()) {
          notInList = (Internal.DoubleList) DoubleRules.access$1800(notInList);
        }
        bitField |= 0x00000040;
        notInList.addAll(DoubleRules.getNotInValues(other));
      }
      onChanged();
    }
    if (other.hasIgnoreEmpty()) {
      ignoreEmpty = other.getIgnoreEmpty();
      bitField |= 0x00000080;
      onChanged();
    }
    // Unknown fields from other are added too, so fields this type does not know still survive a
    // merge.
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public  final boolean isInitialized() {
    // Returns true with no checks, so build never rejects a result because of this builder.
    return true;
  }

  @Override
  public  final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Parses into this builder's existing state, so fields already set stay unless the input
    // overwrites them, and list fields are appended to.
    __parseFrom(input, extensionRegistry);
    return this;
  }

  public  final void ensureInListMutable(int capacity) {
    if (!inList.isModifiable()) {
      // The capacity only sizes the replacement copy; a list that is already modifiable is kept as
      // is.
      inList = (Internal.DoubleList) DoubleRules.access$1500(inList, capacity);
    }
    // Sets the list bit even when nothing is added afterwards.
    bitField |= 0x00000020;
  }

  public  final void ensureNotInListMutable(int capacity) {
    if (!notInList.isModifiable()) {
      notInList = (Internal.DoubleList) DoubleRules.access$1900(notInList, capacity);
    }
    bitField |= 0x00000040;
  }
}
