/*
 * Sets up the reply target for a content message. The bar label and the input appear at once, and
 * then a coroutine fetches the comment or reply that the message points to. It writes replyType,
 * the ids and replyUser into MessageViewModel, where the reply is later built from them. A failed
 * lookup posts a message to MessageStore and leaves those fields as they were.
 */
package io.legado.app.ui.main.message

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import io.legado.app.api.rec.RecOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * 回复 on a content message: aims the reply at what the message is (a comment on the user's review,
 * or a reply in one of their comments) and shows the reply bar.
 */
class ContentMessageClickAction(
    private val viewModel: MessageViewModel,
    private val message: RecOuterClass.ContentMessage,
    private val showInput: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateKeyword("回复 ${message.userName}")
        showInput.value = true
        viewModel.viewModelScope.launch {
            try {
                // Type 1 means messageId is a comment id, and any other type is treated as a reply
                // id.
                if (message.messageType == 1) {
                    val comment = TendApi.根据ID获取评论(message.messageId)
                    if (comment.hasError()) throw FyInternalException(comment.error.message)
                    // Type 2 matches ReplyType.FeelComment: the reply answers the comment, novelId
                    // is the review the comment belongs to, and replyUser is its author.
                    viewModel.replyType = 2
                    viewModel.replyCommentId = comment.data.id
                    viewModel.novelId = comment.data.feelID
                    viewModel.replyUser = comment.data.uid
                } else {
                    val reply = TendApi.根据id获取回复(message.messageId)
                    if (reply.hasError()) throw FyInternalException(reply.error.message)
                    // Type 3 answers a reply: the root is that reply and the comment is the thread
                    // it sits in.
                    viewModel.replyType = 3
                    viewModel.replyRootId = reply.data.id
                    viewModel.replyCommentId = reply.data.commentID
                    viewModel.novelId = reply.data.feelID
                    viewModel.replyUser = reply.data.uid
                }
            } catch (e: FyInternalException) {
                MessageStore.post(e.message ?: "回复 失败")
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it does not count as a failed reply.
                throw e
            } catch (e: Exception) {
                MessageStore.post("回复 失败")
            }
        }
    }
}
