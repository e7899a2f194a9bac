/*
 * Loads more tend messages when the list reaches its end. A launched effect turns the last-visible
 * position into a flow with snapshotFlow. It calls the load action only when that position equals
 * the message count plus one, some messages exist and no load is running.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

@Composable
fun scrollLoadMoreEffect(
    listState: LazyListState,
    viewModel: TendMessageViewModel,
    isLoading: State<Boolean>
) {
    LaunchedEffect(listState, viewModel, isLoading) {
        snapshotFlow { lastVisibleIndex(listState) }
            .collect { lastVisible ->
                val currentMessagesSize = viewModel.messages.size
                val isLoadingData = isLoading.value
                // For example, with 10 messages a first visible index of 5 and 6 visible rows
                // gives 11, which triggers a load.
                if (lastVisible == currentMessagesSize + 1 && currentMessagesSize > 0 && !isLoadingData) {
                    viewModel.loadTendMessagesAction(false)
                }

            }
    }
}

/**
 * Gives one past the last visible index, which assumes the visible rows run contiguously from the
 * first visible one.
 */
private fun lastVisibleIndex(state: LazyListState): Int {
    val firstVisibleItemIndex = state.firstVisibleItemIndex
    val visibleItemsInfo = state.layoutInfo.visibleItemsInfo
    val visibleItemsCount = visibleItemsInfo.size
    return firstVisibleItemIndex + visibleItemsCount
}
