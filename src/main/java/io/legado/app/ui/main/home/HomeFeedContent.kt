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
    val topics: List<TendOuterClass.TopicInfo>,
    val selectedIndex: Int,
    val pagerState: PagerState,
    val onTopicClick: (Int) -> Unit,
    val onReplyClick: (String) -> Unit,
    val likeState: State<*>,
    val onActionClick: Function<Unit>,
    val onLoadMore: (Any?) -> Unit,
    val expandedState: State<*>,
    val noMoreState: State<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * The detail item always comes first, then the comments, then the footer item when noMoreState
     * is true.
     */
    override fun invoke(scope: LazyListScope) {
        // 书评详情
        scope.item {
            HomeScreenComposables.BookReviewDetailItem(
                bookReviewViewModel = bookReviewViewModel,
                feelInfo = feelInfo,
                topics = topics,
                selectedIndex = selectedIndex,
                pagerState = pagerState,
                onTopicClick = onTopicClick,
                onReplyClick = onReplyClick,
                likeState = likeState,
                onLikeClick = onActionClick,
                onLoadMore = onLoadMore,
                expandedState = expandedState
            )
        }

        // 评论列表，为空时显示单独的一项
        val comments = commentViewModel.comments
        // An empty comment list still adds one placeholder item, so the detail is never followed
        // by nothing.
        if (comments.isEmpty()) {
            scope.item {
                ReviewComposableLambdas.reviewItemLambda()
            }
        } else {
            // Count, key and contentType all read the same comments snapshot, so every index they
            // receive is in range.
            scope.items(
                count = comments.size,
                key = ItemKeyLambda(MainBookLambda(6), comments),
                contentType = IndexedContentMapper(NullResultFunction, comments)
            ) { commentIndex ->
                CommentListItemLambda(comments, commentViewModel, onActionClick, onLoadMore, likeState).invoke(commentIndex)
            }
        }

        // Read while the content is built, so the footer appears once noMoreState becomes true.
        if (noMoreState.value) {
            scope.item {
                ReviewComposableLambdas.reviewSectionLambda()
            }
        }
    }
}
