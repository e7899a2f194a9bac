/*
 * Encodes and decodes AnalyzingRoute as a structure of seven indexed elements: two strings, four
 * ints and a trailing string. The init block builds the descriptor, and every other member reads
 * it. Index i must mean the same field in the descriptor, childSerializers, serialize and
 * deserialize, so reordering one without the others breaks the format. Decoding records which
 * indices arrived in a bitmask and rejects input that lacks any of them, so the zero starting
 * values of the int fields never reach a result.
 */
package io.legado.app.ui.main.home

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AnalyzingRouteSerializer : GeneratedSerializer<AnalyzingRoute> {
    /**
     * Assigned once in init; it carries the serial name and the element names that formats such as
     * JSON use as keys.
     */
    override val descriptor: SerialDescriptor

    override fun deserialize(decoder: Decoder): AnalyzingRoute {
        val currentDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(currentDescriptor)
        var source: String? = null
        var bookName: String? = null
        var novelRecordId: Int = 0
        var startChapter: Int = 0
        var chapterCount: Int = 0
        var sourceId: Int = 0
        var extraQuestion: String? = null
        // Bit i is set when element i has been read; seven elements make the full mask 127 (binary
        // 1111111).
        var seen = 0
        // When the format promises every element in index order, they are read straight through
        // and all marked seen without checking indices.
        if (compositeDecoder.decodeSequentially()) {
            source = compositeDecoder.decodeStringElement(currentDescriptor, 0)
            bookName = compositeDecoder.decodeStringElement(currentDescriptor, 1)
            novelRecordId = compositeDecoder.decodeIntElement(currentDescriptor, 2)
            startChapter = compositeDecoder.decodeIntElement(currentDescriptor, 3)
            chapterCount = compositeDecoder.decodeIntElement(currentDescriptor, 4)
            sourceId = compositeDecoder.decodeIntElement(currentDescriptor, 5)
            extraQuestion = compositeDecoder.decodeStringElement(currentDescriptor, 6)
            seen = 127
        } else {
            while (true) {
                // Returns the next element's index in whatever order the input holds it, or -1
                // once the structure is exhausted; in this loop a repeated index overwrites the
                // earlier value and sets the same bit again.
                val elementIndex = compositeDecoder.decodeElementIndex(currentDescriptor)
                when (elementIndex) {
                    -1 -> break
                    0 -> {
                        source = compositeDecoder.decodeStringElement(currentDescriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        bookName = compositeDecoder.decodeStringElement(currentDescriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        novelRecordId = compositeDecoder.decodeIntElement(currentDescriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        startChapter = compositeDecoder.decodeIntElement(currentDescriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        chapterCount = compositeDecoder.decodeIntElement(currentDescriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        sourceId = compositeDecoder.decodeIntElement(currentDescriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        extraQuestion = compositeDecoder.decodeStringElement(currentDescriptor, 6)
                        seen = seen or 0x40
                    }
                    else -> throw SerializationException("Unknown field $elementIndex")
                }
            }
        }
        // The structure is closed before validation, so a missing field is reported only after
        // every present element has been read.
        compositeDecoder.endStructure(currentDescriptor)
        // All seven elements are required
        if ((seen and 127) != 127) {
            // Example: input without the chapter count (bit 0x10) leaves seen = 127 - 16 = 111,
            // and the exception names the elements whose bits are absent.
            throwMissingFieldException(seen, 127, currentDescriptor)
        }
        // Each string is assigned whenever its bit is set, so after the mask check the !!
        // assertions cannot fail.
        return AnalyzingRoute(
            source = source!!,
            bookName = bookName!!,
            novelRecordId = novelRecordId,
            startChapter = startChapter,
            chapterCount = chapterCount,
            sourceId = sourceId,
            extraQuestion = extraQuestion!!
        )
    }

    /**
     * Gives one serializer per element in index order; the types must match the element types
     * declared in init.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer()
        )
    }

    /**
     * Always writes all seven elements in index order, so output read back through deserialize
     * passes the mask check.
     */
    override fun serialize(encoder: Encoder, value: AnalyzingRoute) {
        val currentDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(currentDescriptor)
        compositeEncoder.encodeStringElement(currentDescriptor, 0, value.source)
        compositeEncoder.encodeStringElement(currentDescriptor, 1, value.bookName)
        compositeEncoder.encodeIntElement(currentDescriptor, 2, value.novelRecordId)
        compositeEncoder.encodeIntElement(currentDescriptor, 3, value.startChapter)
        compositeEncoder.encodeIntElement(currentDescriptor, 4, value.chapterCount)
        compositeEncoder.encodeIntElement(currentDescriptor, 5, value.sourceId)
        compositeEncoder.encodeStringElement(currentDescriptor, 6, value.extraQuestion)
        compositeEncoder.endStructure(currentDescriptor)
    }

    init {
        descriptor = buildClassSerialDescriptor("io.legado.app.ui.main.home.Route.AnalyzingRoute") {
            element<String>("采源")
            element<String>("书名")
            element<Int>("小说记录id")
            element<Int>("开始章节")
            element<Int>("章节数")
            element<Int>("采源id")
            element<String>("额外问题")
        }
    }
}
