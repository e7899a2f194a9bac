package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Implements the LazyListScope function type so an instance can be passed directly as list
 * content.
 */
internal class TenderHistoryListContent(
    val viewModel: TenderHistoryViewModel,
    val openSource: (Any?) -> Unit,
    val analyseFeedback: (Any?, Any?) -> Unit,
    val postComment: (Any?) -> Unit,
    val openReview: (Any?) -> Unit,
    val selectAnalyseCard: (Any?) -> Unit,
    val isSelectPage: Boolean,
    val openBookDetail: (Any?) -> Unit,
    val onAvatarClick: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = viewModel.historyItems
        // Items are keyed by id, so each entry needs a distinct id; Compose rejects duplicate keys
        // in one list.
        scope.items(
            list.size,
            key = { list[it].id })
        { i -> with(AnalyseItemContent(list, viewModel, openSource, analyseFeedback, postComment, openReview, selectAnalyseCard, isSelectPage, openBookDetail, onAvatarClick)) { invoke(i) } }
    }
}
