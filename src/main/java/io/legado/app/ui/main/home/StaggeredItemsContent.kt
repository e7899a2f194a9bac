/*
 * Renders the card for items[index], so index must be within the list. A click goes to
 * navigateToReview, and a long click is wrapped in LongArgCallbackAdapter with 0. The wrapper is
 * remembered per reportReviewAction and rebuilt only when that callback changes.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.legado.app.api.tend.TendOuterClass

@Composable
fun LazyStaggeredGridItemScope.StaggeredItemsContent(
    index: Int,
    items: MutableList<TendOuterClass.FeelSimple>,
    navigateToReview: (Any?) -> Unit,
    reportReviewAction: (Any?, Any?) -> Unit
) {
    bookReviewCard(
        item = items[index],
        onClick = navigateToReview,
        onLongClick = remember(reportReviewAction) { LongArgCallbackAdapter(reportReviewAction, 0) }
    )
}
