/*
 * Fetches one page of the user's reviews of the current feelType and appends unseen ones to
 * cachedItems. The outcome is stored as a numeric code in mutableFeelCount: 2 after a non-empty
 * reply, 4 for an empty page, 3 on failure.
 */
package io.legado.app.ui.main.user

import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun UserHomeViewModel.loadFeelList() {
    try {
        val response = TendApi.分页获取书评(feelType, uid = userId, pageNum = pageIndex)
        if (response.hasError()) {
            throw FyInternalException(response.error.message)
        }
        if (response.data == null || response.data.feelListList == null) {
            throw FyInternalException("获取书评列表失败")
        }
        if (response.data.feelListList.isEmpty()) {
            mutableFeelCount.value = 4
            return
        }

        // selectedIds drops items that are already cached, so reading the same page again adds no
        // duplicates.
        val list = response.data.feelListList.filterNot { selectedIds.contains(it.id) }
        list.forEach { selectedIds.add(it.id) }
        mutableFeelCount.value = 2
        if (list.isNotEmpty()) {
            cachedItems.addAll(list)
            // Only a full page advances pageIndex, so a short page is requested again on the next
            // call and can pick up newly added items.
            if (response.data.feelListList.size >= TendApi.PAGE_SIZE) {
                pageIndex++
            }
        } else {
            MessageStore.post("没有更多了")
        }
    } catch (e: FyInternalException) {
        MessageStore.post(e.message ?: "获取书评列表失败")
        mutableFeelCount.value = 3
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        MessageStore.post("获取书评列表失败")
        mutableFeelCount.value = 3
    }
}
