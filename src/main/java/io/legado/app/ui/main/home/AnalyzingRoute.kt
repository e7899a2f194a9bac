/*
 * Serializable home route holding the book, chapter range, source and question for an analysis
 * screen.
 */
package io.legado.app.ui.main.home

import kotlinx.serialization.Serializable

@Serializable
data class AnalyzingRoute(
    val source: String,
    val bookName: String,
    val novelRecordId: Int,
    val startChapter: Int,
    val chapterCount: Int,
    val sourceId: Int,
    val extraQuestion: String
) : HomeNavRoute()
