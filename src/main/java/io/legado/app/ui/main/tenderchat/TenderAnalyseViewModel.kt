package io.legado.app.ui.main.tenderchat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TenderAnalyseViewModel(
    sourceId: Int,
    handle: SavedStateHandle
) : ViewModel() {

    /**
     * Restored from saved state, defaulting to 0 when the key was never set.
     */
    val selectSourceFlow = handle.getStateFlow("selectSourceId", 0)
    val selectedSource = MutableStateFlow<String?>(null)
    val isSearching = MutableStateFlow(false)

    init {
        // Only a positive sourceId triggers the initial load; zero or negative skips it.
        if (sourceId > 0) {
            viewModelScope.launch {
                EmitLoadedValue(sourceId)
            }
        }
    }

    fun selectSource(s: String){
        viewModelScope.launch {
            SendPromptMessage(s)
        }
    }

}
