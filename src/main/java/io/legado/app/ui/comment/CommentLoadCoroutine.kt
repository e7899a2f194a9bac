/*
 * Loads one page of comments for a feel into the view model, skips ids it has already requested,
 * and moves to the next page only after a full page. Errors are posted to MessageStore.
 * Cancellation is rethrown. The loading flag is cleared on every path.
 */
package io.legado.app.ui.comment

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.exception.FySysException
import kotlin.coroutines.cancellation.CancellationException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore

class CommentLoadCoroutine(
    private val viewModel: CommentViewModel,
    private val feelId:Long
) {

    suspend operator fun invoke() {
        try {
            val errMsg = "评论加载失败"
            try {
                val reply = TendApi.分页查询评论(
                    TendOuterClass.CommentQueryType.Comment_Feel,
                    viewModel.page,
                    feelId
                )
                // An error in the reply is turned into an exception so the catch blocks below post
                // its message.
                if (reply.hasError()) {
                    throw FyInternalException(reply.error.message)
                }
                reply.data?.let { data ->
                    if (data.commentListList.isNotEmpty()) {
                        // Filter out requested ids
                        val filtered = data.commentListList.filter { item ->
                            !viewModel.requestedIds.contains(item.id)
                        }
                        // Add new ids to the set
                        filtered.forEach { item ->
                            viewModel.requestedIds.add(item.id)
                        }
                        viewModel.comments.addAll(filtered)
                        // This compares the unfiltered size. A short page is treated as the last
                        // one, so page does not change and the next call fetches it again, while
                        // requestedIds keeps the repeats out.
                        if (data.commentListList.size >= TendApi.PAGE_SIZE) {
                            viewModel.page++
                        }
                    }
                } ?: run {
                    throw FyInternalException("获取评论失败")
                }
            } catch (e: FySysException) {
                MessageStore.post(e.message ?: errMsg)
            } catch (e: FyInternalException) {
                MessageStore.post(e.message ?: errMsg)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                MessageStore.post(errMsg)
            }
        } finally {
            // Runs after success, failure or cancellation, so the loading flag cannot stay set.
            viewModel.loading.value = false
        }
    }
}
