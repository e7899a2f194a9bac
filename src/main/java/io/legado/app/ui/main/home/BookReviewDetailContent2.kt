/*
 * Forwards a review's feel info, both click handlers, the action handler and the view model to
 * UserFeelDetail. The only thing it adds is a modifier. reviewId and pageIndex may be null and
 * pass through unchanged.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.legado.app.api.tend.TendOuterClass

@Composable
fun BookReviewDetailContent2(
    innerPadding: PaddingValues,
    feelInfo: TendOuterClass.GetFeelInfoResponse,
    reviewId: Long?,
    pageIndex: Int?,
    onItemClick: (Any?) -> Unit,
    onItemLongClick: (Any?) -> Unit,
    viewModel: BookReviewViewModel,
    onActionClick: (Any?) -> Unit
) {
    // Padding comes before fillMaxSize, so the detail fills only the area inside the insets.
    val detailModifier = Modifier.padding(innerPadding).fillMaxSize()
    UserFeelDetail(
        modifier = detailModifier,
        feelInfo = feelInfo,
        reviewId = reviewId,
        pageIndex = pageIndex,
        onItemClick = onItemClick,
        onItemLongClick = onItemLongClick,
        bookReviewViewModel = viewModel,
        onActionClick = onActionClick
    )
}
