package io.legado.app.ui.main.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds five composable lambdas created once at class load, each wrapping an existing Function2
 * body under a fixed integer key with tracking off. The key of postReviewIconLambda equals the
 * trace key used inside AddIconComposable, and the two ReviewComposableSingletons entries use keys
 * equal to those singletons' own trace keys.
 */
public abstract class HomeComposableLambdas {
    public static final ComposableLambda postReviewIconLambda = ComposableLambdaKt.composableLambdaInstance(1083237867, false, AddIconComposable.INSTANCE);
    public static final ComposableLambda homeSectionLambda = ComposableLambdaKt.composableLambdaInstance(1539788642, false, ReviewComposableSingletons.lambda$1539788642);
    public static final ComposableLambda homeHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1556337508, false, HomeFooterLambdas.footerTextLambda);
    public static final ComposableLambda homeFooterLambda = ComposableLambdaKt.composableLambdaInstance(-562191175, false, HomeFooterLambdas.footerIconLambda);
    public static final ComposableLambda tenderSourceIconLambda = ComposableLambdaKt.composableLambdaInstance(1642265635, false, ReviewComposableSingletons.lambda$1642265635);
}
