/*
 * Bundles three no-argument actions over one PublishReviewViewModel, chosen by variant. Variant 0
 * returns the current number of analysis cards, and variant 1 passes a fixed message to
 * selectAnalyse. Any other value starts a publish task unless countFlow already holds 1.
 */
package io.legado.app.ui.main.book;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PublishReviewActions implements Function0 {
    /**
     * Fixed per instance; every value above 1 takes the submit path.
     */
    public final int variant;
    public final PublishReviewViewModel viewModel;

    public PublishReviewActions(PublishReviewViewModel publishReviewViewModel, int variant) {
        this.variant = variant;
        this.viewModel = publishReviewViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The size is read when invoked and boxed as an Integer, so the result tracks
                // later additions and deletions.
                return Integer.valueOf(this.viewModel.getAnalyseInfos().size());
            case 1:
                this.viewModel.selectAnalyse("\u957f\u6309\u5220\u9664\u5206\u6790\u5361");
                return Unit.INSTANCE;
            default:
                PublishReviewViewModel publishReviewViewModel = this.viewModel;
                MutableStateFlow countFlow = publishReviewViewModel.getCountFlow();
                // Submission is skipped while countFlow holds 1. Otherwise countFlow becomes 1 and
                // each call hands a new PublishReviewTask to viewModelScope, which is tied to the
                // view model's lifetime.
                if (((Number) countFlow.getValue()).intValue() != 1) {
                    // Set before launching, so a second call made before the task runs already
                    // sees 1 and returns.
                    countFlow.setValue(1);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(publishReviewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new PublishReviewTask(publishReviewViewModel).invoke(c));
                }
                return Unit.INSTANCE;
        }
    }
}
