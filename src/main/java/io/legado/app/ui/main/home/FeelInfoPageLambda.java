package io.legado.app.ui.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.legado.app.api.tend.TendOuterClass;
import n9.d0_2;
import n9.f_2;
import y9.a_2;
import y9.k_2;
import y9.n;
import y9.q_2;

/**
 * Restart block that re-invokes one of two review detail composables with the arguments captured
 * at construction.
 */
public final class FeelInfoPageLambda implements n {
    // 0 recomposes the review detail, 1 the review detail page
    public final int kind;
    public final TendOuterClass.GetFeelInfoResponse feelInfo;
    /**
     * content holds a Modifier for kind 0 and an a_2 for kind 1. onSubmit holds a q_2 or a k_2.
     * invoke casts by kind, so a mismatch throws ClassCastException.
     */
    public final Object content;
    public final Long userId;
    public final Integer count;
    public final k_2 onSelect;
    public final f_2 onSubmit;
    public final BookReviewViewModel viewModel;
    public final k_2 onAction;
    public final k_2 onRefresh;
    public final int changedFlags;

    public FeelInfoPageLambda(TendOuterClass.GetFeelInfoResponse getFeelInfoResponse,
                                              Modifier modifier, Long l, Integer num,
                                              q_2 commentAction,
                                              BookReviewViewModel bookReviewViewModel,
                                              k_2 valueCallback,
                                              k_2 valueCallback2,
                                              k_2 valueCallback3, int i) {
        this.kind = 0;
        this.feelInfo = getFeelInfoResponse;
        this.content = modifier;
        this.userId = l;
        this.count = num;
        // The comment action is stored in onSubmit and cast back to q_2 in invoke.
        this.onSubmit = commentAction;
        this.viewModel = bookReviewViewModel;
        // The field names differ from the parameters, but invoke passes onAction, onSelect and
        // onRefresh back in the constructor's callback order.
        this.onAction = valueCallback;
        this.onSelect = valueCallback2;
        this.onRefresh = valueCallback3;
        this.changedFlags = i;
    }

    public FeelInfoPageLambda(TendOuterClass.GetFeelInfoResponse getFeelInfoResponse, Long l,
                                              Integer num, k_2 valueCallback,
                                              k_2 valueCallback2, a_2 actionCallback,
                                              BookReviewViewModel bookReviewViewModel, k_2 valueCallback3,
                                              k_2 valueCallback4, int i) {
        this.kind = 1;
        this.feelInfo = getFeelInfoResponse;
        this.userId = l;
        this.count = num;
        this.onAction = valueCallback;
        this.onSelect = valueCallback2;
        this.content = actionCallback;
        this.viewModel = bookReviewViewModel;
        this.onRefresh = valueCallback3;
        this.onSubmit = valueCallback4;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The incoming flags are unboxed and dropped; the captured changedFlags are used
                // instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit forces the restarted call to run instead of skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TendOuterClass.GetFeelInfoResponse getFeelInfoResponse = this.feelInfo;
                Modifier modifier = (Modifier) this.content;
                HomeSection.BookReviewDetail(getFeelInfoResponse, modifier,
                        this.userId, this.count, (q_2) this.onSubmit,
                        this.viewModel, this.onAction,
                        this.onSelect, this.onRefresh, composer,
                        updateChangedFlags);
                return d0_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TendOuterClass.GetFeelInfoResponse getFeelInfoResponse = this.feelInfo;
                BookReviewViewModel bookReviewViewModel = this.viewModel;
                k_2 valueCallback = this.onRefresh;
                // Here onSubmit holds the fourth value callback and is passed last, after
                // onRefresh.
                k_2 valueCallback2 = (k_2) this.onSubmit;
                HomeSection.BookReviewDetailPage(getFeelInfoResponse,
                        this.userId, this.count,
                        this.onAction, this.onSelect,
                        (a_2) this.content, bookReviewViewModel,
                        valueCallback, valueCallback2, composer,
                        updateChangedFlags);
                return d0_2.a;
            }
        }
    }
}
