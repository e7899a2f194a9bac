/*
 * Opens the review a content message belongs to. openingReview rises first, then a coroutine looks
 * up the comment or reply to learn its review id. It builds a BookReviewDetailRoute from the
 * review id, the looked-up item's id and a type number, and passes the route to the navigation
 * callback. A failed lookup posts a message to MessageStore and opens nothing.
 */
package io.legado.app.ui.main.message

import androidx.lifecycle.viewModelScope
import io.legado.app.api.rec.RecOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.BookReviewDetailRoute
import io.legado.app.ui.main.home.MessageStore
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Opens the review a content message belongs to, at the comment (message type 1) or reply (2) it
 * is; the message carries no review id, so the comment or reply is looked up first.
 */
class OpenFeelAction(
    private val viewModel: MessageViewModel,
    private val message: RecOuterClass.ContentMessage,
    private val 跳转书评详情: (Any) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Raised before the network call starts.
        viewModel.openingReview.value = true
        viewModel.viewModelScope.launch {
            try {
                val route = if (message.messageType == 1) {
                    val comment = TendApi.根据ID获取评论(message.messageId)
                    if (comment.hasError()) throw FyInternalException(comment.error.message)
                    // The arguments are the review id, the comment's own id and 5; the reply
                    // branch passes 6.
                    BookReviewDetailRoute(comment.data.feelID, comment.data.id, 5)
                } else {
                    val reply = TendApi.根据id获取回复(message.messageId)
                    if (reply.hasError()) throw FyInternalException(reply.error.message)
                    BookReviewDetailRoute(reply.data.feelID, reply.data.id, 6)
                }
                // Reached only when the lookup succeeded.
                跳转书评详情(route)
            } catch (e: FyInternalException) {
                MessageStore.post(e.message ?: "跳转详情 失败")
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than posted as a failure.
                throw e
            } catch (e: Exception) {
                MessageStore.post("跳转详情 失败")
            }
        }
    }
}
