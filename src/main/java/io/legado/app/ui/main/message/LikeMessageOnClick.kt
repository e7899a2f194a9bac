/*
 * Click handler for a like message that opens the liked item. While the view model's openingReview
 * flag is set, taps are ignored. Type 1 items go straight to a book review detail route with the
 * item ID. Other types launch OpenReviewCoroutine in the view model's scope, which is handed
 * onOpenComment to navigate.
 */
package io.legado.app.ui.main.message

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import io.legado.app.api.rec.RecOuterClass
import io.legado.app.ui.main.home.BookReviewDetailRoute
import kotlinx.coroutines.launch

class LikeMessageOnClick(
    val viewModel: LikeMessageViewModel,
    val onOpenComment: (Any) -> Unit,
    val message: RecOuterClass.LikeMessage,
    val loading: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        loading.value = true
        val itemID = message.itemID
        val itemType = message.itemType
        // openingReview works as a busy flag here. Setting it makes further calls no-ops until it is
        // cleared, and itemType 1 clears it at once.
        if (!viewModel.openingReview.value) {
            viewModel.setOpeningReview(true)
            if (itemType == 1) {
                viewModel.setOpeningReview(false)
                onOpenComment(
                    BookReviewDetailRoute(
                        id = itemID
                    )
                )
            } else {
                // The launch is not awaited, so loading is set back to false below before this
                // coroutine finishes.
                viewModel.viewModelScope.launch {
                    viewModel.OpenReviewCoroutine(
                        itemType,
                        itemID,
                        onOpenComment,

                        )
                }
            }
        }
        loading.value = false
    }
}
