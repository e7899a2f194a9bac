/*
 * Suspension state for TenderHomeViewModel.loadSourcePage, keeping a saved object, a label and the
 * resume result between suspensions.
 */
package io.legado.app.ui.main.tenderchat;

import io.legado.app.exception.FyInternalException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TenderHomeLoadContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final TenderHomeViewModel this$0;

    public TenderHomeLoadContinuation(TenderHomeViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) throws FyInternalException {
        this.result = result;
        // The top bit is set on label before re-entering loadSourcePage with 0 and this
        // continuation, so the resumed call can be told apart from a first one by that bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSourcePage(0, this);
    }
}
