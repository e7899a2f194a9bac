/*
 * Asks the fragment to load more comments whenever a scroll leaves the list unable to scroll
 * further down; loadComments itself ignores calls while busy or exhausted.
 */
package io.legado.app.ui.comment

import androidx.recyclerview.widget.RecyclerView

/**
 * 滚动监听器，监听列表滚动事件，加载更多评论
 */
class ScrollLoadListener(private val fragment: CommentListFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!recyclerView.canScrollVertically(1)) {
            // 上拉到底部，加载更多
            fragment.loadComments()
        }
    }
}
