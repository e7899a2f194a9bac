/*
 * Wraps an AnalysingViewModel with the actions the analysis screen needs: showing a wait message,
 * checking for a final status, polling for the result and starting or restarting analysis. Each
 * coroutine here runs in the view model's scope, so it ends when that view model is cleared.
 */
package io.legado.app.ui.main.tenderchat

import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import kotlinx.coroutines.launch

class AnalysingActions(
    private val viewModel: AnalysingViewModel,
) {
    fun showAnalysingMessage() {
        viewModel.viewModelScope.launch() {
            ShowMessageTask("正在分析中,请勿退出").run()
        }
    }

    fun isAnalysisFinished(): Boolean {
        // Only AnalyseStatus_Err or AnalyseStatus_OK counts as finished; a null flow value counts
        // as unfinished.
        val finished: Boolean =
            (viewModel.analyseInfoFlow.value != null) &&
                    ((TendOuterClass.AnalyseStatus.AnalyseStatus_Err ==
                            viewModel.analyseInfoFlow.value!!.status) ||
                            (TendOuterClass.AnalyseStatus.AnalyseStatus_OK == viewModel.analyseInfoFlow.value!!.status))

        return finished
    }

    fun queryAnalyseResult() {
        // An analyseId of zero or below skips the fetch entirely.
        if (viewModel.analyseId > 0L) {
            viewModel.viewModelScope.launch() {
                viewModel.fetchAnalyseResult()
            }

        }
    }

    fun startAnalysis() {
        viewModel.startAnalysis()
    }

    fun retryAnalysis() {
        viewModel.startAnalysis()
    }
}
