/*
 * Suspends until the pager finishes its animated scroll to page index 1, the second page.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.pager.PagerState

/** Animates the pager to page 1. */
private class PagerScrollToPage(private val pagerState: PagerState) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(1)
    }
}
