/*
 * Builds Compose content lambdas for the analyser screen. One is a body that passes its inner
 * padding and the callbacks on to TenderAnalyse. The other is a dropdown of step buttons, each
 * with a remembered StepClick as its handler. A click writes the chosen step into stepState,
 * resets the view model's sourceId and closes the menu through expandedState.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import io.legado.app.ui.main.home.AnalyserRoute
import io.legado.app.api.tend.TendOuterClass.SourceInfo
import io.legado.app.ui.main.home.AnalyzingRoute

internal fun tenderAnalyseContent(
    route: AnalyserRoute,
    createTask: () -> Unit,
    onValue: (AnalyzingRoute) -> Unit,
    onSelect: (SourceInfo) -> Unit,
    viewModel: TenderAnalyseViewModel
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    TenderAnalyse(route, innerPadding, createTask, onValue, onSelect, viewModel)
}

// Dropdown content: one button per step, enabled while the current value plus the step stays positive.
internal fun stepMenuContent(
    steps: List<Int>,
    viewModel: TenderAnalyseViewModel,
    stepState: MutableIntState,
    valueState: MutableIntState,
    expandedState: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    for (step in steps) {
        // Remembering the handler keeps the same onClick instance across recompositions while
        // these keys stay the same.
        val onClick = remember(step, viewModel, stepState) {
            StepClick(step, viewModel, stepState, expandedState)
        }
        ElevatedButton(
            onClick = onClick,
            enabled = valueState.intValue + step > 0,
            shape = RoundedCornerShape(5.dp),
            contentPadding = PaddingValues(horizontal = 7.dp)
        ) {
            Text(step.toString())
        }
    }
}

/** Picks the chapters-per-run step: the count becomes step, the source id -1, and the menu closes. */
internal class StepClick(
    private val step: Int,
    private val viewModel: TenderAnalyseViewModel,
    private val stepState: MutableIntState,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        stepState.intValue = step
        viewModel.sourceId = -1L
        expandedState.value = false
    }
}
