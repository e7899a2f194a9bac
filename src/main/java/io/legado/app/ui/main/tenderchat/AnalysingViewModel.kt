/*
 * Drives a review-analysis screen. On creation it fetches one random page of reviews, keeps their
 * ids and then starts the analysis. loadingFlow keeps analysis runs from overlapping. reviewIds
 * and pageIndex are reset together to a fresh list at index 0 whenever a new page arrives.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

class AnalysingViewModel : ViewModel() {
    var pageIndex = 0
    var analyseId = 0L
    val loadingFlow = MutableStateFlow(false)
    val analyseInfoFlow = MutableStateFlow<TendOuterClass.AnalyseInfo?>(null)
    val feelInfoState = mutableStateOf<TendOuterClass.GetFeelInfoResponse?>(null)
    val reviewIds = ArrayList<Long>()

    init {
        viewModelScope.launch {
            loadReviewIds()
            // Runs only after loadReviewIds has returned, because both calls share one coroutine.
            // By then the id list is filled, or the failure has already been posted.
            startAnalysis()
        }
    }

    fun startAnalysis() {
        // A second call does nothing while loadingFlow is true. The flag is set before the launch,
        // so an immediate second call already sees it.
        if (loadingFlow.value) {
            return
        }
        loadingFlow.value = true
        viewModelScope.launch {
            loadFeelInfo()
        }
    }

    // 随机获取一页书评，记录其ID
    suspend fun loadReviewIds() {
        try {
            val response = TendApi.分页获取书评(TendOuterClass.FeelType.FeelType_Rand, pageNum = 1)
            if (response.hasError()) {
                throw FyInternalException(response.error.message)
            } else if (response.data == null || response.data.feelListList.isEmpty()) {
                throw FyInternalException("获取书评失败")
            }
            // The clear and reset happen only once the response has passed both checks. A failed
            // fetch keeps the previous ids and index.
            reviewIds.clear()
            pageIndex = 0
            response.data.feelListList.forEach {
                reviewIds.add(it.id)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MessageStore.post(e.message ?: "书评加载失败")
        }
    }

    var canCreateTask = true

    /** "详单" shows the next review to read; "历史" then runs onDone. */
    fun showReviewUserTasks(type: TendOuterClass.EventType, onDone: () -> Unit = {}) {
        // onDone runs for every event type, right after startAnalysis has launched its work and
        // not after that work finishes.
        if (type == TendOuterClass.EventType.EVENT_TYPE_ANALYSE_DETAIL) startAnalysis()
        onDone()
    }

    /** "关单" on the finished analysis id: leaves through onDone. */
    fun loadGuandanDetail(id: Long, onDone: () -> Unit) = onDone()

    /** Opening the book of the review shown is refused while the analysis runs. */
    fun showMessageTask(book: Any?) = AnalysingActions(this).showAnalysingMessage()
}
