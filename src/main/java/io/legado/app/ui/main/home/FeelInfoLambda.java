/*
 * Re-runs one of two composables when Compose restarts a group: kind 0 calls
 * HomeSection.UserFeelDetail and kind 1 calls UserComposables.UserScreen. Each constructor stores
 * its composable's arguments in the same set of loosely typed fields, plus the changed mask.
 * invoke casts each field back to the type its kind stored. The composer comes from the first
 * invoke argument, and the second argument is only cast. Because the kinds share fields, changing
 * one constructor's assignments means changing the matching casts in invoke.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.legado.app.api.tend.TendOuterClass;
import io.legado.app.ui.main.user.UserComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeelInfoLambda implements Function2 {
    // 0 recomposes the user feel detail, 1 the user page content
    public final int kind;
    /**
     * These Object-typed fields hold different types per kind. For kind 0, modifier, feelInfo,
     * userId, action and viewModel hold a Modifier, a GetFeelInfoResponse, a Long, an Integer and
     * a BookReviewViewModel.
     */
    public final Object modifier;
    public final Object feelInfo;
    public final Object userId;
    public final Object action;
    public final Function1 onBack;
    public final Function1 onLike;
    public final Object viewModel;
    public final Function1 onShare;
    public final int changedFlags;

    /**
     * Arguments arrive in the same order UserFeelDetail takes them, so each field maps one to one
     * onto the call in invoke.
     */
    public FeelInfoLambda(Modifier modifier, TendOuterClass.GetFeelInfoResponse getFeelInfoResponse, Long l, Integer num, Function1 valueCallback,
                                                  Function1 valueCallback2, BookReviewViewModel bookReviewViewModel,
                                                  Function1 valueCallback3, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.feelInfo = getFeelInfoResponse;
        this.userId = l;
        this.action = num;
        this.onBack = valueCallback;
        this.onLike = valueCallback2;
        this.viewModel = bookReviewViewModel;
        this.onShare = valueCallback3;
        this.changedFlags = i;
    }

    public FeelInfoLambda(String str,
                                                  Function0 actionCallback, Function0 actionCallback2, Function1 valueCallback,
                                                  Function1 valueCallback2, Function1 valueCallback3,
                                                  Function1 valueCallback4, Function0 actionCallback3, int i) {
        // In this form modifier holds the String, feelInfo, userId and viewModel hold Function0
        // callbacks, and action holds the fourth Function1.
        this.kind = 1;
        this.modifier = str;
        this.feelInfo = actionCallback;
        this.userId = actionCallback2;
        this.onBack = valueCallback;
        this.onLike = valueCallback2;
        this.onShare = valueCallback3;
        this.action = valueCallback4;
        this.viewModel = actionCallback3;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Bit 0 is ORed into the mask captured at creation before updateChangedFlags
                // normalizes it; for example, a stored 6 becomes 7. The result is passed on as the
                // composable's changed argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.modifier;
                TendOuterClass.GetFeelInfoResponse getFeelInfoResponse = (TendOuterClass.GetFeelInfoResponse) this.feelInfo;
                Long l = (Long) this.userId;
                Integer num = (Integer) this.action;
                Function1 onBack = this.onBack;
                Function1 onLike = this.onLike;
                HomeSection.UserFeelDetail(modifier, getFeelInfoResponse, l, num, onBack, onLike, (BookReviewViewModel) this.viewModel, this.onShare, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Arguments go to UserScreen in exactly the second constructor's parameter order,
                // each field cast back to the type that constructor stored.
                UserComposables.UserScreen((String) this.modifier, (Function0) this.feelInfo,
                        (Function0) this.userId,
                        this.onBack, this.onLike,
                        this.onShare, (Function1) this.action,
                        (Function0) this.viewModel, composer,
                        updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
