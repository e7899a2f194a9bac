/*
 * Holds the arguments for the review-publishing screen and turns them into a navigation route
 * string.
 */
package io.legado.app.ui.main.home

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.net.URLEncoder

@Serializable
data class PublishReviewRoute(
    val analysisId: Long = 0,
    val reviewType: Int = 1,
    val topic: String = "",
    val topicId: Int = 0,
) : HomeNavRoute() {
    fun toRoute(): String {
        val encoded = Json.encodeToString(PublishReviewRouteSerializer, this)
        // URL-encoding keeps the JSON's braces and quotes intact as one args query value.
        return "PublishReviewRoute?args=${URLEncoder.encode(encoded, "UTF-8")}"
    }
}
