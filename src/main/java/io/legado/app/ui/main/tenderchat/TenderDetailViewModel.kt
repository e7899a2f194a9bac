package io.legado.app.ui.main.tenderchat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TenderDetailViewModel(val detailId: Int) : ViewModel() {
    /**
     * count exposes countFlow read-only; writes go through countFlow.
     */
    val countFlow = MutableStateFlow(0)
    val count = countFlow.asStateFlow()
    val detailFlow = MutableStateFlow<Any?>(null)
    val detail = detailFlow.asStateFlow()
    val itemsFlow = MutableStateFlow<List<Any>>(emptyList())
    val items = ArrayList<Any>()
    var page= 1
    /**
     * Keeps selections unique while preserving the order they were added.
     */
    val selectedIds = LinkedHashSet<Any>()

    init {
        viewModelScope.launch {
            LoadSourceInfoCoroutine()
        }
    }
}
