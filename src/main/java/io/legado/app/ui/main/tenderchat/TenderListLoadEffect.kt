package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

suspend fun TenderListLoadEffect(
    listState: LazyListState,
    theTend: TendListState,
    viewModel: TenderHomeViewModel,
    page: Int,
    loadState: State<Int>
) {
    // snapshotFlow emits only when the computed index differs from the last one, so the collector
    // is not re-run on scroll frames that leave it unchanged.
    snapshotFlow { computeLastVisibleIndex(listState) }.collect(
        LoadMoreCollector(theTend, viewModel, page, loadState)
    )
}

/** Index just past the last visible item: first visible index plus the number of visible items. */
private fun computeLastVisibleIndex(state: LazyListState): Int {
    // With item 10 first and 5 items visible this gives 15; with no visible items it equals
    // firstVisibleItemIndex.
    return state.firstVisibleItemIndex + state.layoutInfo.visibleItemsInfo.size
}
