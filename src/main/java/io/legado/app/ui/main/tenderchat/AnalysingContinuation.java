/*
 * Holds the suspended state of AnalysingViewModel.loadReviewIds. When resumed, it stores the
 * result, sets the sign bit of label and calls loadReviewIds again with itself as the
 * continuation.
 */
package io.legado.app.ui.main.tenderchat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnalysingContinuation extends ContinuationImpl {
    int label;
    Object result;
    final AnalysingViewModel viewModel;

    public AnalysingContinuation(AnalysingViewModel analysingViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = analysingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadReviewIds(this);
    }
}
