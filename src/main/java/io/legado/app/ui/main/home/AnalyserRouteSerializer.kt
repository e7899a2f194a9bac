/*
 * Serializer for AnalyserRoute that writes and reads six elements in the index order fixed by
 * descriptor. serialize, deserialize and childSerializers all address elements by those indexes,
 * so the three must change together. The Int fields at indexes 4 and 5 are optional and left out
 * when zero. The other four are required on input, and deserialize checks them with a bit mask
 * before it builds the route.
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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element

@OptIn(InternalSerializationApi::class)
object AnalyserRouteSerializer : GeneratedSerializer<AnalyserRoute> {
    /**
     * Indexes 0 to 3 are always written. Indexes 4 and 5 are skipped when they equal 0, unless the
     * format asks for defaults; for example, startChapter 0 with sourceId 7 writes only index 5 of
     * the two.
     */
    override fun serialize(encoder: Encoder, value: AnalyserRoute) {
        encoder.beginStructure(descriptor).also { composite ->
            composite.encodeStringElement(descriptor, 0, value.bookName)
            composite.encodeIntElement(descriptor, 1, value.novelId)
            composite.encodeStringElement(descriptor, 2, value.author)
            composite.encodeStringElement(descriptor, 3, value.cover)
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.startChapter != 0) {
                composite.encodeIntElement(descriptor, 4, value.startChapter)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.sourceId != 0) {
                composite.encodeIntElement(descriptor, 5, value.sourceId)
            }
            composite.endStructure(descriptor)
        }
    }

    /**
     * The element names are the keys the format sees, not the property names, so renaming one
     * stops earlier output under the old key from being read.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "io.legado.app.ui.main.home.Route.AnalyserRoute"
    ) {
        element<String>("书名")
        element<Int>("小说id")
        element<String>("作者")
        element<String>("封面")
        // Marking 4 and 5 optional lets input omit them; deserialize then keeps their starting
        // value of 0, which matches what serialize drops.
        element<Int>("开始章节", isOptional = true)
        element<Int>("采源id", isOptional = true)
    }

    /**
     * novelId starts at 0 just like the optional ints, so only the mask, not the value, tells
     * whether it was actually read.
     */
    override fun deserialize(decoder: Decoder): AnalyserRoute {
        var bookName: String? = null
        var novelId = 0
        var author: String? = null
        var cover: String? = null
        var startChapter = 0
        var sourceId = 0
        // Bit mask of the elements that were read
        var seen = 0
        decoder.beginStructure(descriptor).also { composite ->
            if (composite.decodeSequentially()) {
                bookName = composite.decodeStringElement(descriptor, 0)
                novelId = composite.decodeIntElement(descriptor, 1)
                author = composite.decodeStringElement(descriptor, 2)
                cover = composite.decodeStringElement(descriptor, 3)
                startChapter = composite.decodeIntElement(descriptor, 4)
                sourceId = composite.decodeIntElement(descriptor, 5)
                // 63 sets bits 0 through 5, one per element, because each of them was read above.
                seen = 63
            } else {
                var shouldContinue = true
                while (shouldContinue) {
                    // An index of -1 ends the structure, and any index outside 0 to 5 is rejected.
                    when (val index = composite.decodeElementIndex(descriptor)) {
                        0 -> {
                            bookName = composite.decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            novelId = composite.decodeIntElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            author = composite.decodeStringElement(descriptor, 2)
                            seen = seen or 4
                        }
                        3 -> {
                            cover = composite.decodeStringElement(descriptor, 3)
                            seen = seen or 8
                        }
                        4 -> {
                            startChapter = composite.decodeIntElement(descriptor, 4)
                            seen = seen or 0x10
                        }
                        5 -> {
                            sourceId = composite.decodeIntElement(descriptor, 5)
                            seen = seen or 0x20
                        }
                        -1 -> shouldContinue = false
                        else -> throw SerializationException("Unknown field $index")
                    }
                }
            }
            composite.endStructure(descriptor)
        }
        // The four fields without a default are required.
        if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)
        // The mask check guarantees the three strings were assigned before these unwraps. For
        // example, input without author gives seen 1 or 2 or 8 = 11, and 11 and 15 is 11, not 15,
        // so it throws first.
        return AnalyserRoute(
            bookName!!,
            novelId,
            author!!,
            cover!!,
            startChapter,
            sourceId
        )
    }

    /**
     * One serializer per element, in the descriptor's index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        Int.serializer()
    )

}
