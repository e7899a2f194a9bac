/*
 * Lays out the home screen as a tab row above a swipeable pager, both driven by one PagerState so
 * the selected tab follows the visible page. PublishPageContent builds the tab strip from the view
 * model, the value 2, the pager state and a coroutine scope, and is invoked directly with the
 * current composer. TenderHomePagerContent draws each pager page from the select-mode flag, the
 * two source callbacks and the page index.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.book.PublishPageContent

/**
 * 首页内容：标签栏（TabRow）与分页内容（HorizontalPager）
 */
class TenderHomePageContent(
    private val viewModel: TenderHomeViewModel,
    private val isSelectMode: Boolean,
    private val onSelectAndReturn: (TendOuterClass.SourceInfo) -> Unit,
    private val onOpenSourceDetail: (TendOuterClass.SourceInfo) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The pager opens on page 1, not page 0; with a pageCount of 3, for example, the middle
        // tab is selected first. The page count is supplied as a lambda, so the pager state reads
        // viewModel.pageCount rather than a fixed number.
        val pagerState = rememberPagerState(initialPage = 1, pageCount = { viewModel.pageCount })
        // The scope is remembered across recompositions and is cancelled when this content leaves
        // the composition. It is handed to the tab content together with the pager state.
        val coroutineScope = rememberCoroutineScope()
        // innerPadding is applied once to the whole column, so the tab row and the pager sit
        // inside the same inset and neither adds its own.
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 第一层：标签栏（TabRow）
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.fillMaxWidth(),
                tabs = { PublishPageContent(viewModel, 2, pagerState, coroutineScope)(currentComposer, 0) }
            )
            // 第二层：内容区域（HorizontalPager）
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface),
                userScrollEnabled = true,
                pageContent = { TenderHomePagerContent(viewModel, isSelectMode, onSelectAndReturn, onOpenSourceDetail, it) }
            )
        }
    }

}
