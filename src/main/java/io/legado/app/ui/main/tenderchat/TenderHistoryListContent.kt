package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Implements the LazyListScope function type so an instance can be passed directly as list
 * content.
 */
internal class TenderHistoryListContent(
    val viewModel: TenderHistoryViewModel,
    val onDelete: (Any?) -> Unit,
    val headerContent: (Any?, Any?) -> Unit,
    val onSelect: (Any?) -> Unit,
    val onCopy: (Any?) -> Unit,
    val onRetry: (Any?) -> Unit,
    val selectable: Boolean,
    val onLoadMore: (Any?) -> Unit,
    val onEdit: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = viewModel.historyItems
        // Items are keyed by id, so each entry needs a distinct id; Compose rejects duplicate keys
        // in one list.
        scope.items(
            list.size,
            key = { list[it].id })
        { i -> with(AnalyseItemContent(list, viewModel, onDelete, headerContent, onSelect, onCopy, onRetry, selectable, onLoadMore, onEdit)) { invoke(i) } }
    }
}
