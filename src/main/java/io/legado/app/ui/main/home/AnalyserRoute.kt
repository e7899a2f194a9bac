package io.legado.app.ui.main.home

import kotlinx.serialization.Serializable

/**
 * startChapter and sourceId default to 0, so they may be absent when decoding.
 */
@Serializable
data class AnalyserRoute(
    val bookName: String,
    val novelId: Int,
    val author: String,
    val cover: String,
    val startChapter: Int = 0,
    val sourceId: Int = 0,
) : HomeNavRoute()
