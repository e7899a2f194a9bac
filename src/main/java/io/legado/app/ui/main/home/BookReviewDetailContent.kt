/*
 * Shows the review detail screen as one full-width scrolling list on the surfaceContainer
 * background, driven by the caller's LazyListState. All rows come from HomeFeedContent, and this
 * function only passes its arguments on to it unchanged: the view models, the like, reply, report
 * and delete callbacks and the loading-more state.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import io.legado.app.api.tend.TendOuterClass.AnalyseInfo
import io.legado.app.api.tend.TendOuterClass.CommentInfo
import io.legado.app.api.tend.TendOuterClass.FeelInfo
import io.legado.app.api.tend.TendOuterClass.ReplyInfo
import io.legado.app.ui.comment.CommentViewModel

@Composable
fun BookReviewDetailContent(
    listState: LazyListState,
    comments: List<AnalyseInfo>,
    current: Int,
    pagerState: PagerState,
    feelInfo: FeelInfo,
    onLike: (Any?) -> Unit,
    onReply: (AnalyseInfo) -> Unit,
    viewModel: BookReviewViewModel,
    isLike: State<CommentInfo?>,
    onReport: (Long, String, String) -> Unit,
    onDelete: (Any?) -> Unit,
    likesInComment: State<ReplyInfo?>,
    commentViewModel: CommentViewModel,
    isLoadingMore: State<Boolean>
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceContainer),
        state = listState,
    ) {

        // HomeFeedContent returns a builder that is called at once with this LazyListScope, so the
        // items it declares become the rows of this LazyColumn.
        HomeFeedContent(
            commentViewModel,
            viewModel,
            feelInfo,
            comments,
            current,
            pagerState,
            onLike,
            onReply,
            isLike,
            onReport,
            onDelete,
            likesInComment,
            isLoadingMore
        )(this)
    }

}
