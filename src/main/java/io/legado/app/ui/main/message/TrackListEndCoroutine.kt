/*
 * Watches where the list ends on screen and asks the view model for more messages when it allows.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

/**
 * This is one past the last visible index: first visible 10 with 5 visible items gives 15.
 */
private fun LazyListState.lastVisibleIndex(): Int = firstVisibleItemIndex + layoutInfo.visibleItemsInfo.size

// Loads more messages as the end of the list comes into view.
internal suspend fun trackListEndCoroutine(
    listState: LazyListState,
    viewModel: LikeMessageViewModel,
    isLoading: State<Boolean>,
) {
    // snapshotFlow emits only when the value changes, and collect does not return until the
    // caller's scope is cancelled.
    snapshotFlow { listState.lastVisibleIndex() }
        .collect {
            if (!isLoading.value && viewModel.canLoadMore(it))
                viewModel.loadMessages()
        }
}
