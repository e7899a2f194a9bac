package io.legado.app.ui.main.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Refresh and load-more actions of the two review feeds: kind 1 refreshes 发现, 2 loads more of it,
 * 3 refreshes 关注 and 4 loads more of it. A feed that is still loading ignores the action.
 */
class HotDiscussionStateProvider(private val viewModel: HomeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.refresh()
            2 -> viewModel.loadRecommend()
            3 -> {
                if (viewModel.refreshing.value) return
                viewModel.refreshing.value = true
                viewModel.viewModelScope.launch { FetchReviewsCoroutine(viewModel) }
            }
            else -> {
                if (viewModel.recommendLoading.value) return
                viewModel.recommendLoading.value = true
                viewModel.viewModelScope.launch { FeelListLoader(viewModel)() }
            }
        }
    }
}
