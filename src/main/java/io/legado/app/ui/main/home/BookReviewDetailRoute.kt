/*
 * Serializable navigation route to one book review; its path adds the item query only when both
 * itemId and itemType are set.
 */
package io.legado.app.ui.main.home

import kotlinx.serialization.Serializable

@Serializable
data class BookReviewDetailRoute(val id: Long, val itemId: Long? = null, val itemType: Int? = null) : HomeNavRoute() {
    fun toPath(): String = if (itemId != null && itemType != null) "BookReviewDetailRoute/$id?itemId=$itemId&itemType=$itemType" else "BookReviewDetailRoute/$id"
}
