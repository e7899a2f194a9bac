/*
 * Starts loading the analysis result for the selected id, but only when that id is above zero.
 */
package io.legado.app.ui.main.book

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 加载idea分析结果
 */
internal fun publishReviewAnalyseLoader(
    viewModel: PublishReviewViewModel,
    selectAnalyseId: State<Long>
) {
    val analyseId = selectAnalyseId.value
    // An id of zero or below means no selection, so nothing is started.
    if (analyseId > 0L) {
        val analyseLoadId = selectAnalyseId.value
        if (analyseLoadId > 0L) {
            // Runs in the view model's scope, so the load is cancelled when that view model is
            // cleared.
            viewModel.viewModelScope.launch {
                LoadAnalyseResultTask(analyseLoadId, viewModel)()
            }

        }
    }
}
