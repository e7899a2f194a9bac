/*
 * Animates a pager to the given page, suspending until the animation ends.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.pager.PagerState

private suspend fun PagerScrollToPageEffect(
    pagerState: PagerState,
    index: Int
) {
    pagerState.animateScrollToPage(index)
}
