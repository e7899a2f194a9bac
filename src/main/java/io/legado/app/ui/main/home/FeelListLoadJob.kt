/*
 * Fetches the first page of book reviews and replaces items with it, keeping selectedIds matched
 * to the ids now shown. A reply error or absent data is turned into FyInternalException and posted
 * as a message. loading is reset in finally on every path, including the early return.
 */
package io.legado.app.ui.main.home

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun HomeViewModel.loadFeelList() {
    try {
        val reply = TendApi.分页获取书评(
            pageType = TendOuterClass.FeelType.FeelType_FirstPage,
            pageNum = 1,
        )
        if (reply.hasError()) {
            throw FyInternalException(reply.error.message)
        }
        val data = reply.data
        if (data == null || data.feelListList == null) {
            throw FyInternalException("获取书评列表失败")
        }
        // An empty page leaves the items already shown in place.
        if (data.feelListList.isEmpty()) {
            MessageStore.post("没有更多了")
            return
        }
        items.clear()
        selectedIds.clear()
        items.addAll(data.feelListList)
        // Load more asks page 1 again, so the ids shown now must be known to drop them there.
        data.feelListList.mapTo(selectedIds) { it.id }
    } catch (e: FyInternalException) {
        MessageStore.post(e.message ?: "获取书评列表失败 失败")
    } catch (e: CancellationException) {
        // Rethrown so that cancellation still stops the coroutine instead of being swallowed by
        // the generic catch below.
        throw e
    } catch (e: Exception) {
        MessageStore.post("获取书评列表失败")
    } finally {
        loading.value = false
    }
}
