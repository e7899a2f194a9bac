/*
 * Callback object shared by two call sites: the variant fixed at construction decides which record
 * type the argument is cast to and which code goes to fetchReviews.
 */
package io.legado.app.ui.main.home;

import io.legado.app.api.tend.TendOuterClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes the id of its comment (variant 0, sent with 5) or reply (any other variant, sent with 6)
 * to fetchReviews.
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
        switch (variant) {
            case 0:
                {
                    // p0 must be a CommentInfo here; any other type fails the cast with
                    // ClassCastException before fetchReviews runs.
                    long it = ((TendOuterClass.CommentInfo) p0).getID();
                    this.viewModel.fetchReviews(5, it);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every nonzero variant lands here, for example 1 or 7, so p0 must be a
                    // ReplyInfo.
                    long it = ((TendOuterClass.ReplyInfo) p0).getID();
                    this.viewModel.fetchReviews(6, it);
                    return Unit.INSTANCE;
                }
        }
    }
}
