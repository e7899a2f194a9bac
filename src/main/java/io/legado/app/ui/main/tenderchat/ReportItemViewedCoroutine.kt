/*
 * Waits one second, then sends a view report for the history item at the visible index. It then
 * marks that index as reported and drops its pending job.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun reportItemViewed(
    viewModel: TenderHistoryViewModel,
    item: LazyListItemInfo,
    reportedItems: MutableSet<Int>,
    pendingReports: MutableMap<Int, Job>
) {
    // If the job is cancelled during this delay, neither reportedItems nor pendingReports is
    // updated.
    delay(1000L)
    if (item.index in viewModel.historyItems.indices) {
        val itemData = viewModel.historyItems[item.index]
        val reviewId = itemData.id
        viewModel.viewModelScope.launch { FeedbackReportTask(1, reviewId).run() }
    }
    reportedItems.add(item.index)
    pendingReports.remove(item.index)
}
