/*
 * Captures the arguments of one of seven composable calls in four untyped slots plus a
 * changed-flags int. When invoked with a Composer, it casts the slots back and repeats that call.
 * The slot names do not describe their contents, because each case casts them to its own types and
 * order, so a constructor and the matching case must agree on which slot holds which argument.
 */
package io.legado.app.ui.comment;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import io.legado.app.api.tend.TendOuterClass;
import io.legado.app.ui.main.book.PublishReviewComposables;
import io.legado.app.ui.main.book.PublishReviewViewModel;
import io.legado.app.ui.main.book.PublishTenderKt;
import io.legado.app.ui.main.book.PublishTenderViewModel;
import io.legado.app.ui.main.home.ComposePlaceholderFragment;
import io.legado.app.ui.main.home.HomeComposeKt;
import io.legado.app.ui.main.message.MessageComposeKt;
import io.legado.app.ui.main.tenderchat.TenderHomeKt;

import kotlin.Unit;
import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CommentScreenLambda implements Function2 {

    // selects which composable is re-invoked on recomposition
    public final int mode;

    /**
     * target holds the comment in mode 0, the padding in 1, the view model in 2, the fragment
     * whose method is called in 3, a Function2 in 4, a String in 5, and a Function0 otherwise.
     */
    public final Object target;
    /**
     * state holds a Function1 in modes 0, 2, 4, 5 and the default, the view model in mode 1, and a
     * NavHostController in mode 3.
     */
    public final Object state;
    /**
     * modifier holds a Modifier only in mode 3; mode 0 keeps a Function3 here and the other modes
     * a Function0.
     */
    public final Object modifier;
    /**
     * onClick holds a Function1 in modes 0, 5 and the default, a Function0 in modes 1, 2 and 4,
     * and a String in mode 3.
     */
    public final Object onClick;
    /**
     * Changed flags from the original call, reused on every repeat with bit 0 set.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CommentListComposeKt.CommentItem((TendOuterClass.CommentInfo) target, (Function1) state, (Function3) modifier, (Function1) onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Mode 1 passes onClick before modifier, the reverse of the order used in mode 0.
                PublishReviewComposables.PublishReviewContent((PaddingValues) target, (PublishReviewViewModel) state, (Function0) onClick, (Function0) modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                PublishTenderKt.PublishTenderContent((PublishTenderViewModel) target, (Function0) onClick, (Function0) modifier, (Function1) state, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ComposePlaceholderFragment) target).PlaceholderScreen((NavHostController) state, (String) onClick, (Modifier) modifier, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Mode 4 passes state before target, as does the default branch; mode 5 keeps
                // target first.
                HomeComposeKt.HomeScreen((Function1) state, (Function2) target, (Function0) onClick, (Function0) modifier, composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                MessageComposeKt.MessageContent((String) target, (Function1) state, (Function1) onClick, (Function0) modifier, composer6, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                TenderHomeKt.TenderHomeContent((Function1) state, (Function0) target, (Function1) onClick, (Function0) modifier, composer7, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds mode 0 for CommentItem: the Function3 goes into modifier and the second Function1
     * into onClick, matching the casts in case 0.
     */
    public CommentScreenLambda(TendOuterClass.CommentInfo commentInfo, Function1 valueCallback, Function3 commentAction, Function1 valueCallback2, int i) {
        this.mode = 0;
        this.target = commentInfo;
        this.state = valueCallback;
        this.modifier = commentAction;
        this.onClick = valueCallback2;
        this.changed = i;
    }

    /**
     * Builds mode 2: the two Function0 callbacks go into onClick and then modifier, and the
     * Function1 into state, as case 2 reads them.
     */
    public CommentScreenLambda(PublishTenderViewModel publishTenderViewModel, Function0 actionCallback, Function0 actionCallback2, Function1 valueCallback, int i) {
        this.mode = 2;
        this.target = publishTenderViewModel;
        this.onClick = actionCallback;
        this.modifier = actionCallback2;
        this.state = valueCallback;
        this.changed = i;
    }

    /**
     * General constructor for any mode; the caller must place each argument in the slot that
     * mode's case reads, or invoking it throws a ClassCastException.
     */
    public CommentScreenLambda(Object target, Object state, Object onClick, Object modifier, int changed, int mode) {
        this.mode = mode;
        this.target = target;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Uses the same slots as the general constructor, typed for modes whose first two arguments
     * are functions, such as 4 and the default; here the parameter order puts state before target.
     */
    public CommentScreenLambda(Function1 valueCallback, Function target, Function onClick, Function0 actionCallback, int i, int mode) {
        this.mode = mode;
        this.state = valueCallback;
        this.target = target;
        this.onClick = onClick;
        this.modifier = actionCallback;
        this.changed = i;
    }
}
