/*
 * Suspend action that animates the pager to the page index given at construction.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.pager.PagerState

class PagerScrollToPageAction(
    val pagerState: PagerState,
    val index: Int
) {
  suspend fun invoke() {
    pagerState.animateScrollToPage(index)
  }
}
