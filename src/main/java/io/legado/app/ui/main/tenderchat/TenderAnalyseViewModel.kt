/*
 * Holds the source-selection state for an analysis chat screen. The selected id is persisted in
 * the SavedStateHandle under selectSourceId, beside the selected source, a searching flag and
 * whether the chat is open. Ids go to EmitLoadedValue, at creation or through AnalyseClickAction,
 * and selectSource sends its text as a prompt.
 */
package io.legado.app.ui.main.tenderchat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TenderAnalyseViewModel(
    sourceId: Int,
    handle: SavedStateHandle
) : ViewModel() {

    val selectSourceFlow = handle.getStateFlow("selectSourceId", 0)
    val selectedSource = MutableStateFlow<TendOuterClass.SourceInfo?>(null)
    val isSearching = MutableStateFlow(false)
    var sourceId = sourceId.toLong()
    var openChat = false

    init {
        // A zero or negative sourceId skips the initial call entirely.
        if (sourceId > 0) {
            viewModelScope.launch {
                EmitLoadedValue(this@TenderAnalyseViewModel, sourceId)
            }
        }
    }

    suspend fun AnalyseClickAction(id: Int) = EmitLoadedValue(this, id)

    fun selectSource(s: String){
        viewModelScope.launch {
            SendPromptMessage(s)
        }
    }

}
