/*
 * Collects the composable blocks of the topic publishing screen as static ComposableLambda values,
 * built once at class initialisation, each untracked and under its own fixed key. The back and
 * send icons come from singletons in this package. The top bar, content, item and footer blocks
 * come from PublishSharedLambdas and PublishPanelLambdas.
 */
package io.legado.app.ui.main.book;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PublishTopicLambdas {

    public static final ComposableLambda backIconLambda;

    public static final ComposableLambda contentLambda;

    public static final ComposableLambda footerLambda;

    public static final ComposableLambda itemLambda;

    public static final ComposableLambda sendIconLambda;

    public static final ComposableLambda topBarLambda;

    static {
        topBarLambda = ComposableLambdaKt.composableLambdaInstance(-1275068448, false, PublishSharedLambdas.topicTopBarLambda);
        // The keys here equal the keys passed to traceEventStart in the matching icon classes.
        backIconLambda = ComposableLambdaKt.composableLambdaInstance(-572998017, false, PublishTopicBackIcon.INSTANCE);
        sendIconLambda = ComposableLambdaKt.composableLambdaInstance(1460233998, false, PublishTopicSendIcon.INSTANCE);
        contentLambda = ComposableLambdaKt.composableLambdaInstance(1851960754, false, PublishPanelLambdas.contentLambda);
        itemLambda = ComposableLambdaKt.composableLambdaInstance(729723424, false, PublishSharedLambdas.topicItemLambda);
        footerLambda = ComposableLambdaKt.composableLambdaInstance(-832911486, false, PublishPanelLambdas.footerLambda);
    }
}
