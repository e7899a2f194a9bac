/*
 * Suspends while animating the list back to its first item.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.lazy.LazyListState

class ScrollToTopTask(private val scrollState: LazyListState) {
    suspend operator fun invoke() {
        scrollState.animateScrollToItem(0)
    }
}
