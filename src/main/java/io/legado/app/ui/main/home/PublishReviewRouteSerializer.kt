/*
 * Hand-written kotlinx.serialization serializer for PublishReviewRoute with four optional
 * elements. Encoding skips any field that equals its default (0L, 1, an empty string, 0) unless
 * the format asks to encode defaults. Decoding starts from those same defaults, so a missing field
 * keeps its default. Element indices 0 to 3 must agree across the descriptor, serialize and
 * deserialize.
 */
package io.legado.app.ui.main.home

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object PublishReviewRouteSerializer : KSerializer<PublishReviewRoute> {
    /**
     * The element names are the serial names used in the encoded form, such as the JSON keys.
     * Renaming one changes the keys that the args JSON must use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "io.legado.app.ui.main.home.Route.PublishReviewRoute"
    ) {
        element<Long>("分析id", isOptional = true)
        element<Int>("书评类型", isOptional = true)
        element<String>("话题", isOptional = true)
        element<Int>("话题id", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: PublishReviewRoute) {
        encoder.encodeStructure(descriptor) {
            // For example, a route with analysisId 5 and all other fields at their defaults
            // encodes, under JSON defaults, to a single key.
            if (shouldEncodeElementDefault(descriptor, 0) || value.analysisId != 0L) {
                encodeLongElement(descriptor, 0, value.analysisId)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.reviewType != 1) {
                encodeIntElement(descriptor, 1, value.reviewType)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.topic != "") {
                encodeStringElement(descriptor, 2, value.topic)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.topicId != 0) {
                encodeIntElement(descriptor, 3, value.topicId)
            }
        }
    }

    override fun deserialize(decoder: Decoder): PublishReviewRoute {
        // 缺失的字段使用默认值
        var decodedAnalysisId = 0L
        var decodedReviewType = 1
        var decodedTopic = ""
        var decodedTopicId = 0
        decoder.decodeStructure(descriptor) {
            // Formats that decode sequentially must supply all four elements in order. Otherwise
            // the loop below reads elements by index, in any order.
            if (decodeSequentially()) {
                decodedAnalysisId = decodeLongElement(descriptor, 0)
                decodedReviewType = decodeIntElement(descriptor, 1)
                decodedTopic = decodeStringElement(descriptor, 2)
                decodedTopicId = decodeIntElement(descriptor, 3)
            } else {
                // The loop ends at DECODE_DONE. A repeated element overwrites the earlier value,
                // and an index outside 0 to 3 throws SerializationException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> decodedAnalysisId = decodeLongElement(descriptor, 0)
                        1 -> decodedReviewType = decodeIntElement(descriptor, 1)
                        2 -> decodedTopic = decodeStringElement(descriptor, 2)
                        3 -> decodedTopicId = decodeIntElement(descriptor, 3)
                        else -> throw SerializationException("Unknown field $index")
                    }
                }
            }
        }
        return PublishReviewRoute(
            analysisId = decodedAnalysisId,
            reviewType = decodedReviewType,
            topic = decodedTopic,
            topicId = decodedTopicId
        )
    }
}
