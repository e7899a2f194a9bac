/*
 * Converts BookReviewDetailRoute to and from kotlinx.serialization formats, with a required Long
 * id and optional nullable itemId and itemType. The descriptor built in init fixes element indexes
 * 0, 1 and 2, and serialize, deserialize and childSerializers all use that same order. Encoding
 * always writes id but skips a null itemId or itemType unless the format asks for defaults.
 * Decoding records which indexes arrived in a bitmask and rejects input that lacks id.
 */
package io.legado.app.ui.main.home

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object BookReviewDetailRouteSerializer : GeneratedSerializer<BookReviewDetailRoute> {
  override val descriptor: SerialDescriptor

  init {
    // The element order here is the contract: adding or reordering elements must be matched by
    // every index used below and by childSerializers.
    descriptor = buildClassSerialDescriptor(
      "io.legado.app.ui.main.home.Route.BookReviewDetailRoute",
    ) {
      element(
        "id",
        Long.serializer().descriptor,
      )
      element(
        "itemId",
        Long.serializer().nullable.descriptor,
        isOptional = true,
      )
      element(
        "itemType",
        Int.serializer().nullable.descriptor,
        isOptional = true,
      )
    }
  }

  public override fun serialize(encoder: Encoder, value: BookReviewDetailRoute): Unit {
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    output.encodeLongElement(descriptor, 0, value.id)
    // Null is this element's default, so a null itemId is left out unless the format asks to
    // encode defaults, while a non-null value is always written.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.itemId != null) {
      output.encodeNullableSerializableElement(descriptor, 1, Long.serializer(), value.itemId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.itemType != null) {
      output.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.itemType)
    }
    output.endStructure(descriptor)
  }

  public override fun deserialize(decoder: Decoder): BookReviewDetailRoute {
    var seen: Int
    var id: Long = 0L
    var itemId: Long? = null
    var itemType: Int? = null
    var reading: Boolean
    val input: CompositeDecoder = decoder.beginStructure(descriptor)
    // Formats that decode sequentially supply all three elements in index order, so each is read
    // once and seen becomes 7, which is bits 1, 2 and 4 together.
    if (input.decodeSequentially()) {
      id = input.decodeLongElement(descriptor, 0)
      itemId = input.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), null)
      itemType = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), null)
      seen = 7
    } else {
      seen = 0
      reading = true
      while (reading) {
        // Here elements may come in any order, and seen ORs bit 1 for id, 2 for itemId and 4 for
        // itemType; for example, itemType then id gives 4, then 5.
        val index = input.decodeElementIndex(descriptor)
        if (index == CompositeDecoder.DECODE_DONE) {
          reading = false
          continue
        }
        if (index == 0) {
          id = input.decodeLongElement(descriptor, 0)
          seen = seen or 1
          continue
        }
        if (index == 1) {
          // The value read so far is passed as the previous value, so a repeated itemId key is
          // decoded with the earlier value in hand.
          itemId = input.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), itemId)
          seen = seen or 2
          continue
        }
        if (index != 2) {
          throw SerializationException("An unknown field for index $index")
        }
        itemType = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), itemType)
        seen = seen or 4
      }
    }
    input.endStructure(descriptor)
    // id 为必填字段，缺失时抛出 MissingFieldException。
    if ((seen and 1) != 1) {
      // For example, input holding only itemId leaves seen at 2, and 2 and 1 is 0, so decoding
      // fails here with id reported missing.
      throwMissingFieldException(seen, 1, descriptor)
    }
    return BookReviewDetailRoute(id, itemId, itemType)
  }

  /**
   * The order matches descriptor indexes 0 to 2, and the nullable wrappers mirror the two optional
   * elements.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(),
      Long.serializer().nullable,
      Int.serializer().nullable,
  )
}
