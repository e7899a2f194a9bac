package io.legado.app.ui.main.user

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

/**
 * 追踪最近在读列表的滚动位置，把可见末尾位置交给 viewModel。
 */
class NovelScrollWatcher(
    private val novelState: LazyListState,
    private val viewModel: UserHomeViewModel
) {
    suspend operator fun invoke() {
        // snapshotFlow emits only when the computed index changes. This suspends until the
        // collecting coroutine is cancelled. PagingCountCollector loads the next page of reading
        // records once the end of the loaded ones shows.
        snapshotFlow { visibleEndIndex(novelState) }
            .collect(PagingCountCollector(viewModel, 0))
    }

    // 首个可见项索引加可见项数
    private fun visibleEndIndex(state: LazyListState): Int {
        // Gives one past the last visible item. For example, first index 3 with 4 visible items
        // gives 7.
        return state.firstVisibleItemIndex + state.layoutInfo.visibleItemsInfo.size
    }
}
