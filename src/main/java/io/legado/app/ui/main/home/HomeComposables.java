/*
 * Holds five composable lambdas, created once when the class initializes. Each wraps a content
 * object from TenderBookCardTitle, HomeFooterLambdas or ReviewComposableSingletons under a fixed
 * key and an untracked flag. Every reader of these static fields gets the same instance.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeComposables {
    public static final ComposableLambda placeholderLambda =
            ComposableLambdaKt.composableLambdaInstance(469644608, false, TenderBookCardTitle.instance);
    public static final ComposableLambda headerLambda =
            ComposableLambdaKt.composableLambdaInstance(870978155, false, HomeFooterLambdas.headerContent);
    public static final ComposableLambda itemLambda =
            ComposableLambdaKt.composableLambdaInstance(1327751344, false, HomeFooterLambdas.itemContent);
    public static final ComposableLambda footerLambda =
            ComposableLambdaKt.composableLambdaInstance(-507072236, false, HomeFooterLambdas.footerContent);
    public static final ComposableLambda emptyLambda =
            ComposableLambdaKt.composableLambdaInstance(-855390629, false, ReviewComposableSingletons.emptyContent);
}
