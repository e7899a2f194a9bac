/*
 * Resume point for loadMoreReviews: each resume stores the value produced by the awaited call in
 * result and calls loadMoreReviews again with this object.
 */
package io.legado.app.ui.main.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookReviewBContinuation extends ContinuationImpl {
    Object spilledLocal;
    int label;
    /**
     * Set before label, so both are in place when loadMoreReviews runs.
     */
    Object result;
    final BookReviewViewModel viewModel;

    public BookReviewBContinuation(BookReviewViewModel bookReviewViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = bookReviewViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        label |= 0x80000000;
        return this.viewModel.loadMoreReviews(null, 0L, this);
    }
}
