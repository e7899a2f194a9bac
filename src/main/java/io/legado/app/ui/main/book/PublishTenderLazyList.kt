/*
 * Serves as a LazyListScope content block. invoke adds one item whose body is a PublishTenderItem
 * built from the same state holders, view model and callback, so the list and the item read and
 * write shared form state.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.legado.app.api.tend.TendOuterClass

class PublishTenderLazyList(
    val selectedTypeCode: MutableIntState,
    val maxOutput: MutableIntState,
    val titleText: MutableState<String>,
    val remarkText: MutableState<String>,
    val promptText: MutableState<String>,
    val errorMessage: MutableState<String>,
    val analysisStarted: MutableState<Boolean>,
    val analyseInfo: State<TendOuterClass.AnalyseInfo?>,
    val viewModel: PublishTenderViewModel,
    val onChooseAnalysis: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Only one item is added, so the whole form scrolls as a single entry rather than as
        // separate rows.
        scope.item {
            with(PublishTenderItem(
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
            )) { invoke() }
        }
    }
}
