/*
 * Starts an AI analysis for the loaded book from the current form values, using the view model's
 * isIdle flag to refuse a new run while one is marked busy.
 */
package io.legado.app.ui.main.book

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class TenderAnalyseAction(
    val viewModel: PublishTenderViewModel,
    val aiType: androidx.compose.runtime.MutableIntState,
    val ruleText: androidx.compose.runtime.MutableState<String>,
    val maxTokens: androidx.compose.runtime.MutableIntState,
    val sourceName: androidx.compose.runtime.MutableState<String>,
    val analysisStarted: androidx.compose.runtime.MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // 先读取当前输入，再判断是否可以开始分析
        val aiTypeCode = aiType.intValue
        val rule = ruleText.value
        val maxTokenCount = maxTokens.intValue
        val name = sourceName.value
        // With no book loaded the call does nothing, and analysisStarted is left unchanged.
        if (viewModel.bookFlow.value != null) {
            // When isIdle is false, a message is shown and no analysis starts.
            if (!viewModel.isIdle) {
                viewModel.viewModelScope.launch {
                    showMessageCoroutine2("上一个没有完成")
                }

                return
            }
            // Cleared before the launch, so a second tap arriving before the coroutine runs still
            // sees the busy state.
            viewModel.isIdle = false

            viewModel.viewModelScope.launch {
                // The values read above are passed in, so later edits to the form do not change
                // this run.
                publishTenderAnalyseCoroutine(viewModel,aiTypeCode,rule,maxTokenCount,name)
            }


            // Set as soon as the run is launched, without waiting for it to finish.
            analysisStarted.value = true
        }
    }
}
