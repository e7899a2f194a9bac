package io.legado.app.data.entities.fuyou

/** One page of a paged REST reply: its items and the number of [pages] there are. */
data class PageResponse<T>(val list: List<T>? = null, val pages: Int = 0)
