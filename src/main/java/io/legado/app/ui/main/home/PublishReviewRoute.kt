package io.legado.app.ui.main.home

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.net.URLEncoder

@Serializable
data class PublishReviewRoute(
    val 分析id: Long = 0,
    val 书评类型: Int = 1,
    val 话题: String = "",
    val 话题id: Int = 0,
) : RouteBase() {
    fun toRoute(): String {
        // The route's fields become a JSON string, which is URL-encoded so it stays a single query
        // value.
        val encoded = Json.encodeToString(serializer(), this)
        return "PublishReviewRoute?args=${URLEncoder.encode(encoded, "UTF-8")}"
    }
}
