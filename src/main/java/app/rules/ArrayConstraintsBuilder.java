/*
 * Collects the five fields of an ArrayConstraints message (two longs, a boolean, a nested
 * ArrayItems and a second boolean) and turns them into a message. Values arrive either through
 * mergeFrom from another ArrayConstraints or through mergeFromStream from wire bytes. Each path
 * stores the value and sets that field's bit in bitField0, and buildPartial copies only the fields
 * whose bit is set. The nested value sits in items until getItemsFieldBuilder runs; from then on
 * it lives in itemsBuilder and items is cleared.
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

import java.io.IOException;

public final class ArrayConstraintsBuilder
    extends GeneratedMessage.Builder
    implements ArrayConstraintsOrBuilderView {
  /**
   * Presence bits: 0x01 minItems, 0x02 maxItems, 0x04 uniqueItems, 0x08 items, 0x10 ignoreEmpty.
   * buildPartial ignores a field whose bit is clear, so a value stored without its bit is dropped.
   */
  public int bitField0;

  public long minItems;

  public long maxItems;

  public boolean uniqueItems;

  /**
   * Holds the nested ArrayItems only until getItemsFieldBuilder runs; after that it is null and
   * itemsBuilder owns the value.
   */
  public ArrayItems items;

  public SingleFieldBuilder itemsBuilder;

  public boolean ignoreEmpty;

  /**
   * When ArrayConstraints.access$12500() returns true, the items field builder is created up front
   * rather than on first use.
   */
  public ArrayConstraintsBuilder() {
    if (ArrayConstraints.access$12500()) {
      getItemsFieldBuilder();
    }
  }

  public ArrayConstraintsBuilder(AbstractMessage.BuilderParent parent) {
    super(parent);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return RulesProto.arrayConstraintsDescriptor;
  }

  @Override
  public final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return RulesProto.arrayConstraintsFieldAccessorTable
        .ensureFieldAccessorsInitialized(ArrayConstraints.class, ArrayConstraintsBuilder.class);
  }

  /**
   * Returns every field and presence bit to its default and disposes any nested builder, so
   * nothing set earlier leaks into the next build.
   */
  public final void resetFields() {
    super.clear();
    bitField0 = 0;
    minItems = 0L;
    maxItems = 0L;
    uniqueItems = false;
    items = null;
    if (itemsBuilder != null) {
      itemsBuilder.dispose();
      itemsBuilder = null;
    }
    ignoreEmpty = false;
  }

  @Override
  public final GeneratedMessage.Builder clear() {
    resetFields();
    return this;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ArrayConstraints.getDefaultInstance();
  }

  @Override
  public final Message build() {
    ArrayConstraints result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Builds without the initialization check. Example: bitField0 = 0x05 copies minItems and
   * uniqueItems and ORs 0x05 into the result's bits, while maxItems, items and ignoreEmpty are not
   * copied. With bitField0 = 0 nothing is copied. items comes from itemsBuilder.build() when a
   * nested builder exists, otherwise from the items field.
   */
  @Override
  public final ArrayConstraints buildPartial() {
    ArrayConstraints result = new ArrayConstraints(this);
    int from_bitField0_ = bitField0;
    if (from_bitField0_ != 0) {
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 0x00000001) != 0) {
        ArrayConstraints.setMinItems(result, minItems);
        to_bitField0_ |= 0x00000001;
      }
      if ((from_bitField0_ & 0x00000002) != 0) {
        ArrayConstraints.setMaxItems(result, maxItems);
        to_bitField0_ |= 0x00000002;
      }
      if ((from_bitField0_ & 0x00000004) != 0) {
        ArrayConstraints.setUnique(result, uniqueItems);
        to_bitField0_ |= 0x00000004;
      }
      if ((from_bitField0_ & 0x00000008) != 0) {
        ArrayConstraints.setItems(result, itemsBuilder == null ? items : (ArrayItems) itemsBuilder.build());
        to_bitField0_ |= 0x00000008;
      }
      if ((from_bitField0_ & 0x00000010) != 0) {
        ArrayConstraints.setIgnoreEmpty(result, ignoreEmpty);
        to_bitField0_ |= 0x00000010;
      }
      ArrayConstraints.setBitField0(result, ArrayConstraints.getBitField0(result) | to_bitField0_);
    }
    onBuilt();
    return result;
  }

  /**
   * Uses the typed merge for ArrayConstraints and the superclass's generic merge for any other
   * message type.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof ArrayConstraints) {
      mergeFrom(((ArrayConstraints) other));
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * Merging the default instance does nothing. Each scalar present in other overwrites this
   * builder's value. The nested items message is merged into an existing non-default value,
   * otherwise it is taken as is. Unknown fields are merged in last.
   */
  public final void mergeFrom(ArrayConstraints other) {
    if (other == ArrayConstraints.getDefaultInstance()) return;
    if (other.hasMinItems()) {
      minItems = other.getMinItems();
      bitField0 |= 0x00000001;
      onChanged();
    }
    if (other.hasMaxItems()) {
      maxItems = other.getMaxItems();
      bitField0 |= 0x00000002;
      onChanged();
    }
    if (other.hasUnique()) {
      uniqueItems = other.getUnique();
      bitField0 |= 0x00000004;
      onChanged();
    }
    if (other.hasItems()) {
      // With no nested builder yet, an items value that is already set and not the default gets a
      // builder opened on it and other's items merged in; otherwise other's items is simply
      // adopted.
      if (itemsBuilder == null) {
        if ((bitField0 & 0x00000008) != 0 &&
            items != null &&
            items != ArrayItems.getDefaultInstance()) {
          bitField0 |= 0x00000008;
          onChanged();
          ((ArrayItemsBuilder) getItemsFieldBuilder().getBuilder()).mergeFrom(other.getItems());
        } else {
          items = other.getItems();
        }
      } else {
        itemsBuilder.mergeFrom(other.getItems());
      }
      if (items != null) {
        bitField0 |= 0x00000008;
        onChanged();
      }
    }
    if (other.hasIgnoreEmpty()) {
      ignoreEmpty = other.getIgnoreEmpty();
      bitField0 |= 0x00000010;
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
   * Reads tag/value pairs until tag 0 (end of input) or until parseUnknownField returns false. It
   * may run on a builder that already holds values, and later fields overwrite or merge into them.
   * Tags are (field number << 3) | wire type: 8, 16, 24 and 40 are varints for fields 1, 2, 3 and
   * 5, and 34 is the length-delimited field 4.
   */
  public final void mergeFromStream(final CodedInputStream input,
                                    final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // A null extensionRegistry is rejected before any input is read.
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
          case 8 /* 8 */: {
            minItems = input.readUInt64();
            bitField0 |= 0x00000001;
            break;
          }
          case 16 /* 16 */: {
            maxItems = input.readUInt64();
            bitField0 |= 0x00000002;
            break;
          }
          case 24 /* 24 */: {
            uniqueItems = input.readBool();
            bitField0 |= 0x00000004;
            break;
          }
          case 34 /* 34 */: {
            // Bytes merge into the nested builder, so a second field-4 occurrence combines with
            // the first instead of replacing it.
            input.readMessage(getItemsFieldBuilder().getBuilder(), extensionRegistry);
            bitField0 |= 0x00000008;
            break;
          }
          case 40 /* 40 */: {
            ignoreEmpty = input.readBool();
            bitField0 |= 0x00000010;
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
      // unwrapIOException lets an IOException wrapped inside surface as itself.
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing fails, so the parent is told about fields read before the error.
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
   * Creates the nested builder lazily, seeded with the current items or, when items is null, the
   * ArrayItems default instance, and attached to this builder's parent for change notices. items
   * is then cleared so the builder is the only holder.
   */
  public final SingleFieldBuilder getItemsFieldBuilder() {
    if (itemsBuilder == null) {
      ArrayItems current;
      if (itemsBuilder == null) {
        current = items;
        if (current == null) {
          current = ArrayItems.getDefaultInstance();
        }
      } else {
        current = (ArrayItems) itemsBuilder.getMessage();
      }
      itemsBuilder = new SingleFieldBuilder<>(
              current,
              getParentForChildren(),
              isClean());
      items = null;
    }
    return itemsBuilder;
  }
}
