/*
 * Nine composable lambdas created at class load with tracking off, each binding a fixed integer
 * key to an existing Function2 body. Four of them wrap ReviewComposableSingletons entries whose
 * own trace keys equal these keys: showSnackbarLambda, provokeThoughtLambda, reviewHintLambda and
 * dialogTriggerLambda. The other five wrap separate singleton objects, and because every field is
 * static, each use shares one instance.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReviewComposableLambdas {
    public static final ComposableLambda showSnackbarLambda = ComposableLambdaKt.composableLambdaInstance(-580480862, false, ReviewComposableSingletons.showSnackbarText);
    public static final ComposableLambda reviewHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1024364600, false, SendIconLambda.INSTANCE);
    public static final ComposableLambda provokeThoughtLambda = ComposableLambdaKt.composableLambdaInstance(1220176879, false, ReviewComposableSingletons.lambda$1220176879);
    public static final ComposableLambda reviewBodyLambda = ComposableLambdaKt.composableLambdaInstance(-1442785023, false, AnalyseSurfaceContent.INSTANCE);
    public static final ComposableLambda reviewHintLambda = ComposableLambdaKt.composableLambdaInstance(-1923851612, false, ReviewComposableSingletons.INSTANCE);
    public static final ComposableLambda reviewFooterLambda = ComposableLambdaKt.composableLambdaInstance(-1691064928, false, ArrowBackIconLambda.INSTANCE);
    public static final ComposableLambda dialogTriggerLambda = ComposableLambdaKt.composableLambdaInstance(237533480, false, ReviewComposableSingletons.lambda$237533480);
    public static final ComposableLambda reviewSectionLambda = ComposableLambdaKt.composableLambdaInstance(-743767860, false, BookReviewLoadingItem.INSTANCE);
    public static final ComposableLambda reviewItemLambda = ComposableLambdaKt.composableLambdaInstance(1149462307, false, BookReviewSurfaceItem.INSTANCE);
}
