/*
 * Applies a reply page: it stores the page count, counts the page as loaded and appends its
 * replies, and clears hasMore once every page is loaded or a page comes back empty.
 */
package io.legado.app.ui.comment

import io.legado.app.data.entities.fuyou.FyReply
import io.legado.app.data.entities.fuyou.PageResponse

class ReplyPageSuccess(
    private val commentAdapter: CommentAdapter,
    private val replyAdapter: ReplyAdapter
) {
    operator fun invoke(response: PageResponse<FyReply>) {
        commentAdapter.pages = response.pages
        response.list?.takeIf { it.isNotEmpty() }?.let {
            // For example, with pages 3, hasMore turns false as soon as loadedPages reaches 3.
            commentAdapter.loadedPages++
            replyAdapter.addItems(it)

            // 检查加载状态
            if (commentAdapter.loadedPages >= commentAdapter.pages) {
                commentAdapter.hasMore = false
            }
        } ?: run {
            commentAdapter.hasMore = false
        }
    }
}
