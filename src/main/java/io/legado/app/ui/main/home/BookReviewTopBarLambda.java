/*
 * Supplies the composable body of a book review page's top app bar. invoke either skips, when
 * Compose reports that nothing changed, or calls Material3 TopAppBar with three remembered
 * composable lambdas. The stored review info feeds both the title and the action row. The back
 * callback goes to the navigation icon, and the like and report callbacks go only to the actions.
 */
package io.legado.app.ui.main.home;

import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.legado.app.api.tend.TendOuterClass;
import io.legado.app.ui.main.SearchToggleAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookReviewTopBarLambda implements Function2 {
    public final TendOuterClass.FeelInfo feelInfo;
    public final Function0 onBack;
    public final Function1 onLike;
    public final Function1 onReport;

   public BookReviewTopBarLambda(TendOuterClass.FeelInfo feelInfo, Function0 actionCallback, Function1 valueCallback, Function1 valueCallback2)
    {
        this.feelInfo = feelInfo;
        this.onBack = actionCallback;
        this.onLike = valueCallback;
        this.onReport = valueCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits of the changed mask equal 2 when no input changed; for example, a mask
        // of 6 gives 6 & 3 = 2. If the composer is also skipping, the previous output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1109272963, ((Number) obj2).intValue(), -1, "io.legado.app.ui.main.home.BookReviewDetailPage.<anonymous> (BookReviewDetail.kt:519)");
            }
            // In Material3 order, the lambdas fill the title, navigation icon and actions slots.
            // rememberComposableLambda keeps each one in the composition, so these calls must stay
            // in the same order between recompositions.
            AppBarKt.TopAppBar_GHTll3U(
                    ComposableLambdaKt.rememberComposableLambda(1276798273, true, new BookReviewTopBarTitle(this.feelInfo), composer, 54),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-396791613, true, new SearchToggleAction(this.onBack, 3), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-2095302612, true, new BookReviewTopBarActions(this.feelInfo, this.onLike, this.onReport), composer, 54),
                    0.0F, null, null, null, composer, 3462, 242);
            // traceEventEnd runs only under the same tracing check as the start, so each start is
            // paired with an end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
