/*
 * Builds one of three list parts for a CommentListFragment, picked by type: 0 gives a
 * CommentAdapter, 1 an UpLinearLayoutManager, and any other value a LoadMoreView.
 */
package io.legado.app.ui.comment

import io.legado.app.ui.widget.recycler.LoadMoreView
import io.legado.app.ui.widget.recycler.UpLinearLayoutManager

internal class CommentComponentFactory(
    val fragment: CommentListFragment,
    val type: Int
) : () -> Any {

    override fun invoke(): Any {
        // requireContext throws if the fragment is not attached, so invoke must only be called
        // while it is.
        val context = fragment.requireContext()
        return when (type) {
            0 -> {
                CommentAdapter(context, fragment)
            }
            1 -> {
                UpLinearLayoutManager(context)
            }
            else -> {
                LoadMoreView(context, null)
            }
        }
    }
}
