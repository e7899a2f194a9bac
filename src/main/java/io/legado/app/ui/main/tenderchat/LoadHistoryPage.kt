/*
 * Fetches one analysis-history page for the model's type, page and mode, appends unseen entries
 * and advances page. seenIds, historyItems and page live on the model, so each call continues from
 * the state the previous call left.
 */
package io.legado.app.ui.main.tenderchat

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

suspend fun LoadHistoryPage(
    model: TenderHistoryViewModel,
) {
    val statusFlow = model.statusFlow
    val loadingFlow = model.loadingFlow
    val historyItems = model.historyItems
    val seenIds = model.seenIds
    try {
        val reply = TendApi.分页查询分析结果(
            model.分析类型,
            model.page,
            model.historyMode
        )
        // Reply errors become FyInternalException so the catch below posts the reply's error
        // message.
        if (reply.hasError()) {
            throw FyInternalException(reply.error.message)
        }
        val data = reply.data
        statusFlow.value = data.analyseListCount
        val incoming = data.analyseListList
        if (incoming.isEmpty()) {
            loadingFlow.value = 4 // 没有更多了
            return
        }
        // Entries whose id is already in seenIds are dropped, so an entry repeated across pages is
        // appended only once.
        val newItems = incoming.filter { it.id !in seenIds }
        newItems.forEach { seenIds.add(it.id) }
        loadingFlow.value = 2
        if (newItems.isNotEmpty()) {
            historyItems.addAll(newItems)
            // A page of at least PAGE_SIZE items may have a successor, so page advances; a shorter
            // page ends the list.
            if (data.analyseListList.size >= TendApi.PAGE_SIZE) {
                model.page++
            } else {
                loadingFlow.value = 4
            }
        } else if (data.analyseListList.size >= TendApi.PAGE_SIZE) {
            model.page++
        } else {
            // 去重后无新数据
            MessageStore.post("没有更多了")
        }
    } catch (e: FyInternalException) {
        loadingFlow.value = 3 // 失败
        MessageStore.post(e.message ?: "加载失败")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        loadingFlow.value = 3 // 失败
        MessageStore.post("加载失败")
    }
}
