/*
 * Reloads the first page of added reviews into a HomeViewModel, replacing tags and pending ids and
 * resetting sectionPage. Errors turn into MessageStore messages instead of being thrown, while
 * cancellation still propagates. refreshing is set false on every exit.
 */
package io.legado.app.ui.main.home

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import kotlin.coroutines.cancellation.CancellationException

suspend fun FetchReviewsCoroutine(model: HomeViewModel) {
    try {
        val response = TendApi.分页获取书评(
            TendOuterClass.FeelType.FeelType_Add,
            pageNum = 1
        )
        if (response.hasError()) {
            throw FyInternalException(response.error.message)
        }
        if (response.data == null
            || response.data.feelListList == null
        ) {
            throw FyInternalException("获取关心书评列表 失败")
        }
        // An empty page returns before the clearing below, so the reviews already shown stay in
        // place.
        if (response.data.feelListList.isEmpty()) {
            MessageStore.post("没有更多了")
            return
        }
        model.tags.clear()
        model.pending.clear()
        model.sectionPage = 1
        model.tags.addAll(response.data.feelListList)
        // Load more may ask this page again, so its ids must be known to drop them there.
        response.data.feelListList.mapTo(model.pending) { it.id }
        // A full page moves sectionPage to 2. A shorter page leaves it at 1, so the next load asks
        // for page 1 again.
        if (response.data.feelListList.size >= TendApi.PAGE_SIZE) {
            model.sectionPage += 1
        }
    } catch (e: FyInternalException) {
        MessageStore.post(e.message ?: "获取关心书评列表 失败")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        MessageStore.post("获取关心书评列表 失败")
    } finally {
        model.refreshing.value = false
    }
}
