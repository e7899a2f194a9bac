/*
 * Starts the analyse action whenever a positive source ID is selected.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
fun TenderAnalyseLoadEffect(
    analyseViewModel: TenderAnalyseViewModel,
    selectSourceIdState: State<Int>,
) {
    // Keyed on the view model and the current ID, so choosing a new ID restarts the effect.
    LaunchedEffect(analyseViewModel, selectSourceIdState.value) {
        // An ID of zero or below is treated as no selection and starts nothing.
        if (selectSourceIdState.value > 0) {
            analyseViewModel.AnalyseClickAction(selectSourceIdState.value)
        }
    }
}
