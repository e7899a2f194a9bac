package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TenderDetailViewModel(val detailId: Int) : ViewModel() {
    /**
     * count exposes countFlow read-only; writes go through countFlow.
     */
    val countFlow = MutableStateFlow(0)
    val count = countFlow.asStateFlow()
    val detailFlow = MutableStateFlow<TendOuterClass.SourceInfo?>(null)
    val detail = detailFlow.asStateFlow()
    val itemsFlow = MutableStateFlow<List<@Composable () -> Unit>>(emptyList())
    val items = mutableStateListOf<TendOuterClass.FeelSimple>()
    var page= 1
    /**
     * Ids of the reviews in items, in the order they were added.
     */
    val selectedIds = LinkedHashSet<Long>()

    init {
        viewModelScope.launch {
            loadSourceInfo()
        }
    }

    /** Reports the grid's event on the review feelId: 1 shown, 2 opened. */
    fun change(feelId: Long, type: Int) {
        viewModelScope.launch { reportBehaviorJob(type, feelId, "TendDetail") }
    }

    /** Loads the next page of reviews unless a load is running (countFlow 1). */
    fun refresh() {
        if (countFlow.value != 1) {
            countFlow.value = 1
            viewModelScope.launch { loadReviewList() }
        }
    }
}
