/*
 * Applies a loaded comment page to the fragment: it stops the footer's loading state, stores the
 * server's page count, moves page on and appends unseen comments, or ends the list when the page
 * is empty.
 */
package io.legado.app.ui.comment

import io.legado.app.R
import io.legado.app.data.entities.fuyou.FyComment
import io.legado.app.data.entities.fuyou.PageResponse

class CommentPageSuccess(private val fragment: CommentListFragment) {

    operator fun invoke(response: PageResponse<FyComment>) {
        fragment.loadMoreView.stopLoad()

        fragment.maxPage = response.pages
        response.list?.takeIf { it.isNotEmpty() }?.let { fmcList ->
            fragment.page++

            fmcList.forEach { fmc ->
                if (fmc.id !in fragment.requestedPages) {
                    // Each id is recorded before its comment is added, so a comment that comes
                    // back on a later page is skipped; a null id throws here.
                    fragment.requestedPages.add(fmc.id!!)
                    fragment.commentAdapter.addItem(fmc)
                }
            }
        } ?: run {
            // An empty or missing page with no items yet shows the empty text; if items exist, the
            // footer just shows no more.
            if (fragment.commentAdapter.items.isEmpty()) {
                fragment.loadMoreView.noMore(fragment.getString(R.string.empty))
            } else {
                fragment.loadMoreView.noMore(null)
            }
        }
    }
}
