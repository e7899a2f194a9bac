/*
 * Holds the home screen's review and topic lists with their paging state, and fills them from
 * TendApi in viewModelScope. Loaders set a MutableStateFlow flag before launching and return at
 * once while it is set: loadInitial uses discussionLoading, which its finally block clears even
 * after an error, while refresh and loadRecommend share loading. Topic pages are appended to list
 * only for ids not yet in seenIds, and failures other than cancellation are posted to MessageStore
 * as text. fetchBookDetail and fetchPage only launch jobs and change no state here.
 */
package io.legado.app.ui.main.home

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import io.legado.app.api.tend.TendOuterClass.FeelSimple
import io.legado.app.api.tend.TendOuterClass.TopicInfo
import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.utils.toErrorMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

class HomeViewModel : ViewModel() {
    val tags = mutableStateListOf<FeelSimple>()

    val list = mutableStateListOf<TopicInfo>()
    /**
     * LinkedHashSet.add returns false for an id already present, so the filter in loadInitial
     * drops repeats when pages overlap, such as an id seen on page 1 and again on page 2.
     */
    val seenIds = LinkedHashSet<Long>()
    val items = mutableStateListOf<FeelSimple>()
    val selectedIds = mutableSetOf<Long>()

    var page = 1
    var keyword = ""

    val loading = MutableStateFlow(false)
    val recommendLoading = MutableStateFlow(false)
    val refreshing = MutableStateFlow(false)
    val discussionLoading = MutableStateFlow(false)
    val noMore = mutableStateOf(false)

    val pending = mutableSetOf<Long>()

    var sectionPage = 1
    var count = 0

    /**
     * loadRecommend finds the 发现 feed already loading here, so only its first page is fetched at
     * start, with the first page of topics.
     */
    init {
        refresh()
        loadInitial()
        loadRecommend()
    }

    fun loadInitial() {
        if (discussionLoading.value) return
        discussionLoading.value = true

        viewModelScope.launch {
            try {
                val res = TendApi.分页查询话题列表(1, page)
                if (res.hasError()) throw FyInternalException(res.error.message)
                val incoming = res.data.topicListList
                // A short page means no topic follows it; a full one moves on to the next page.
                if (incoming.size < TendApi.PAGE_SIZE) noMore.value = true else page++
                list.addAll(incoming.filter { seenIds.add(it.id.toLong()) })
            } catch (e: CancellationException) {
                // Rethrown so cancelling viewModelScope ends the coroutine instead of posting a
                // message.
                throw e
            } catch (e: Exception) {
                MessageStore.post(e.toErrorMessage())
            } finally {
                discussionLoading.value = false
            }
        }
    }

    fun refresh() {
        if (loading.value) return

        loading.value = true

        viewModelScope.launch {
            loadFeelList()
        }
    }

    fun loadRecommend() {
        if (loading.value) return
        loading.value = true
        viewModelScope.launch(block = LoadFeelPageCoroutine(this))
    }

    fun fetchBookDetail(source: Int, query: String, id: Long) {
        viewModelScope.launch(block = UserActionReportJob(source, id, query))
    }

    fun fetchPage(source: Int, id: Long, targetId: Long) {
        viewModelScope.launch(block = RecommendFeedbackJob(RECOMMEND_SHOWN, id, targetId, source))
    }

    companion object {
        /** Recommend-feedback status sent when a recommended review has stayed in view. */
        const val RECOMMEND_SHOWN = 1
    }
}
