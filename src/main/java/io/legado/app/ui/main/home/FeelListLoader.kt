/*
 * Loads one page of feels of type FeelType_Add for page model.sectionPage. It drops any entry
 * whose id is already in model.pending, then appends the rest to model.tags and records their ids.
 * The page counter advances only when the server returned a full page. Failures become messages
 * through MessageStore. Cancellation is passed on. model.recommendLoading is cleared however the
 * call ends.
 */
package io.legado.app.ui.main.home

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.api.tend.TendOuterClass.FeelSimple
import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import kotlin.coroutines.cancellation.CancellationException

internal class FeelListLoader(private val model: HomeViewModel) {
    suspend operator fun invoke() {
        try {
            try {
                val reply = TendApi.分页获取书评(TendOuterClass.FeelType.FeelType_Add, pageNum = model.sectionPage)
                if (reply.hasError()) throw FyInternalException(reply.error.message)
                val data = reply.data
                // A missing payload is handled as an internal error, so it is reported with this
                // fallback text.
                if (data == null || data.feelListList == null) throw FyInternalException("获取关心书评列表 失败")
                val items = data.feelListList
                // An empty page changes nothing and posts no message, and the page number stays
                // put.
                if (items.isNotEmpty()) {
                    val filtered = ArrayList<FeelSimple>()
                    items.forEach { item ->
                        if (!model.pending.contains(item.id)) {
                            filtered.add(item)
                        }
                    }
                    // Every entry was already loaded, so a no-more message is posted and the page
                    // does not advance.
                    if (filtered.isEmpty()) {
                        MessageStore.post("没有更多了")
                    } else {
                        filtered.forEach { model.pending.add(it.id) }
                        model.tags.addAll(filtered)
                        // The check uses the raw page size, before filtering. A short page keeps
                        // sectionPage, so the next call asks for that page again.
                        if (data.feelListList.size >= TendApi.PAGE_SIZE) {
                            model.sectionPage += 1
                        }
                    }
                }
            } catch (e: FyInternalException) {
                MessageStore.post(e.message ?: "获取关心书评列表 失败")
            } catch (e: CancellationException) {
                // Rethrown so that the general catch below does not swallow coroutine
                // cancellation.
                throw e
            } catch (e: Exception) {
                MessageStore.post("获取关心书评列表 失败")
            }
        } finally {
            // Runs on success, error and cancellation alike, so the loading flag can never stay
            // set.
            model.recommendLoading.value = false
        }
    }
}
