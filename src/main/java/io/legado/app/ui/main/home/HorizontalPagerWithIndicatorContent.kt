/*
 * Lays out a tab row above a horizontal pager and lays a column of three round buttons over the
 * pager's right edge. The tab row and the pager share the same PagerState, so the selected tab
 * follows the current page. The tabs, the indicator and each page come from helper composables
 * that get the item titles, the scope and the view model. The top button runs a remembered
 * ViewModelAction, and the other two call the caller's onPrevious and onNext directly.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.ui.main.book.ViewModelAction
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The caller owns pagerState and every callback, and the only value remembered here is the top
 * button's click handler.
 */
@Composable
fun HorizontalPagerWithIndicatorContent(
    pagerState: PagerState,
    items: List<String>,
    scope: CoroutineScope,
    viewModel: HomeViewModel,
    onPageAction: (Long) -> Unit,
    uiState: State<Boolean>,
    queryState: State<Boolean>,
    content: (Int?, String) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit
) {
    // A Box stacks its children, so the button Box declared after the Column is drawn on top of
    // the pager rather than beside it.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Both the selected index and the indicator read pagerState, so swiping the pager
            // moves the highlight with no extra wiring.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                indicator = { pagerTabIndicator(it, pagerState) },
                tabs = { PagerTabsContent(items, scope, pagerState).Content() },
            )

            // HorizontalPagerItem's result is called with the pager scope and the page index, so
            // each page is built from the shared items list plus that index. uiState and
            // queryState are passed on as tabColorState and indicatorState.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface),
                userScrollEnabled = true,
            ) { page ->
                HorizontalPagerItem(
                    Ref.ObjectRef<List<*>>().apply { element = items },
                    viewModel,
                    onPageSelected = onPageAction,
                    tabColorState = uiState,
                    indicatorState = queryState
                )(this, page)
            }

        }


        // CenterEnd centres the buttons vertically on the right side, and the 20.dp end padding
        // keeps them off the edge.
        Box(
            modifier = Modifier
                .padding(end = 20.dp)
                .align(Alignment.CenterEnd)
        ) {

            Column {
                IconButton(
                    onClick = remember(pagerState, content, viewModel) {
                        // Keyed on pagerState, content and viewModel, the same handler is kept
                        // across recompositions and rebuilt only when one of them changes.
                        ViewModelAction(pagerState, 6, content, viewModel)
                    },
                    modifier = Modifier
                        .background(
                            MaterialTheme.colorScheme.surfaceDim,
                            CircleShape
                        )
                        .size(40.dp),
                    content = ButtonIcons.actionIcon
                )
                // Padding on an empty Spacer applies to both sides, so 10.dp leaves a 20.dp gap
                // between buttons.
                Spacer(modifier = Modifier.padding(10.dp))

                IconButton(
                    onClick =onPrevious,
                    modifier = Modifier
                        .background(
                            MaterialTheme.colorScheme.surfaceDim,
                            CircleShape
                        )
                        .size(40.dp),
                    content = ButtonIcons.previousIcon
                )
                Spacer(modifier = Modifier.padding(10.dp))

                IconButton(
                    onClick = onNext,
                    modifier = Modifier
                        .background(
                            MaterialTheme.colorScheme.surfaceDim,
                            CircleShape
                        )
                        .size(40.dp),
                    content = ButtonIcons.nextIcon
                )
            }

        }
    }
}
