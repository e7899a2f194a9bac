/*
 * Renders one page of a horizontal pager on a surface-coloured background. The page body is handed
 * to PagerPageComposable, along with the shared view model, the selection callback, and the tab
 * colour and indicator states.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import kotlin.jvm.internal.Ref

internal class HorizontalPagerItem(
    // Shared holder, so the current page list is read on every call
    private val items: Ref.ObjectRef<List<*>>,
    private val viewModel: HomeViewModel,
    private val onPageSelected: (Long) -> Unit,
    private val tabColorState: State<*>,
    private val indicatorState: State<*>
) {
    @Composable
    operator fun invoke(scope: PagerScope, pagerState: Int) {
        // The page index, named pagerState, is checked against the current list, so an index past
        // the end, such as 3 in a list of 3, draws nothing.
        if (pagerState < 0 || pagerState >= items.element.size) return
        Surface(color = MaterialTheme.colorScheme.surface) {
            PagerPageComposable(pagerState, viewModel, onPageSelected, tabColorState, indicatorState).invoke(currentComposer, 0)
        }
    }
}
