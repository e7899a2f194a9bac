package io.legado.app.ui.main.book

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class PublishReviewListContent(
    private val viewModel: PublishReviewViewModel,
    private val reviewState: MutableState<BookReviewsOuterClass.BookReviewData?>,
    private val onItemClick: () -> Unit,
    private val onRefresh: () -> Unit,
    private val reviews: SnapshotStateList<BookReviewsOuterClass.BookReviewData>,
    private val isLoading: MutableState<Boolean?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        scope: LazyListScope
    ) {
        // The whole publish-review block is a single lazy item, so the reviews list is rendered
        // inside it rather than as separate lazy entries.
        scope.item {
            PublishReviewItem(
                viewModel = viewModel,
                reviewState = reviewState,
                onItemClick = onItemClick,
                onRefresh = onRefresh,
                reviews = reviews,
                isLoading = isLoading
            )
        }
    }
}
