package io.legado.app.ui.main.home

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel

class TendSourceViewModel : ViewModel() {
    /**
     * A state map, so composables reading it recompose when an entry changes.
     */
    val sources = mutableStateMapOf<String, BookSource>()
}
