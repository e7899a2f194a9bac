/*
 * Checks a text entry and posts it through TendApi, either as a comment on a review or as a reply.
 * It then updates the view model and reports the outcome through MessageStore. The view model's
 * replyMode picks the path and supplies the reply targets, and run is a suspend function.
 */
package io.legado.app.ui.main.home

import io.legado.app.exception.FyInternalException
import io.legado.app.exception.FySysException
import io.legado.app.help.fuyou.TendApi
import kotlin.coroutines.cancellation.CancellationException

class PostReviewCoroutine(
    private val 内容: String,
    private val model: BookReviewViewModel,
    private val feelId: Long,
) {


    suspend fun run() {
        // Blank input, or input longer than 1000 characters, posts a message and returns before
        // any network call, while exactly 1000 characters passes.
        if (内容.isBlank()) {
            // 内容不能为空
            return MessageStore.post("内容不能为空")
        }
        if (内容.length > 1000) {
            // 内容太长了
            return MessageStore.post("内容太长了")
        }
        try {
            var id: Long
            // Mode 1 comments on feelId, and any other mode sends a reply that needs selectedId
            // and pendingText set. A null in either ends in the generic failure message.
            if (model.replyMode == 1) {
                // 发表评论
                val resp = TendApi.发表评论(内容, 书评Id = feelId)

                // 错误处理
                if (resp.hasError()) {
                    throw FyInternalException(resp.error.message)
                }

                // 评论成功！
                // 获取评论id
                id = resp.data.id

                // 发送评论
                model.sendComment(内容, id)
            } else {
                // Replies send parent 0 unless replyMode is 3.
                var parentId = 0L
                if (model.replyMode == 3) {
                    parentId = model.parentId
                }

                // 发表回复
                val resp =
                    TendApi.发表回复(内容, feelId, model.selectedId!!, parentId, model.pendingText!!)

                // 错误处理
                if (resp.hasError()) {
                    throw FyInternalException(resp.error.message)
                }

                // 评论成功！
                id = resp.data.id

                // 发送回复
                model.sendReply(内容, id)
            }

            // 清除输入状态
            model.resetState()

            // 成功信息
            MessageStore.post("发送成功")
        } catch (e: FySysException) {
            MessageStore.post(e.message ?: "发送失败")
        } catch (e: FyInternalException) {
            MessageStore.post(e.message ?: "发送失败")
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a send failure.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            MessageStore.post("发送失败")
        }
    }
}
