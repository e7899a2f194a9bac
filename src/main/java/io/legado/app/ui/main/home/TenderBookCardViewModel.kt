package io.legado.app.ui.main.home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class TenderBookCardViewModel : ViewModel() {
    /**
     * Both flows start idle: not loading, and progress at zero.
     */
    val loading = MutableStateFlow(false)
    val progress = MutableStateFlow(0)

}
