/*
 * Requests one page of replies to a comment, sized by the comment adapter's pageSize and bound to
 * its fragment's lifecycle, and sends results to ReplyPageSuccess for the given reply adapter and
 * errors to ReplyPageError.
 */
package io.legado.app.ui.comment

import androidx.lifecycle.lifecycleScope
import io.legado.app.data.entities.fuyou.FyReply
import io.legado.app.data.entities.fuyou.PageResponse
import io.legado.app.help.ApiProvider
import io.legado.app.help.coroutine.CoroutineCallback
import io.legado.app.help.coroutine.CoroutineTask

fun loadReplyPage(
    adapter: CommentAdapter,
    commentId: Int,
    pageNum: Int,
    replyAdapter: ReplyAdapter
): CoroutineTask<PageResponse<FyReply>>? {
    // The cast throws if adapter.fragment is not a CommentListFragment; when getApi yields null,
    // null is returned.
    val task = ApiProvider.getApi()?.queryPageReply((adapter.fragment as CommentListFragment).lifecycleScope, commentId, pageNum, adapter.pageSize)
    task?.onSuccess { ReplyPageSuccess(adapter, replyAdapter)(it) }
    task?.error = CoroutineCallback(null) { ReplyPageError()(it) }
    return task
}
