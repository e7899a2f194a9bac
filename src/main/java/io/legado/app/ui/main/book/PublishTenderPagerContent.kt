/*
 * Renders one pager page: page 0 is a scrollable form built by PublishTenderLazyList from the
 * caller's state holders, and any other page shows the view model's items as results, or a retry
 * card when there are none. Retrying reruns fetchTestAnalyse in the view model's scope for the
 * current idFlow value.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.home.noDataRetryCard
import kotlinx.coroutines.launch

@Composable
fun PagerScope.PublishTenderPagerContent(
    pageIndex: Int,
    titleText: MutableState<String>,
    errorMessage: MutableState<String>,
    viewModel: PublishTenderViewModel,
    selectedTypeCode: MutableIntState,
    remarkText: MutableState<String>,
    maxOutput: MutableIntState,
    analyseInfo: State<TendOuterClass.AnalyseInfo?>,
    onChooseAnalysis: () -> Unit,
    promptText: MutableState<String>,
    analysisStarted: MutableState<Boolean>,
) {
    if (pageIndex == 0) {
        // imePadding keeps the form clear of the soft keyboard while its fields are being edited.
        LazyColumn(modifier = Modifier
            .padding(7.dp)
            .fillMaxSize()
            .imePadding()
            .background(MaterialTheme.colorScheme.surface)) {
            // PublishTenderLazyList returns a function that is invoked with this LazyListScope,
            // and that call adds the form's items.
            PublishTenderLazyList(
                selectedTypeCode,
                maxOutput,
                titleText,
                remarkText,
                promptText,
                errorMessage,
                analysisStarted,
                analyseInfo,
                viewModel,
                onChooseAnalysis
            )(this)
        }
    }else{
        if (viewModel.items.isEmpty()){
            // remember keeps a single retry lambda across recompositions; it reads idFlow when
            // clicked, not when it is created.
            val onRetry : () -> Unit = remember { { viewModel.viewModelScope.launch { viewModel.fetchTestAnalyse(viewModel.idFlow.value) } } }
            noDataRetryCard(false, onRetry)
        }else{
            TestResultPage(viewModel.items, modifier = Modifier.padding(7.dp))
        }
    }
}
