/*
 * Animates a lazy list back to its first item and suspends until the scroll finishes.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToTop(scrollState: LazyListState) =
    scrollState.animateScrollToItem(0)
