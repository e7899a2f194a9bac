/*
 * Fetches the first page of feels, appends the ones whose IDs the view model has not recorded and
 * records those IDs. It posts a MessageStore notice when a non-empty page brings nothing new or
 * when the request fails, and it clears the loading flag on every exit path.
 */
package io.legado.app.ui.main.home

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import kotlinx.coroutines.CoroutineScope

class LoadFeelPageCoroutine(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val reply = TendApi.分页获取书评(TendOuterClass.FeelType.FeelType_FirstPage, pageNum = 1)
            // An error reply is raised as FyInternalException so that the first catch posts its
            // message.
            if (reply.hasError()) {
                throw FyInternalException(reply.error.message)
            }
            val data = reply.data
            if (data == null || data.feelListList == null) {
                throw FyInternalException("获取书评列表失败")
            }
            // An empty page posts nothing and leaves the items unchanged.
            if (data.feelListList.isNotEmpty()) {
                // Keep only feels that were not loaded before
                val unknownFeels = mutableListOf<TendOuterClass.FeelSimple>()
                // Filtering happens before any ID is recorded, so a page that holds the same new
                // ID twice keeps both copies.
                for (feel in data.feelListList) {
                    if (!viewModel.selectedIds.contains(feel.id)) {
                        unknownFeels.add(feel)
                    }
                }
                for (feel in unknownFeels) {
                    viewModel.selectedIds.add(feel.id)
                }
                if (unknownFeels.isEmpty()) {
                    MessageStore.post("没有更多了")
                } else {
                    viewModel.items.addAll(unknownFeels)
                }
            }
        } catch (cause: FyInternalException) {
            MessageStore.post(cause.message ?: "获取书评列表失败 失败")
        } catch (cause2: Exception) {
            MessageStore.post("获取书评列表失败")
        } finally {
            viewModel.loading.value = false
        }
    }
}
