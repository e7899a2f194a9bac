/*
 * Appends the next page of content messages to the view model's list. Ids already in seenIds are
 * skipped, and page advances only after a full page. Failures post a message, cancellation is
 * rethrown, and isLoading is cleared on every exit, early returns included.
 */
package io.legado.app.ui.main.message

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.RecApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun MessageViewModel.FetchContentMessages() {
    try {
        val queryResponse = RecApi.获取内容消息(page, 0)
        if (queryResponse.hasError()) {
            throw FyInternalException(queryResponse.error.message)
        }
        val dataList = queryResponse.dataList ?: return
        if (dataList.isEmpty()) return
        // Paging goes by the raw page size, not by how many items survive the filter. For example,
        // 20 items with 5 already seen add 15, and page still advances.
        dataList.filterNot { it.id in seenIds }.also {
            it.forEach { seenIds.add(it.id) }
            messages.addAll(it)
        }
        // A full page means more messages may follow.
        if (dataList.size >= 20) page++
    } catch (internalException: FyInternalException) {
        internalException.printStackTrace()
        MessageStore.post(internalException.message ?: "获取内容消息 失败")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        MessageStore.post("获取内容消息 失败")
    } finally {
        isLoading.value = false
    }
}
