package io.legado.app.ui.main.book;

import androidx.lifecycle.ViewModelKt;

public final class PublishTopicPlanAction implements y9.a_2 {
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
                // Variant 0 only shows a fixed message through viewModelScope. Nothing is
                // submitted.
                kotlinx.coroutines.z_2.w(ViewModelKt.getViewModelScope(this.viewModel), null, null, new ShowMessageCoroutine("正在规划中", null), 3);
                return n9.d0_2.a;
            default:
                PublishTopicViewModel publishTopicViewModel = this.viewModel;
                kotlinx.coroutines.flow.j1_2 countFlow = publishTopicViewModel.countFlow;
                // Submission is skipped while countFlow holds 1. Otherwise every call passes a new
                // PublishTopicSubmit to viewModelScope, so repeated taps can start several.
                if (((Number) countFlow.getValue()).intValue() != 1) {
                    ((Number) countFlow.getValue()).intValue();
                    kotlinx.coroutines.z_2.w(ViewModelKt.getViewModelScope(publishTopicViewModel), null, null, new PublishTopicSubmit(publishTopicViewModel, null), 3);
                }
                return n9.d0_2.a;
        }
    }
}
