/*
 * Holds shared composable lambdas as static fields. Each is created once, when the class loads, by
 * wrapping a content object with a fixed key and the tracked flag set to false. Screens can reuse
 * these same instances across recompositions instead of allocating a new lambda each time.
 */
package io.legado.app.ui.main.book;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PublishComposableSingletons {
    public static final ComposableLambda topBarLambda = ComposableLambdaKt.composableLambdaInstance(595832810, false, PublishComposableContents.topBarContent);
    /**
     * The back and send icon lambdas wrap stateless singleton instances, so every use draws the
     * same icon content.
     */
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-71453525, false, PublishReviewBackIcon.instance);
    public static final ComposableLambda sendIconLambda = ComposableLambdaKt.composableLambdaInstance(1162610044, false, PublishReviewSendIcon.instance);
    public static final ComposableLambda tabLambda = ComposableLambdaKt.composableLambdaInstance(1018834585, false, AddBookIconLambda.INSTANCE);
    public static final ComposableLambda reviewLoadingLambda = ComposableLambdaKt.composableLambdaInstance(1827947707, false, PublishComposableContents.reviewLoadingContent);
    public static final ComposableLambda topicLambda = ComposableLambdaKt.composableLambdaInstance(1113997938, false, PublishComposableContents.topicContent);
    public static final ComposableLambda tenderLambda = ComposableLambdaKt.composableLambdaInstance(-1363519493, false, AddBookIconComposable.INSTANCE);
}
