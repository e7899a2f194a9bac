/*
 * Keeps four tabs of paged source lists and publishes progress as an integer loading state.
 * startLoading refuses to start while a load is running, then launches LoadTenderByType in
 * viewModelScope. loadSourcePage fetches the tab's current page, drops ids already seen and
 * appends the rest. It advances the page only when a full page comes back.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TenderHomeViewModel : ViewModel() {
    /**
     * Loading state: 0 idle, 1 loading, 2 loaded, 3 failure, 4 empty page.
     */
    val loadingState = MutableStateFlow(0)
    val stateFlow: StateFlow<Int> = loadingState.asStateFlow()


    val tabs = mutableStateListOf<TendListState>()
    val pageCount get() = tabs.size


    init {
        tabs.add(TendListState("我的"))
        tabs.add(TendListState("推荐"))
        tabs.add(TendListState("热门"))
        tabs.add(TendListState("最新"))
    }

    fun startLoading(tab: Int) {
        // Any state other than 1 lets a new load start.
        if (loadingState.value == 1) {
            //加载中，不管他，等着。
            return
        }
        loadingState.value = 1
        viewModelScope.launch {
            LoadTenderByType(this@TenderHomeViewModel, tab)


        }

    }

    suspend fun loadSourcePage(type: Int) {
        try {
            // type indexes tabs, so it must be 0 to 3; any other value throws, sets state 3 and is
            // rethrown.
            val tabState = tabs[type]
            val page = tabState.page
            val reply = TendApi.查询采源列表(type, page)
            if (reply.hasError()) {
                throw FyInternalException(reply.error.message)
            }
            val data = reply.data ?: throw FyInternalException("获取分析结果失败")
            if (data.sourceListList.isEmpty()) {
                loadingState.value = 4
                return
            }
            //找出新的数据
            val newItems = buildList {
                data.sourceListList.forEach { item ->
                    if (!tabState.seenIds.contains(item.id)) {
                        add(item)
                    }
                }
            }
            newItems.forEach { item ->
                tabState.seenIds.add(item.id)
            }

            val targetList = tabState.tendItems
            // Page 0 replaces the shown items; later pages append to them.
            if (tabState.page == 0) {
                targetList.clear()
            }
            targetList.addAll(newItems)
            // A short page leaves page unchanged, so the next load asks for it again and the seen
            // ids filter out the repeats.
            if (data.sourceListList.size >= TendApi.PAGE_SIZE) {
                tabState.page++

            }

            loadingState.value = 2
        } catch (e: Exception) {
            loadingState.value = 3

            // State 3 is set first; the caller must still handle the rethrown error.
            throw e
        }

    }


}
