/*
 * Holds ComposableLambda wrappers for header, question, analysis, back icon, history, home,
 * empty-state, discover and list content, each built from a shared body under a fixed key. Fields
 * with inline initializers are set first, in textual order. The static block then fills
 * historyLambda, homeLambda, emptyStateLambda, discoverLambda and listLambda, so reading those
 * fields during that earlier phase would see null.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TenderLambdaHolder {
    public static final ComposableLambda discoverLambda;
    public static final ComposableLambda emptyStateLambda;
    public static final ComposableLambda homeLambda;
    public static final ComposableLambda listLambda;
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-235577757, false, ConfigSourceButtonContent.INSTANCE);
    /**
     * Keys 1083244573 and 1233104992 match the trace keys inside TenderSingletonLambdas kinds 0
     * and 1, so each wrapper and the body it renders carry the same key.
     */
    public static final ComposableLambda extraQuestionLambda = ComposableLambdaKt.composableLambdaInstance(1083244573, false, TenderSingletonLambdas.extraQuestion);
    public static final ComposableLambda analyseLambda = ComposableLambdaKt.composableLambdaInstance(1561135532, false, TenderHomeLambdas.analyseLambda);
    public static final ComposableLambda analyseSourceLambda = ComposableLambdaKt.composableLambdaInstance(1233104992, false, TenderSingletonLambdas.analyseSource);
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-1861890847, false, BackIconLambda.INSTANCE);
    public static final ComposableLambda historyLambda;

    static {
        ComposableLambda composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(1755209835, false, TenderHomeLambdas.historyLambda);
        historyLambda = composableLambdaInstance;
        homeLambda = ComposableLambdaKt.composableLambdaInstance(868838722, false, TenderHomeLambdas.homeLambda);
        emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(185013515, false, TenderHomeLambdas.emptyStateLambda);
        discoverLambda = ComposableLambdaKt.composableLambdaInstance(-268524103, false, TenderHomeLambdas.discoverLambda);
        listLambda = ComposableLambdaKt.composableLambdaInstance(1106295459, false, EmptyTenderHintLambda.INSTANCE);
    }
}
