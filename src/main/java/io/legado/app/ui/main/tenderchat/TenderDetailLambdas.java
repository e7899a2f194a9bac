/*
 * Builds, once at class load, the ComposableLambda wrappers the detail screen passes as slot
 * content: back, follow and share icons, the no-source info and a list item. Each one wraps a
 * shared body under a fixed key with tracked set to false. listItemLambda reuses the body held in
 * TenderHomeLambdas.listItemLambda.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TenderDetailLambdas {
    public static final ComposableLambda backLambda = ComposableLambdaKt.composableLambdaInstance(-788386948, false, ArrowBackIconLambda.INSTANCE);
    public static final ComposableLambda followLambda = ComposableLambdaKt.composableLambdaInstance(1856108301, false, FollowIconLambda.INSTANCE);
    public static final ComposableLambda shareLambda = ComposableLambdaKt.composableLambdaInstance(1033512516, false, ShareIconLambda.INSTANCE);
    public static final ComposableLambda infoLambda = ComposableLambdaKt.composableLambdaInstance(-1209183980, false, NoSourceInfoLambda.INSTANCE);
    public static final ComposableLambda listItemLambda;

    static {
        ComposableLambda composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(609998720, false, TenderHomeLambdas.listItemLambda);
        listItemLambda = composableLambdaInstance;
    }
}
