/*
 * Moves a progress value forward once per 100 ms for at most 400 ticks. It jumps to 1 as soon as
 * isAnalysisDone returns true, and once past 0.8 it calls queryResult on every tenth tick.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

suspend fun AnalysisProgressCoroutine(
    isAnalysisDone: () -> Boolean,
    costTime: Int,
    queryResult: () -> Unit,
    currentProgress: MutableFloatState
) {
    for (i in 1 until 401) {
        // 检查分析是否完成以提前结束循环
        if (isAnalysisDone()) {
            currentProgress.floatValue = 1f
            break
        }
        // With costTime 20, tick 100 gives 0.5 and tick 160 gives 0.8, so queryResult then fires
        // on ticks 170, 180 and so on.
        currentProgress.floatValue = i.toFloat() / (costTime * 10)
        if (currentProgress.floatValue > 0.8f && (i % 10 == 0)) queryResult()
        delay(100)
    }
}
