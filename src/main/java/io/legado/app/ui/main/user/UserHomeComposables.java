/*
 * Holds the user home screen's shared composable lambdas as static singletons, each created once
 * with a fixed integer key. Callers such as UserHomeTopBar read these fields instead of building
 * new lambdas on every recomposition.
 */
package io.legado.app.ui.main.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UserHomeComposables {

    /**
     * The false argument marks these lambdas as not tracked. Since they capture nothing, they
     * never need to be recreated.
     */
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(1076395208, false, UserHomeTitleLambda.INSTANCE);
    public static final ComposableLambda backLambda = ComposableLambdaKt.composableLambdaInstance(-1620921143, false, BackIconLambda.INSTANCE);
    public static final ComposableLambda followLambda = ComposableLambdaKt.composableLambdaInstance(-123193419, false, FollowIconLambda.INSTANCE);
    public static final ComposableLambda shareLambda = ComposableLambdaKt.composableLambdaInstance(1760849114, false, ShareIconLambda.INSTANCE);
    public static final ComposableLambda emptySourceTextLambda = ComposableLambdaKt.composableLambdaInstance(445178178, false, EmptySourceTextContentKt.emptySourceText());
    public static final ComposableLambda viewHistoryLambda = ComposableLambdaKt.composableLambdaInstance(1334562313, false, ViewHistoryButtonLambda.INSTANCE.getContent());
}
