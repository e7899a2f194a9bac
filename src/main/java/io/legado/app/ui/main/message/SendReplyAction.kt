/*
 * Posts a reply to the comment selected in the message view model, then clears the reply target
 * and the input text. Nothing is sent while replyCommentId is below zero. Errors are posted as
 * user messages, and cancellation is rethrown.
 */
package io.legado.app.ui.main.message

import io.legado.app.exception.FyInternalException
import io.legado.app.exception.FySysException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

suspend fun MessageViewModel.sendReplyAction(内容: String) {
  try {
    val targetCommentId = replyCommentId
    if (targetCommentId < 0L) {
      return
    }

    // Only reply type 3 sends the stored root id as fatherId; every other type sends 0.
    val rootId = if (replyType == 3) replyRootId else 0L

    // novelId and replyUser must already be set; if either is null, the `!!` throws, and the
    // generic catch posts a send failure.
    val replyResponse = TendApi.发表回复(
        content = 内容,
        commentId = targetCommentId,
        feelId = novelId!!,
        fatherId = rootId,
        replyUserUid = replyUser!!
    )

    if (replyResponse.hasError()) {
      throw FyInternalException(replyResponse.error.message)
    }

    // The state is reset only after a successful response, so a failed send keeps the target and
    // input for a retry.
    replyRootId = 0L
    replyType = 2
    replyUser = null
    inputText.value = ""
    novelId = null
    replyCommentId = -1L
    MessageStore.post("发送成功")
  } catch (e: FySysException) {
    MessageStore.post(e.message ?: "发送失败")
  } catch (e: FyInternalException) {
    MessageStore.post(e.message ?: "发送失败")
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    e.printStackTrace()
    MessageStore.post("发送失败")
  }
}
