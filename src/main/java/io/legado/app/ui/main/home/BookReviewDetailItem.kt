/*
 * Renders one review's detail view as a callable object that a lazy list item invokes. The
 * constructor captures the review data, the pager state and every callback, so invoke only lays
 * them out. From top to bottom it shows the analyses area, the feel-info card, an optional list of
 * topics that quote the review, a comment count, then the selected comment and the selected reply.
 * The comment and reply sections read their State holders during composition, so setting either
 * value to non-null or null adds or removes that section on the next recomposition.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.comment.CommentItem
import io.legado.app.ui.comment.ReplyCard
import io.legado.app.utils.TimeUtils

/**
 * analyseCount, not analyses.size, decides between the pager and the single card, so the two
 * values must agree with each other and with the page count held in pagerState. commentState and
 * replyState are read during composition; onCommentReply is passed unchanged to both the comment
 * and the reply cards.
 */
class BookReviewDetailItem(
    val viewModel: BookReviewViewModel,
    val feelInfo: TendOuterClass.FeelInfo,
    val analyses: List<TendOuterClass.AnalyseInfo>,
    val analyseCount: Int,
    val pagerState: PagerState,
    val onAnalyseClick: (Any?) -> Unit,
    val onAnalyseLongClick: (TendOuterClass.AnalyseInfo) -> Unit,
    val commentState: State<TendOuterClass.CommentInfo?>,
    val onCommentReply: (Long, String, String) -> Unit,
    val onCommentLike: (Any?) -> Unit,
    val replyState: State<TendOuterClass.ReplyInfo?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The outer column uses the surface colour, while the nested analyses column uses
        // inverseOnSurface, so the analyses area stands out as a tinted band.
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.inverseOnSurface)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // When analyses is empty, nothing is drawn here and the tinted column collapses to
                // zero height.
                if (analyses.isNotEmpty()) {
                    // With analyses = [a, b, c] and analyseCount = 3, the pager branch runs. With
                    // analyseCount of 0 or 1, only analyses[0] is shown, and the isNotEmpty check
                    // above keeps that index in range.
                    if (analyseCount > 1) {
                        // The number of pages comes from pagerState rather than from analyses. The
                        // content lambda receives the page index as it and passes the pager scope
                        // as this, so BookReviewItemPage must itself keep the index inside
                        // analyses.
                        HorizontalPager(state = pagerState) {
                            BookReviewItemPage(
                                this,
                                it,
                                analyses,
                                feelInfo,
                                onAnalyseClick,
                                onAnalyseLongClick
                            )
                        }
                        // The indicator reads currentPage from the same pagerState that drives the
                        // pager, so swiping moves the highlighted dot. total must equal the
                        // pager's page count, or the dots drift out of step.
                        DotIndicator(total = analyseCount, selected = pagerState.currentPage)
                    } else {
                        TenderBookCard(
                            analyses[0],
                            feelInfo.type,
                            onAnalyseClick,
                            onAnalyseLongClick
                        )
                    }

                }
            }
            // The minimum height of 70dp keeps the card from shrinking when the feel text is
            // short, and the zero corner radius makes it sit flush with the band above.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 70.dp),
                shape = RoundedCornerShape(0.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) {
                FeelInfoCard(feelInfo)
            }
            // The whole "quoted by" block is skipped when topicList is empty, so no empty header
            // is ever shown.
            if (!viewModel.topicList.isEmpty()) {
                Column(
                    modifier = Modifier.padding(7.dp).wrapContentHeight().background(MaterialTheme.colorScheme.surfaceContainer)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "被引用:",
                        style = MaterialTheme.typography.titleSmall
                    )
                    // Indices are shown counting from zero, so the first quoting topic reads
                    // "[0]".
                    for ((index, topic) in viewModel.topicList.withIndex()) {
                        // Each row lays out, left to right, the index, the topic content, the user
                        // name and the formatted creation time.
                        Row(
                            modifier = Modifier.padding(3.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "[${index}]",
                                modifier = Modifier.padding(horizontal = 7.dp),
                                style = MaterialTheme.typography.bodySmall
                            )
                            Text(
                                text = topic.content,
                                style = MaterialTheme.typography.bodySmall
                            )
                            Text(
                                text = topic.userName,
                                modifier = Modifier.padding(horizontal = 7.dp),
                                style = MaterialTheme.typography.labelSmall
                            )
                            // createTime is passed to TimeUtils.formatTime unchanged; its unit and
                            // format depend on that helper.
                            Text(
                                text = TimeUtils.formatTime(topic.createTime),
                                modifier = Modifier.padding(horizontal = 7.dp),
                                style = MaterialTheme.typography.labelSmall
                            )
                        }

                    }

                }
            }
            HorizontalDivider(
                modifier = Modifier.padding(start = 7.dp, end = 7.dp),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.inverseOnSurface
            )
            // The total comes from feelInfo.numComment, not from how many comments are shown
            // below, which is at most one.
            Text(text = "共${feelInfo.numComment}条评论", modifier = Modifier.padding(7.dp))

            // The state is read into a local once for the null check. Inside the branch, the !!
            // reads the same state again within the same composition.
            val tempComment = commentState.value
            if (tempComment != null) {
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(bottom = 1.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = "当前评论", style = MaterialTheme.typography.labelMedium)
                    CommentItem(
                        comment = commentState.value!!,
                        点赞请求 = remember(viewModel) { BookReviewDurationAction(viewModel, 0) as (TendOuterClass.CommentInfo) -> Unit },
                        点击回复 = onCommentReply,
                        点击头像 = remember(onCommentLike, commentState) {
                            HomeDispatchFunction(
                                2,
                                onCommentLike,
                                commentState
                            ) as (String) -> Unit
                        })
                    Spacer(modifier = Modifier.padding(7.dp))
                }
            }

            val tempReply = replyState.value
            // Works like the comment section above: the reply card appears only while replyState
            // holds a value.
            if (tempReply != null) {
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(bottom = 1.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = "当前回复", style = MaterialTheme.typography.labelMedium)
                    ReplyCard(
                        reply = replyState.value!!,
                        点赞请求 = remember(viewModel) { BookReviewDurationAction(viewModel, 1) as (TendOuterClass.ReplyInfo) -> Unit },
                        点击回复 = onCommentReply,
                        id = tempReply.commentID,
                        打开用户详情 = remember(onCommentLike, replyState) {
                            // Keyed on onCommentLike and replyState; SelectionAction receives the
                            // reply state holder itself rather than its current value, together
                            // with 0.
                            SelectionAction(
                                onCommentLike,
                                replyState,
                                0
                            )
                        })
                    Spacer(modifier = Modifier.padding(7.dp))
                }
            }
        }
    }
}
