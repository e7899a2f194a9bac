package io.legado.app.ui.main.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes its Long argument to fetchReviews. Variant 0 sends 5 as the first argument; every other
 * variant sends 6.
 */
public final class BookReviewDurationAction implements Function1 {
    public final int variant;
    public final BookReviewViewModel viewModel;

    public BookReviewDurationAction(BookReviewViewModel bookReviewViewModel, int i) {
        this.variant = i;
        this.viewModel = bookReviewViewModel;
    }

    @Override
    public Object invoke(Object p0) {
        Long value = (Long) p0;
        switch (variant) {
            case 0:
                {
                    // Unboxing throws NullPointerException if the argument is null.
                    long it = value;
                    this.viewModel.fetchReviews(5, it);
                    return Unit.INSTANCE;
                }
            default:
                {
                    long it = value;
                    this.viewModel.fetchReviews(6, it);
                    return Unit.INSTANCE;
                }
        }
    }
}
