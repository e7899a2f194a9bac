/*
 * Loads one page of topic book reviews into a TopicViewModel, skipping ids it has already seen,
 * and keeps the loading flag raised while the call runs. Errors are posted as messages instead of
 * thrown, while cancellation is rethrown so the coroutine stops.
 */
package io.legado.app.ui.main.home

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import kotlin.coroutines.cancellation.CancellationException

internal class FeelListLoader2(private val model: TopicViewModel) {
    suspend operator fun invoke() {
        model.loading.value = true
        try {
            val response = TendApi.分页获取书评(TendOuterClass.FeelType.FeelType_Topic, model.topicId, pageNum = model.page)
            if (response.hasError()) throw FyInternalException(response.error.message)
            val data = response.data
            if (data == null || data.feelListList == null) throw FyInternalException("获取书评列表失败")
            // A short page leaves model.page unchanged, so the same page can be fetched again.
            // Filtering by loadedIds stops repeats: a reply of 5 known and 3 new items adds only
            // 3.
            val newItems = data.feelListList.filter { !model.loadedIds.contains(it.id) }
            newItems.forEach { model.loadedIds.add(it.id) }
            model.posts.addAll(newItems)
            // Only a full page of 20 moves on to the next page
            if (data.feelListList.size >= TendApi.PAGE_SIZE) model.page++
        }
        catch (e: FyInternalException) {
            MessageStore.post(e.message ?: "获取书评列表失败 失败")
        }
        catch (e: CancellationException) {
            throw e
        }
        catch (e: Exception) {
            MessageStore.post("获取书评列表失败")
        }
        finally {
            model.loading.value = false
        }
    }
}
