/*
 * Builds the lazy list's content in up to three parts on each invoke: one review-detail item, then
 * either one placeholder item or one item per comment, then an optional trailing item. The
 * constructor values are handed unchanged to the item builders, and the two State values are read
 * when the items compose.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.comment.CommentViewModel
import io.legado.app.ui.main.book.MainBookLambda

/**
 * LazyColumn 的 content lambda：书评详情、评论列表，以及 noMoreState 为 true 时的底部项
 */
class HomeFeedContent(
    val commentViewModel: CommentViewModel,
    val bookReviewViewModel: BookReviewViewModel,
    val feelInfo: TendOuterClass.FeelInfo,
    val topics: List<TendOuterClass.AnalyseInfo>,
    val selectedIndex: Int,
    val pagerState: PagerState,
    val onTopicClick: (Any?) -> Unit,
    val onReplyClick: (TendOuterClass.AnalyseInfo) -> Unit,
    val likeState: State<TendOuterClass.CommentInfo?>,
    val onActionClick: (Long, String, String) -> Unit,
    val onLoadMore: (Any?) -> Unit,
    val expandedState: State<TendOuterClass.ReplyInfo?>,
    val noMoreState: State<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // 书评详情
        scope.item {
            // BookReviewDetailItem returns a lambda that is applied to the item scope through
            // (this). It receives every constructor value except commentViewModel and noMoreState.
            BookReviewDetailItem(
                bookReviewViewModel,
                feelInfo,
                topics,
                selectedIndex,
                pagerState,
                onTopicClick,
                onReplyClick,
                likeState,
                onActionClick,
                onLoadMore,
                expandedState
            )(this)
        }

        // 评论列表，为空时显示单独的一项
        val comments = commentViewModel.comments
        // With no comments, exactly one placeholder item is added in place of zero comment items.
        if (comments.isEmpty()) {
            scope.item {
                with(BookReviewSurfaceItem) { invoke() }
            }
        } else {
            // The count, the keys and the content types all come from the same comments list read
            // above, so they index the same elements. The key lambda is cast to (Int) -> Any as
            // items expects. The wrapper handed to CommentListItemLambda casts its three arguments
            // to Long, String and String before forwarding them to onActionClick.
            scope.items(
                count = comments.size,
                key = ItemKeyLambda(MainBookLambda(6), comments) as (Int) -> Any,
                contentType = IndexedContentMapper(NullResultFunction, comments)
            ) { commentIndex ->
                with(CommentListItemLambda(comments, commentViewModel, { a, b, c -> onActionClick(a as Long, b as String, c as String) }, onLoadMore, likeState)) { invoke(commentIndex) }
            }
        }

        // The trailing item comes after the comments or the placeholder. For example, 3 comments
        // with noMoreState true give 1 + 3 + 1 = 5 items.
        if (noMoreState.value) {
            scope.item {
                with(BookReviewLoadingItem) { invoke() }
            }
        }
    }
}
