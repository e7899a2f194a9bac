/*
 * Renders the history screen body in a slot that supplies PaddingValues, and checks the view
 * model's historyItems on each composition. With no items it shows only an empty full-size
 * Surface. Otherwise it shows a column that accepts plain-text drag-and-drop and holds the
 * Messages list, an optional loading indicator and a bottom spacer. Background and border colours
 * come from caller-owned MutableState, so writing new values to them elsewhere recomposes this
 * body with those colours. Swipe feedback from Messages is routed to the view model's
 * onSwipeHistory.
 */
package io.legado.app.ui.main.tenderchat

import android.content.ClipDescription
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.draganddrop.dragAndDropTarget
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.draganddrop.mimeTypes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 历史记录页面内容：列表为空时显示占位，否则显示可拖放的历史列表
 */
class TenderHistoryBody(
    private val viewModel: TenderHistoryViewModel,
    private val dragAndDropCallback: DragAndDropTarget,
    private val backgroundColor: MutableState<Color>,
    private val borderColor: MutableState<Color>,
    private val openSource: (Any?) -> Unit,
    private val postComment: (Any?) -> Unit,
    private val openReview: (Any?) -> Unit,
    private val openBookDetail: (Any?) -> Unit,
    private val onAvatarClick: (Any?) -> Unit,
    private val loadingState: State<Int>,
) : @Composable (PaddingValues) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // In the empty case nothing is applied: no padding, no drop target and no loading
        // indicator. A drop or a loadingState of 1 therefore has no visible effect until at least
        // one history item exists.
        if (viewModel.historyItems.isEmpty()) {
            Surface(
                modifier = Modifier.fillMaxSize(),
            ) {
            }
        } else {
            // Padding is applied before background and border, so the colours and the drop area
            // cover only the region inside the slot's padding. shouldStartDragAndDrop accepts only
            // sessions whose clip offers text/plain, and other drags never reach
            // dragAndDropCallback.
            val selectModifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(color = backgroundColor.value)
                    .border(width = 2.dp, color = borderColor.value)
                    .dragAndDropTarget(
                        shouldStartDragAndDrop = { it.mimeTypes().contains(ClipDescription.MIMETYPE_TEXT_PLAIN) },
                        target = dragAndDropCallback,
                    )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = selectModifier,
            ) {
                // weight(1f) gives Messages all the height left after the indicator and spacer,
                // which keeps those two pinned at the bottom of the column. analyseFeedback
                // forwards the (info, feedbackType) pair unchanged to viewModel.onSwipeHistory.
                Messages(
                    modifier = Modifier.weight(1f),
                    viewModel = viewModel,
                    openSource = openSource,
                    postComment = postComment,
                    openReview = openReview,
                    analyseFeedback = { info, feedbackType -> viewModel.onSwipeHistory(info, feedbackType) },
                    openBookDetail = openBookDetail,
                    onAvatarClick = onAvatarClick,
                )
                // The loading indicator appears only while loadingState holds 1.
                if (loadingState.value == 1) {
                    LoadingIndicator()
                }
                // An empty Spacer with 20 dp padding on every side measures 40 by 40 dp, reserving
                // 40 dp of height below the list and indicator.
                Spacer(modifier = Modifier.padding(20.dp))
            }
        }
    }
}
