/*
 * Starts a request for one page of comments on a feel id, sized by the fragment's pageSize and
 * bound to its lifecycle scope, and sends results to CommentPageSuccess and errors to
 * CommentPageError.
 */
package io.legado.app.ui.comment

import androidx.lifecycle.lifecycleScope
import io.legado.app.data.entities.fuyou.FyComment
import io.legado.app.data.entities.fuyou.PageResponse
import io.legado.app.help.ApiProvider
import io.legado.app.help.coroutine.CoroutineCallback
import io.legado.app.help.coroutine.CoroutineTask

internal fun loadCommentPage(
    fragment: CommentListFragment,
    feelId: Int,
    pageNum: Int
): CoroutineTask<PageResponse<FyComment>>? {
    // When getApi yields null, no request is made and null is returned.
    val task = ApiProvider.getApi()?.queryPageComment(fragment.lifecycleScope, feelId, pageNum, fragment.pageSize)
    task?.onSuccess { CommentPageSuccess(fragment)(it) }
    task?.error = CoroutineCallback(null) { CommentPageError(fragment)(it) }
    return task
}
