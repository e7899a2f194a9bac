/*
 * Renders the selected analysis result as one message item, or nothing while no result is
 * selected.
 */
package io.legado.app.ui.main.book

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.tenderchat.BookMessageItem

/**
 * 展示当前选中的分析结果
 */
@Suppress("FunctionName")
@Composable
internal fun PublishAnalyseContent(
    analyseState: State<TendOuterClass.AnalyseInfo?>,
) {
    // Reading the state here makes this recompose whenever the result changes.
    if (analyseState.value != null) {
        BookMessageItem(analyseState.value!!, false, null, { })
    }
}
