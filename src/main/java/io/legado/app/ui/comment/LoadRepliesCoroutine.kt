/*
 * Fetches the current page of replies to a comment and appends only replies whose ids are not yet
 * in model.seenIds. It records those ids, reports how many were added, and moves to the next page
 * only after a full page. Errors become posted messages. The loading flag is cleared on every
 * exit.
 */
package io.legado.app.ui.comment

import io.legado.app.api.tend.TendOuterClass
import io.legado.app.exception.FyInternalException
import io.legado.app.exception.FySysException
import io.legado.app.help.fuyou.TendApi
import io.legado.app.ui.main.home.MessageStore
import kotlin.coroutines.cancellation.CancellationException

internal class LoadRepliesCoroutine(
    private val model: ReplyViewModel,
    private val 展开了多少条: (Int) -> Unit
) {
    suspend operator fun invoke() {
        val defaultMessage = "回复加载失败"
        val loading = model.loading
        try {
            val result = TendApi.分页查询评论回复(
                页码 = model.page,
                commentId = model.commentId,
                typePage = TendOuterClass.ReplyQueryType.Reply_Comment
            )
            if (result.hasError()) {
                throw FyInternalException(result.error.message)
            }
            val pageReplyReply = result.data ?: throw FyInternalException("获取回复失败")

            // An empty page returns without advancing the page, but the finally block still clears
            // loading.
            if (pageReplyReply.replyListList.isEmpty()) return
            val newsReplies = mutableListOf<TendOuterClass.ReplyInfo>()
            pageReplyReply.replyListList.forEach { reply ->
                // 去重
                if (!model.seenIds.contains(reply.id)) {
                    newsReplies += reply
                }
            }
            // 添加所有已经加载完的分页数据id
            newsReplies.forEach { reply ->
                model.seenIds.add(reply.id)
            }
            // 更新ui
            if(newsReplies.isNotEmpty()){
                model.replies.addAll(newsReplies)
                展开了多少条(newsReplies.size)
            }
            // 每页5条数据，如果小于5条就不会有下一页数据，否则按页码递增
            if (pageReplyReply.replyListList.size >= 5) {
                // A short page of 3 keeps the same page number, so the next call fetches it again
                // and seenIds drops the 3 replies already shown.
                model.page++
            }
        } catch (e: FySysException) {
            MessageStore.post(e.message ?: defaultMessage)
        } catch (e: FyInternalException) {
            MessageStore.post(e.message ?: defaultMessage)
        } catch (e: CancellationException) {
            // This catch must stay above the Exception catch, because CancellationException is an
            // Exception and would otherwise be reported as a load failure.
            throw e
        } catch (e: Exception) {
            MessageStore.post("回复加载失败")
        } finally {
            loading.value = false
        }
    }
}
