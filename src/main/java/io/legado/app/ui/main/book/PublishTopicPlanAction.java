/*
 * Provides two click actions on a PublishTopicViewModel, chosen by variant. Variant 0 launches a
 * coroutine that shows a fixed message, and any other value starts topic creation unless countFlow
 * already holds 1. Both coroutines run in viewModelScope, so they are cancelled when the view
 * model is cleared.
 */
package io.legado.app.ui.main.book;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PublishTopicPlanAction implements Function0 {
    public final int variant;
    public final PublishTopicViewModel viewModel;

    public PublishTopicPlanAction(PublishTopicViewModel publishTopicViewModel, int variant) {
        this.variant = variant;
        this.viewModel = publishTopicViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A new coroutine is launched on every call, so each tap runs showMessage once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ShowMessageCoroutineKt.showMessage("正在规划中", c));
                return Unit.INSTANCE;
            default:
                PublishTopicViewModel publishTopicViewModel = this.viewModel;
                MutableStateFlow countFlow = publishTopicViewModel.getCountFlow();
                // Submission is skipped while countFlow holds 1. Otherwise countFlow becomes 1 and
                // the call passes createTopic to viewModelScope.
                if (((Number) countFlow.getValue()).intValue() != 1) {
                    // Written before the launch, so a repeat tap that arrives before createTopic
                    // runs finds 1 and does nothing.
                    countFlow.setValue(1);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(publishTopicViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CreateTopicCoroutineKt.createTopic(publishTopicViewModel, c));
                }
                return Unit.INSTANCE;
        }
    }
}
