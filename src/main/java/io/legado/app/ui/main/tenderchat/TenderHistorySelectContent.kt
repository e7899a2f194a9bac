/*
 * Shows chat history in a mode for picking one analysis card. An empty list of history items gives
 * only a blank full-size surface; otherwise a drop-enabled column hosts Messages, then a loading
 * indicator and a bottom spacer. The background and border colors are read from MutableState
 * during composition, so any change to those states recomposes the column in its new colors. Every
 * Messages action is a no-op except card selection, which is passed to onSelect.
 */
package io.legado.app.ui.main.tenderchat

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun TenderHistorySelectContent(
    paddingValues: PaddingValues,
    viewModel: TenderHistoryViewModel,
    dragAndDropCallback: DragAndDropTarget,
    backgroundColor: MutableState<Color>,
    borderColor: MutableState<Color>,
    onSelect: (Any?) -> Unit,
    tenderLoadingState: State<Int>
) {
    // The empty branch draws a full-size Surface with no content, so no drop target, padding or
    // loading indicator exists until history items arrive.
    if (viewModel.historyItems.isEmpty()) {
        Surface(
            modifier = Modifier.fillMaxSize()
        ) {
        }
    } else {
        // shouldStartDragAndDrop always returns true, so every drag session is offered to
        // dragAndDropCallback whatever it carries.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(backgroundColor.value)
                .border(2.dp, borderColor.value)
                .dragAndDropTarget(
                    shouldStartDragAndDrop = { true },
                    target = dragAndDropCallback,
                )
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives Messages all the height the column has left, which keeps the
            // loading indicator and spacer at the bottom. isSelectPage switches Messages into
            // selection mode, and only selectAnalyseCard does anything here.
            Messages(
                modifier = Modifier
                    .weight(1f),
                viewModel = viewModel,
                openSource = {},
                postComment = {},
                openReview = {},
                analyseFeedback = { _, _ -> },
                openBookDetail = {},
                onAvatarClick = {},
                selectAnalyseCard = { onSelect(it) },
                isSelectPage = true
            )
            // Only the value 1 shows the indicator; 0 or any other value hides it.
            if (tenderLoadingState.value == 1) {
                LoadingIndicator()
            }
            // padding(20.dp) pads all four sides of an empty Spacer, so it takes 40dp of height at
            // the bottom of the column.
            Spacer(Modifier.padding(20.dp))
        }
    }
}
