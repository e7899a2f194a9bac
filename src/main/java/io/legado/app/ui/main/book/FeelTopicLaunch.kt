/*
 * Launches a review load in the view model's scope, only when feelId is non-null and positive.
 */
package io.legado.app.ui.main.book

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun FeelTopicLaunch(feelId: Long?, viewModel: PublishTopicViewModel) {
    if (feelId != null && feelId > 0) {
        viewModel.viewModelScope.launch {
            BookReviewLoader(feelId, viewModel)()
        }
    }
}
