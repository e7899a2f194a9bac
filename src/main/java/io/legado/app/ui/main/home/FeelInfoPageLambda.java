/*
 * Re-runs a book review composable when Compose restarts its group: kind 0 calls
 * HomeSection.BookReviewDetail and kind 1 calls HomeSection.BookReviewDetailPage. Both
 * constructors share the review response, user id, count, view model and three Function1
 * callbacks, while content and onSubmit change type by kind. invoke takes the composer from its
 * first argument and casts its second. It then forwards the stored arguments together with an
 * updated changed mask.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.legado.app.api.tend.TendOuterClass;
import kotlin.Unit;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FeelInfoPageLambda implements Function2 {
    // 0 recomposes the review detail, 1 the review detail page
    public final int kind;
    public final TendOuterClass.GetFeelInfoResponse feelInfo;
    /**
     * content holds a Modifier for kind 0 and a Function0 for kind 1. onSubmit holds a Function3 or a Function1.
     * invoke casts by kind, so a mismatch throws ClassCastException.
     */
    public final Object content;
    public final Long userId;
    /**
     * userId and count are boxed and passed through unchanged, so a null reaches the composable as
     * it is.
     */
    public final Integer count;
    public final Function1 onSelect;
    public final Function onSubmit;
    public final BookReviewViewModel viewModel;
    public final Function1 onAction;
    public final Function1 onRefresh;
    public final int changedFlags;

    public FeelInfoPageLambda(TendOuterClass.GetFeelInfoResponse getFeelInfoResponse,
                                              Modifier modifier, Long l, Integer num,
                                              Function3 commentAction,
                                              BookReviewViewModel bookReviewViewModel,
                                              Function1 valueCallback,
                                              Function1 valueCallback2,
                                              Function1 valueCallback3, int i) {
        // For kind 0, valueCallback goes to onAction, valueCallback2 to onSelect and
        // valueCallback3 to onRefresh. invoke passes them in that same order after the view model.
        this.kind = 0;
        this.feelInfo = getFeelInfoResponse;
        this.content = modifier;
        this.userId = l;
        this.count = num;
        // The comment action is stored in onSubmit and cast back to Function3 in invoke.
        this.onSubmit = commentAction;
        this.viewModel = bookReviewViewModel;
        this.onAction = valueCallback;
        this.onSelect = valueCallback2;
        this.onRefresh = valueCallback3;
        this.changedFlags = i;
    }

    public FeelInfoPageLambda(TendOuterClass.GetFeelInfoResponse getFeelInfoResponse, Long l,
                                              Integer num, Function1 valueCallback,
                                              Function1 valueCallback2, Function0 actionCallback,
                                              BookReviewViewModel bookReviewViewModel, Function1 valueCallback3,
                                              Function1 valueCallback4, int i) {
        // For kind 1, the Function0 lands in content and the last Function1 in onSubmit. invoke
        // passes both to BookReviewDetailPage at the positions they held in this constructor.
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
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the captured mask before updateChangedFlags runs, so a stored 0
                // is passed on as 1.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TendOuterClass.GetFeelInfoResponse getFeelInfoResponse = this.feelInfo;
                Modifier modifier = (Modifier) this.content;
                // Arguments follow the first constructor's parameter order, with the comment
                // action read back from onSubmit as a Function3.
                HomeSection.BookReviewDetail(getFeelInfoResponse, modifier,
                        this.userId, this.count, (Function3) this.onSubmit,
                        this.viewModel, this.onAction,
                        this.onSelect, this.onRefresh, composer,
                        updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TendOuterClass.GetFeelInfoResponse getFeelInfoResponse = this.feelInfo;
                BookReviewViewModel bookReviewViewModel = this.viewModel;
                Function1 valueCallback = this.onRefresh;
                Function1 valueCallback2 = (Function1) this.onSubmit;
                // The order here is feel info, user id, count, onAction, onSelect, the Function0
                // from content, view model, onRefresh, and finally onSubmit cast to Function1.
                HomeSection.BookReviewDetailPage(getFeelInfoResponse,
                        this.userId, this.count,
                        this.onAction, this.onSelect,
                        (Function0) this.content, bookReviewViewModel,
                        valueCallback, valueCallback2, composer,
                        updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
