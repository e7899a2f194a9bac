/*
 * Holds the screen state for writing a review: the loaded analyses, the selected analyse id, the
 * review topics, and the title, content and page inputs that Compose observes. Selection and
 * loading each start their work as a task in viewModelScope instead of changing state directly.
 */
package io.legado.app.ui.main.book

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass.AnalyseInfo
import io.legado.app.api.tend.TendOuterClass.TopicInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PublishReviewViewModel(val mode: Int, handle: SavedStateHandle) : ViewModel() {
    val analyseInfos = mutableStateListOf<AnalyseInfo>()

    /**
     * The value is read from the saved-state key, which is shared by name with
     * PublishTenderViewModel. It is 0L when the key was never set.
     */
    val selectedAnalyseIdFlow = handle.getStateFlow("selectAnalyseId", 0L)
    fun selectAnalyse(id: String) {
        // The task runs in viewModelScope, so it is cancelled once this view model is cleared.
        viewModelScope.launch { ShowMessageTask(id)() }
    }

    fun loadAnalyse(analyseInfo: AnalyseInfo) {
        // skip analyses that were already loaded
        if (seenIds.contains(analyseInfo.id)) return
        // The task gets this view model so it can reach its lists and id sets.
        viewModelScope.launch { AddAnalyseTask(this@PublishReviewViewModel, analyseInfo)() }
    }

    val seenIds = mutableSetOf<Long>()
    val pendingIds = mutableSetOf<Int>()

    val countFlow = MutableStateFlow(0)
    val countState = countFlow.asStateFlow()

    val reviews = mutableStateListOf<TopicInfo>()
    val selectIdFlow = MutableStateFlow(0L)
    val selectIdState = selectIdFlow.asStateFlow()

    val titleState = mutableStateOf("")
    val contentState = mutableStateOf("")
    val pageState = mutableStateOf(0)
}
