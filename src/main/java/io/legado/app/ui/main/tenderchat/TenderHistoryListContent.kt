package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

/**
 * Implements the LazyListScope function type so an instance can be passed directly as list
 * content.
 */
private class TenderHistoryListContent(
    val viewModel: TenderHistoryViewModel,
    val onDelete: (String) -> Unit,
    val headerContent: @Composable () -> Unit,
    val onSelect: (String) -> Unit,
    val onCopy: (String) -> Unit,
    val onRetry: (String) -> Unit,
    val selectable: Boolean,
    val onLoadMore: (String) -> Unit,
    val onEdit: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = viewModel.historyItems
        // Items are keyed by ts, so each entry needs a distinct ts; Compose rejects duplicate keys
        // in one list.
        scope.items(
            list,
            key = { it.ts })
        { item -> AnalyseItemContent(item, viewModel, onDelete, headerContent, onSelect, onCopy, onRetry, selectable, onLoadMore, onEdit) }
    }
}
