package io.legado.app.ui.main.home

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass.FeelInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TopicViewModel(
    val topicId: Int
) : ViewModel() {

    val posts = mutableStateListOf<FeelInfo>()
    val loadedIds = LinkedHashSet<Long>()

    var page = 1
    val loading = MutableStateFlow(false)

    init {
        loadPosts()
    }

    /**
     * Each successful call appends one page. page advances only on a 200 answer, so a failed page
     * is requested again next time.
     */
    fun loadPosts() {
        if (loading.value) return
        viewModelScope.launch {
            try {
                val api = TendHttpApi.create<TendHttpService>()
                val res = api.getFeelList(
                    topicId = topicId,
                    topicType = 2,
                    heatSort = 2,
                    page = page,
                    pageSize = 20,
                    s = null,
                    e = null,
                    isRelation = null,
                    keyword = null,
                    uid = null
                )
                if (res.code != 200) return@launch
                val incoming = res.body?.list ?: emptyList()
                // Sorting holds only within a page; later pages are appended below, and ids
                // already loaded are dropped.
                val fresh = incoming
                    .sortedByDescending { it.id }
                    .filter { loadedIds.add(it.id) }

                posts.addAll(fresh)
                page++

            } catch (_: Exception) {
            } finally {
                loading.value = false
            }
        }
    }
}
