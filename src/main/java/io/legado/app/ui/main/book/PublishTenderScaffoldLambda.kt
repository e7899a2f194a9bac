/*
 * Places a swipeable horizontal pager inside the scaffold's content area and passes every form
 * state holder, the view model and the analysis-picking callback unchanged to
 * PublishTenderPagerContent for each page. The caller owns the pager state and all of the mutable
 * states, so edits made on one page survive swiping to the other page and stay visible to the
 * caller.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import io.legado.app.api.tend.TendOuterClass

@Composable
fun PublishTenderScaffoldLambda(
    innerPadding: PaddingValues,
    pagerState: PagerState,
    titleText: MutableState<String>,
    errorMessage: MutableState<String>,
    viewModel: PublishTenderViewModel,
    selectedTypeCode: MutableIntState,
    remarkText: MutableState<String>,
    maxOutput: MutableIntState,
    analyseInfo: State<TendOuterClass.AnalyseInfo?>,
    onChooseAnalysis: () -> Unit,
    promptText: MutableState<String>,
    analysisStarted: MutableState<Boolean>
) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        userScrollEnabled = true // 启用滑动
    ) { page ->
        PublishTenderPagerContent(
            page,
            titleText,
            errorMessage,
            viewModel,
            selectedTypeCode,
            remarkText,
            maxOutput,
            analyseInfo,
            onChooseAnalysis,
            promptText,
            analysisStarted
        )
    }
}
