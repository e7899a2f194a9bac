/*
 * Holds the composable content blocks of the tender publishing screen as static ComposableLambda
 * values, each created once when the class is first initialised. Two of them wrap the icon
 * singletons in this package, and the rest wrap blocks kept in PublishSharedLambdas and
 * PublishPanelLambdas. Every instance is made untracked, with its own fixed key.
 */
package io.legado.app.ui.main.book;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PublishTenderLambdas {

    public static final ComposableLambda backIconLambda;

    public static final ComposableLambda buttonLambda;

    public static final ComposableLambda dialogLambda;

    public static final ComposableLambda emptyStateLambda;

    public static final ComposableLambda footerLambda;

    public static final ComposableLambda itemLambda;

    public static final ComposableLambda sendIconLambda;

    public static final ComposableLambda sheetLambda;

    public static final ComposableLambda topBarLambda;

    static {
        // The order of these assignments does not matter, since none reads another field of this
        // class. Each reads a static field of another class, which Java initialises on first
        // access.
        topBarLambda = ComposableLambdaKt.composableLambdaInstance(-2133862250, false, PublishSharedLambdas.tenderTopBarLambda);
        backIconLambda = ComposableLambdaKt.composableLambdaInstance(705514549, false, PublishTenderBackIcon.INSTANCE);
        sendIconLambda = ComposableLambdaKt.composableLambdaInstance(1559099844, false, PublishTenderSendIcon.INSTANCE);
        emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-199827310, false, PublishSharedLambdas.tenderEmptyStateLambda);
        itemLambda = ComposableLambdaKt.composableLambdaInstance(957158345, false, PublishSharedLambdas.tenderItemLambda);
        footerLambda = ComposableLambdaKt.composableLambdaInstance(988717962, false, PublishSharedLambdas.tenderFooterLambda);
        dialogLambda = ComposableLambdaKt.composableLambdaInstance(-1042348360, false, PublishPanelLambdas.dialogLambda);
        buttonLambda = ComposableLambdaKt.composableLambdaInstance(89789746, false, PublishPanelLambdas.buttonLambda);
        sheetLambda = ComposableLambdaKt.composableLambdaInstance(-1745700982, false, PublishPanelLambdas.sheetLambda);
    }
}
