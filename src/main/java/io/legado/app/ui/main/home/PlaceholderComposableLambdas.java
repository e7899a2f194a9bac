package io.legado.app.ui.main.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two composable lambdas created once at class load: emptyPlaceholderLambda wraps a body that
 * emits no UI, and placeholderBodyLambda wraps NavEntryLambda.
 */
public abstract class PlaceholderComposableLambdas {
    public static final ComposableLambda emptyPlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(-203124137, false, ReviewComposableSingletons.emptyPlaceholder);
    public static final ComposableLambda placeholderBodyLambda = ComposableLambdaKt.composableLambdaInstance(264303670, false, NavEntryLambda.INSTANCE);
}
