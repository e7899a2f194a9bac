/*
 * Zero-argument callback whose fixed variant picks one HomeViewModel action: the category count
 * plus one, a guarded fetch, refresh, a guarded load-more, retry, or reset for variant 5 and any
 * other value. The two guarded paths share a pattern: they check a MutableStateFlow flag, set it,
 * then launch a coroutine in the view model scope.
 */
package io.legado.app.ui.main.home;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
                // Boxed as an Integer; for example three categories yield 4.
                return this.viewModel.categories.size() + 1;
            case 1:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    kotlinx.coroutines.flow.MutableStateFlow loading = homeViewModel.getLoading();
                    // Starts a load only when none is already running.
                    if (!(Boolean) loading.getValue()) {
                        // The flag is set before launch, so a second call arriving before the
                        // coroutine starts already sees true and launches nothing.
                        loading.setValue(Boolean.TRUE);
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchReviewsCoroutine(homeViewModel, null));
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            case 3:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    kotlinx.coroutines.flow.MutableStateFlow loadingMore = homeViewModel.loadingMore;
                    // Same guard as above but on loadingMore, so a running fetch does not block a
                    // load-more and the reverse.
                    if (!(Boolean) loadingMore.getValue()) {
                        loadingMore.setValue(Boolean.TRUE);
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadMoreCoroutine(homeViewModel, null));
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
