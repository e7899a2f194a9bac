package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.home.AnalyzingRoute
import kotlinx.coroutines.launch

internal fun analyseStart(
    routeKey: String,
    viewModel: AnalysingViewModel,
    route: AnalyzingRoute,
    analyseResult: TendOuterClass.AnalyseInfo?,
    estimatedSeconds: MutableIntState
) {
    // Runs only for keys longer than 6 characters and only while no analysis result exists.
    if (routeKey.length > 6 && analyseResult == null) {
        val bookName = route.bookName
        val extraQuestion = route.extraQuestion
        // Only the first load clears the previous feel info and launches the task. Later calls
        // just reset estimatedSeconds.
        if (viewModel.canCreateTask) {
            viewModel.analyseInfoFlow.value = null
            viewModel.viewModelScope.launch {
                CreateAnalyseTask(
                    route.startChapter,
                    route.chapterCount,
                    bookName,
                    route.novelRecordId,
                    route.sourceId,
                    extraQuestion,
                    viewModel
                ).run()
            }
        }
        // Starts estimatedSeconds at 20 for a single chapter and at 30 otherwise.
        estimatedSeconds.intValue = if (route.chapterCount == 1) 20 else 30
    }
}
