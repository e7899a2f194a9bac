package io.legado.app.ui.main.home

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass.FeelSimple
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TopicViewModel(
    val topicId: Int
) : ViewModel() {

    val posts = mutableStateListOf<FeelSimple>()
    val loadedIds = LinkedHashSet<Long>()

    var page = 1
    val loading = MutableStateFlow(false)

    init {
        loadPosts()
    }

    /**
     * Each call appends the next page of the topic's reviews. page advances only on a full page,
     * so a short page is requested again next time.
     */
    fun loadPosts() {
        if (loading.value) return
        loading.value = true
        viewModelScope.launch {
            FeelListLoader2(this@TopicViewModel)()
        }
    }
}
