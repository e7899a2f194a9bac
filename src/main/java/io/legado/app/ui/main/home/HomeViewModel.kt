package io.legado.app.ui.main.home

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass.FeelInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {
    val tags = mutableStateListOf<String>()

    val list = mutableStateListOf<FeelInfo>()
    val seenIds = LinkedHashSet<Long>()
    val items = mutableListOf<FeelInfo>()
    val selectedIds = mutableSetOf<Long>()

    var page = 1
    var keyword = ""
    var initialized = false

    val loading = MutableStateFlow(false)
    val recommendLoading = MutableStateFlow(false)
    val refreshing = MutableStateFlow(false)

    val pending = mutableSetOf<Long>()

    var sectionPage = 1
    var count = 0

    /**
     * The first loadRecommend call here only raises count to 1, so no extra page is fetched at
     * start.
     */
    init {
        refresh()
        loadInitial()
        loadRecommend()
    }

    fun loadInitial() {
        if (initialized) return
        // Set before the request, so a failed request is never retried.
        initialized = true

        viewModelScope.launch {
            try {
                val res = TendHttpApi.create<TendHttpService>()
                    .getRecommendTopic(page = 1, pageSize = 20)

                if (res.code == 200) {
                    // A missing groupNumber sorts as 0.
                    val incoming =
                        (res.body?.list ?: emptyList()).sortedBy { it.groupNumber ?: 0 }
                    list.clear()
                    list.addAll(incoming)
                }
            } catch (_: Exception) {
            }
        }
    }

    fun refresh() {
        if (loading.value) return

        loading.value = true

        viewModelScope.launch {
            try {
                val res = TendHttpApi.create<TendHttpService>()
                    .getFeelRecommendList(page = 1, pageSize = 20)

                if (res.code != 200) return@launch

                count = 0

                val incoming =
                    (res.body?.list ?: emptyList()).sortedByDescending { it.id }

                // seenIds is never cleared, so items shown before are dropped even after the list
                // is cleared.
                val fresh = incoming.filter { seenIds.add(it.id) }

                list.clear()
                list.addAll(fresh)

                // Later pages continue from page 2.
                page = 2
            } catch (_: Exception) {
            } finally {
                // Runs on the early return too, so a non-200 answer still releases the guard.
                loading.value = false
            }
        }
    }

    fun loadRecommend() {
        if (recommendLoading.value) return
        recommendLoading.value = true
        viewModelScope.launch {
            try {
                // Each call after the first owes one page. With count at 2, the loop fetches until
                // one page succeeds and count falls back to 1. A thrown request leaves count
                // raised, so the next call fetches two pages.
                count++
                var currentCount = count
                while (currentCount > 1) {
                    val res = TendHttpApi.create<TendHttpService>()
                        .getFeelRecommendList(page = page, pageSize = 20)
                    // The page advances even on a non-200 answer, so the loop retries with the
                    // next page.
                    page++
                    if (res.code == 200) {
                        val incoming =
                            (res.body?.list ?: emptyList()).sortedByDescending { it.id }
                        val fresh = incoming.filter { seenIds.add(it.id) }
                        list.addAll(fresh)
                        count--
                    }
                    currentCount = count
                }
            } catch (_: Exception) {
            } finally {
                recommendLoading.value = false
            }
        }
    }

    fun fetchBookDetail(source: Int, query: String, id: Long) {
        viewModelScope.launch {
            try {
                TendHttpApi.create<TendHttpService>()
                    .getFeelList(id, hot = source, order = query, page = 1, pageSize = 20)
            } catch (_: Exception) {
            }
        }
    }

    fun fetchPage(source: Int, id: Long, targetId: Long) {
        viewModelScope.launch {
            try {
                TendHttpApi.create<TendHttpService>()
                    .getFeelRecommendList(source, source, targetId, id)
            } catch (_: Exception) {
            }
        }
    }
}
