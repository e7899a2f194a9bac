/*
 * Keeps a paged history of analysis results for one query type. Loading starts at creation and on
 * each loadNextPage call, which passes this view model to LoadHistoryPage. loadingFlow at 1 marks
 * a page in flight and blocks overlapping requests.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.data.entities.TendSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TenderHistoryViewModel(val 分析类型: TendOuterClass.AnalyseQueryType, val historyMode: Int) : ViewModel() {

    val loadingFlow = MutableStateFlow(0)
    val loading = loadingFlow.asStateFlow()
    var page = 1
    val historyItems = mutableStateListOf<TendOuterClass.AnalyseInfo>()
    val seenIds = LinkedHashSet<Long>()
    val statusFlow = MutableStateFlow(0)
    val status = statusFlow.asStateFlow()
    val itemStates = mutableStateMapOf<Int, TendSource>()

    init {
        loadNextPage()
    }

    fun findTendSource(info: TendOuterClass.AnalyseInfo) = FindTendSourceAction(this, info).invoke() as TendSource

    /** The like (2) or complaint (3) of analysis info. */
    fun onSwipeHistory(info: Any?, feedbackType: Any?) {
        // Both arguments are cast unchecked: feedbackType must be an Int and info an AnalyseInfo,
        // or the cast throws inside the launched coroutine.
        viewModelScope.launch { FeedbackReportTask(feedbackType as Int, (info as TendOuterClass.AnalyseInfo).id).run() }
    }

    fun loadNextPage() {
        // 检查状态
        if(loadingFlow.value == 1){
            return
        }
        // Set before launching, so a call that arrives before the coroutine runs is already turned
        // away.
        loadingFlow.value = 1
        viewModelScope.launch {
            LoadHistoryPage(this@TenderHistoryViewModel)
        }
    }

}
