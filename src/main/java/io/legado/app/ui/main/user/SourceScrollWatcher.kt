package io.legado.app.ui.main.user

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

/**
 * 采源列表滚动监听，类似 `NovelScrollWatcher`。
 *
 * 负责监听 [sourceState] 的可见末尾位置并交给 [viewModel] 处理。
 *
 * @property sourceState LazyListState，用于跟踪采源滚动位置。
 * @property viewModel UserHomeViewModel，用于接收滚动位置变化。
 */
class SourceScrollWatcher(
    private val sourceState: LazyListState,
    private val viewModel: UserHomeViewModel
) {
    /**
     * 启动对 [sourceState] 的监听。
     *
     * 滚动位置变化时计算可见末尾位置（首个可见项索引加可见项数），
     * 并交给 viewModel。
     */
    suspend operator fun invoke() {
        // PagingCountCollector loads the next page of sources once the end of the loaded ones
        // shows; a size change alone triggers nothing.
        snapshotFlow { visibleEndIndex(sourceState) }
            .collect(PagingCountCollector(viewModel, 1))
    }

    private fun visibleEndIndex(state: LazyListState): Int {
        // Uses the same end calculation as the novel watcher. First index 0 with 5 visible items
        // gives 5.
        return state.firstVisibleItemIndex + state.layoutInfo.visibleItemsInfo.size
    }
}
