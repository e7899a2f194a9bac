/*
 * Draws one tab per title in order, all tied to the shared PagerState. Clicking a tab launches a
 * scroll to its position in the supplied coroutine scope.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class PagerTabsContent(
    val pagerTabs: List<String>,
    val launchedeffectcallback: CoroutineScope,
    val pagerState: PagerState
) {
  @Composable
  fun Content() {
    // withIndex gives each tab its position, and that position becomes both the tab's identity and
    // its scroll target.
    for ((index, tab) in pagerTabs.withIndex()) {
      pagerTab(
          modifier = Modifier
              .height(40.dp)
              .clickable(onClick = PagerScrollAction(launchedeffectcallback, pagerState, index, 0) as () -> Unit),
          pagerState = pagerState,
          it = index,
          count = pagerTabs.size,
          text = tab
      )
    }
  }

}
