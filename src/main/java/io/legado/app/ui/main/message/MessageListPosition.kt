/*
 * Watches how far the lazy list has scrolled and passes each new position to a
 * MessageCountCollector. invoke keeps suspending until the calling coroutine is cancelled, since
 * collecting a snapshotFlow does not end by itself.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class MessageListPosition(
    private val listState: LazyListState,
    private val viewModel: MessageViewModel,
    private val isLoading: State<Boolean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        snapshotFlow { lastVisibleItemIndex(listState) }
            .collect(MessageCountCollector(viewModel, isLoading, 2))
    }

    companion object {
        /**
         * Index of the first visible item plus the number of visible items.
         */
        fun lastVisibleItemIndex(state: LazyListState): Int {
            val firstVisibleItemIndex = state.firstVisibleItemIndex
            // Example: first visible index 5 with 4 items on screen gives 9, one past the last
            // visible index 8.
            return state.layoutInfo.visibleItemsInfo.size + firstVisibleItemIndex
        }
    }
}
