/*
 * Watches which rows of a lazy list are on screen and passes each new set to LazyItemsCollector,
 * which shares the pending jobs and reported ids.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private fun visibleItems(it: LazyListState): List<LazyListItemInfo> = it.layoutInfo.visibleItemsInfo

internal suspend fun VisibleItemReporter(
    scrollState: LazyListState,
    pendingReports: MutableMap<Int, Job>,
    reportedItems: MutableSet<Int>,
    scope: CoroutineScope,
    viewModel: TenderHistoryViewModel
) { // 上报可视区域内的 item
    // snapshotFlow emits again only when the visible item list changes, and collect suspends until
    // the calling coroutine is cancelled.
    snapshotFlow { visibleItems(scrollState) }
        .collect(LazyItemsCollector(pendingReports, reportedItems, scope, viewModel))
}
