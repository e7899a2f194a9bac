/*
 * Builds one lazy-list item of the review composer. It shows the books attached through the view
 * model's analysis results, or a card to attach one when there are none. Below come a title field,
 * the chosen topic chips, a topic entry field and, when present, the reviews being quoted. The
 * title lives in the view model, while the topic draft, chosen topics and send flag are state
 * handed in by the caller. Pressing Done in the topic field updates the chips, the view model's
 * content text and sendEnabled together.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.legado.app.ui.main.home.DotIndicator
import io.legado.app.utils.TimeUtils

/**
 * 发布评论页
 */
class PublishReviewItem(
    private val viewModel: PublishReviewViewModel,
    private val replyText: MutableState<String>,
    private val onItemClick: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val selectedTopics: SnapshotStateList<String>,
    private val sendEnabled: MutableState<Boolean>
) {

    /**
     * Emits its parts in a fixed order: book area, title field, chip row, topic field, then the
     * optional quote block.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.inverseOnSurface)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The size of analyseInfos picks the branch. Empty shows the attach card; otherwise
            // there is one pager page per entry.
            val bookList = viewModel.analyseInfos
            if (bookList.isEmpty()) {
                AddTenderBookCard {
                    // Mode 1 picks from the analysis history, any other mode from the bookshelf.
                    ViewModelAction(viewModel, onItemClick, onLoadMore)()
                }
            } else {
                // The page count is given as a lambda, so the pager reads the current size of
                // analyseInfos on recomposition without recreating the state. For example, 3
                // entries give pages 0 to 2.
                val pagerState = rememberPagerState { viewModel.analyseInfos.size }
                // Each page builds its own PublishReviewPage and ViewModelAction and is invoked
                // with the pager scope and its page index.
                HorizontalPager(
                    state = pagerState,
                ) { page ->
                    PublishReviewPage(viewModel, ViewModelAction(viewModel, onItemClick, onLoadMore))(this, page)
                }
                // Dots appear only with two or more books; a single book shows no indicator. The
                // highlighted dot follows pagerState.currentPage.
                if (viewModel.analyseInfos.size > 1) {
                    DotIndicator(viewModel.analyseInfos.size, pagerState.currentPage)
                }
            }
        }
        // The title is read from the view model and written back on every keystroke, so the view
        // model holds the only copy of it.
        val setTitle = viewModel.titleState.value
        TextField(
            value = setTitle,
            onValueChange = { viewModel.titleState.value = it },
            modifier = Modifier
                .padding(14.dp)
                .fillMaxWidth()
                .heightIn(min = 70.dp),
            textStyle = TextStyle(fontSize = 14.sp, lineHeight = 24.sp),
            label = { Text("标题") },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
            ),
        )
        // Chips wrap onto further lines when they overflow the width, and heightIn keeps 24 dp of
        // space even when no topic is chosen.
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .heightIn(min = 24.dp)
        ) {
            TopicChipsContent(
                chips = selectedTopics,
                viewModel = viewModel
            )
        }
        // The draft topic is kept in the caller's replyText state rather than in the view model.
        val remberReplyText = replyText.value
        // On Done the typed text becomes a topic chip and is appended to the labels sent with the
        // review. The field is cleared afterwards, even when the topic was already selected.
        TextField(
            value = remberReplyText,
            onValueChange = { replyText.value = it },
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .fillMaxWidth(),
            textStyle = TextStyle(fontSize = 12.sp, lineHeight = 18.sp),
            label = { Text("话题") },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                val topic = replyText.value
                if (topic.isNotBlank() && !selectedTopics.contains(topic)) {
                    // Equal topics are added only once and blank ones not at all. Sending is
                    // enabled once at least one topic is selected.
                    selectedTopics.add(topic)
                    // Appends with a leading space, so content "abc" and topic "x" become "abc x".
                    viewModel.contentState.value += " $topic"
                }
                sendEnabled.value = selectedTopics.isNotEmpty()
                replyText.value = ""
            }),
            singleLine = true,
            maxLines = 1,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
            ),
        )
        // The quote block appears only when the view model holds reviews; with none, nothing is
        // drawn below the topic field.
        if (viewModel.reviews.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .padding(7.dp)
                    .wrapContentHeight()
                    .background(MaterialTheme.colorScheme.surfaceContainer)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("被引用:", style = MaterialTheme.typography.titleSmall)
                // Indices start at 0, so the first quote is labelled [0]. Each row shows the
                // index, content, author name and creation time.
                viewModel.reviews.forEachIndexed { index, review ->
                    Row(
                        modifier = Modifier.padding(3.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "[$index]",
                            modifier = Modifier.padding(horizontal = 7.dp),
                            style = MaterialTheme.typography.bodySmall
                        )
                        Text(
                            text = review.content,
                            style = MaterialTheme.typography.bodySmall
                        )
                        Text(
                            review.userName,
                            modifier = Modifier.padding(horizontal = 7.dp),
                            style = MaterialTheme.typography.labelSmall
                        )
                        // The raw createTime is turned into display text by TimeUtils.formatTime.
                        Text(
                            TimeUtils.formatTime(review.createTime),
                            modifier = Modifier.padding(horizontal = 7.dp),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }
    }
}
