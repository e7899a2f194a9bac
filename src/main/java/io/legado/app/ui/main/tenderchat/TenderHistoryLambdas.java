/*
 * Holds shared ComposableLambda wrappers, created once when the class initializes, each around a
 * composable body under its own fixed key. The false argument marks each wrapper as untracked.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TenderHistoryLambdas {
    /**
     * Where the wrapped body is shown, its key equals the traceEventStart key inside that body.
     * Examples are 308532485 for TenderHistoryPreviewLambda, 475794708 for BackArrowIconLambda,
     * 2073265180 for InfoIconLambda and 1086904517 for ThumbUpIconLambda, and the two are kept
     * equal.
     */
    public static final ComposableLambda historySectionLambda = ComposableLambdaKt.composableLambdaInstance(308532485, false, TenderHistoryPreviewLambda.INSTANCE);
    public static final ComposableLambda tenderListLambda = ComposableLambdaKt.composableLambdaInstance(121481306, false, TenderSingletonLambdas.historyCard);
    public static final ComposableLambda chatBubbleLambda = ComposableLambdaKt.composableLambdaInstance(-1752266125, false, TenderSingletonLambdas.historyAction);
    public static final ComposableLambda backArrowLambda = ComposableLambdaKt.composableLambdaInstance(475794708, false, BackArrowIconLambda.INSTANCE);
    public static final ComposableLambda reportTypeLambda = ComposableLambdaKt.composableLambdaInstance(-1062295043, false, TenderHomeLambdas.reportType);
    public static final ComposableLambda infoIconLambda = ComposableLambdaKt.composableLambdaInstance(2073265180, false, InfoIconLambda.INSTANCE);
    public static final ComposableLambda thumbUpIconLambda = ComposableLambdaKt.composableLambdaInstance(1086904517, false, ThumbUpIconLambda.INSTANCE);
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-223164639, false, CommentRowContent.INSTANCE);
    public static final ComposableLambda homeTitleLambda = ComposableLambdaKt.composableLambdaInstance(-1314399716, false, TenderSingletonLambdas.backToBottom);
    public static final ComposableLambda chatDialogLambda = ComposableLambdaKt.composableLambdaInstance(-2016995555, false, ExpandIconLambda.INSTANCE);
}
