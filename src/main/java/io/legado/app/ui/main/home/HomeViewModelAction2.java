package io.legado.app.ui.main.home;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One action per variant: 0 counts categories, 1 fetches, 2 refreshes, 3 loads more, 4 retries,
 * any other value resets.
 */
public final class HomeViewModelAction2 implements Function0 {
    public final int variant;
    public final HomeViewModel viewModel;

    public HomeViewModelAction2(HomeViewModel homeViewModel, int i) {
        this.variant = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                // One more than the category count. For example, 3 categories give 4.
                return this.viewModel.categories.size() + 1;
            case 1:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    kotlinx.coroutines.flow.j1_2 loading = homeViewModel.loading;
                    // Starts a load only when none is already running.
                    if (!(Boolean) loading.getValue()) {
                        // The flag is set before the launch, so a second call made meanwhile sees
                        // true and starts nothing.
                        loading.n(null, Boolean.TRUE);
                        kotlinx.coroutines.z_2.w(ViewModelKt.getViewModelScope(homeViewModel), null, null, new FetchReviewsCoroutine(homeViewModel, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            case 3:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    kotlinx.coroutines.flow.j1_2 loadingMore = homeViewModel.loadingMore;
                    // Guarded by its own flag, independent of loading, so a running fetch does not
                    // block a load-more.
                    if (!(Boolean) loadingMore.getValue()) {
                        loadingMore.n(null, Boolean.TRUE);
                        kotlinx.coroutines.z_2.w(ViewModelKt.getViewModelScope(homeViewModel), null, null, new LoadMoreCoroutine(homeViewModel, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                this.viewModel.retry();
                return Unit.INSTANCE;
            default:
                this.viewModel.reset();
                return Unit.INSTANCE;
        }
    }
}
