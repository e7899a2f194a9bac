/*
 * Shows the message of a failed page load on the fragment's load-more footer; errors without a
 * message are ignored.
 */
package io.legado.app.ui.comment

class CommentPageError(private val fragment: CommentListFragment) {
    operator fun invoke(e: Throwable) {
        e.localizedMessage?.let { fragment.loadMoreView.error(it) }
    }
}
