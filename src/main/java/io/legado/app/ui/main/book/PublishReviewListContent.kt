/*
 * Acts as a LazyColumn content lambda. Invoking it with a LazyListScope adds one item, which
 * builds a PublishReviewItem from the constructor's state and callbacks and runs it in that item's
 * scope.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class PublishReviewListContent(
    private val viewModel: PublishReviewViewModel,
    private val reviewState: MutableState<String>,
    private val onItemClick: () -> Unit,
    private val onRefresh: () -> Unit,
    private val reviews: SnapshotStateList<String>,
    private val isLoading: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        scope: LazyListScope
    ) {
        scope.item {
            // Arguments are renamed as they pass through: onRefresh becomes onLoadMore, reviews
            // becomes selectedTopics and isLoading becomes sendEnabled.
            PublishReviewItem(
                viewModel = viewModel,
                replyText = reviewState,
                onItemClick = onItemClick,
                onLoadMore = onRefresh,
                selectedTopics = reviews,
                sendEnabled = isLoading
            ).invoke(this)
        }
    }
}
