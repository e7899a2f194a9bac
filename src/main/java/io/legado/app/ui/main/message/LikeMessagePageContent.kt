/*
 * Renders the like-message page. While the view model's list is empty it shows InteractionMode,
 * given the view model's loading flag and loadMessages as its callback. Otherwise it shows a
 * LazyColumn of likeMessageItems scrolled by the given listState, and both branches apply
 * innerPadding.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import io.legado.app.ui.main.home.BookReviewDetailRoute

class LikeMessagePageContent(
    private val viewModel: LikeMessageViewModel,
    private val listState: LazyListState,
    private val key: String,
    private val openReview: (BookReviewDetailRoute) -> Unit,
    private val loadingState: MutableState<Boolean>,
) {

    /**
     * Declared without the operator modifier, so callers must write invoke(padding) by name rather
     * than calling the instance directly.
     */
    @Composable
    fun invoke(innerPadding: PaddingValues) {
        if (viewModel.likeMessages.isEmpty()){
            Surface(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                InteractionMode(viewModel.isLoading.value, viewModel::loadMessages)
            }
        } else {
            // The list reads loadingState from the constructor while the empty state reads
            // viewModel.isLoading, so a change to loading behaviour may need to touch both.
            LazyColumn(modifier = Modifier.padding(innerPadding), state = listState) {
                likeMessageItems(
                    viewModel = viewModel,
                    key = key,
                    onOpenReview = openReview,
                    isLoading = loadingState,
                )
            }
        }
    }
}
