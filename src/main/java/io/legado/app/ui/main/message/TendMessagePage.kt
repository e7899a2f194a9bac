/*
 * Draws a paged list of tend messages from the view model, or an empty surface with a spinner
 * while nothing has loaded. Each row is a TendCard wired to the page's item and comment callbacks,
 * with a divider between rows. Composing the last row asks the view model for the next page. Each
 * composition reads tendMessages, isLoading and hasMore from the view model.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TendMessagePage(
    val viewModel: TendMessageViewModel,
    val listState: LazyListState,
    val keyword: String,
    val onItemClick: (TendMessage) -> Unit,
    val onCommentClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
       // With no messages the surface stays blank unless isLoading is true, so an empty result
       // after loading shows nothing.
       if (viewModel.tendMessages.isEmpty()) Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) { if (viewModel.isLoading) LoadingContent() }
       else {
            LazyColumn(
                modifier = Modifier.padding(innerPadding),
                state = listState
            ) {
                itemsIndexed(
                    viewModel.tendMessages,
                    key = { _, item -> item.targetID ?: 0 }
                ) { index, item: TendMessage ->
                    TendCard(
                        tendMessage = item,
                        keyword = keyword,
                        onItemClick = { onItemClick(item) },
                        onCommentClick = { onCommentClick(item.commentsCount) },
                    )
                    if (index != viewModel.tendMessages.lastIndex) HorizontalDivider(
                        Modifier,
                        2.dp,
                        color = MaterialTheme.colorScheme.outlineVariant
                    )
                    // SideEffect runs after every composition of each row, but loadMore is only
                    // called for the last row, and only when hasMore is true and isLoading is
                    // false.
                    SideEffect {
                        if (index == viewModel.tendMessages.lastIndex && viewModel.hasMore && !viewModel.isLoading) {
                            viewModel.loadMore()
                        }
                    }
                }
            }
        }


    }
}
