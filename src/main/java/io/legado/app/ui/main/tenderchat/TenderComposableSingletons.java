package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with only static members, so it is never instantiated. Its fields are built once in the
 * static initialiser, and every caller shares the same ComposableLambda objects. Each wrapper is
 * created with tracking turned off and a fixed key. The keys for addIconLambda and
 * adoptedIconLambda match the trace keys inside their lambda classes.
 */
public abstract class TenderComposableSingletons {
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda listLambda;
    public static final ComposableLambda addIconLambda;
    public static final ComposableLambda cardLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda itemLambda;
    public static final ComposableLambda itemSubLambda;
    public static final ComposableLambda adoptedIconLambda;
    public static final ComposableLambda sectionLambda;

    static {
        // Reading another class's INSTANCE or static field here runs that class's own
        // initialisation first, so every wrapped body exists before it is wrapped.
        headerLambda = ComposableLambdaKt.composableLambdaInstance(-1898502079, false, TenderHomeLambdas.headerContent);
        listLambda = ComposableLambdaKt.composableLambdaInstance(-702327038, false, TenderListLambda.INSTANCE);
        addIconLambda = ComposableLambdaKt.composableLambdaInstance(132542931, false, TenderAddIconLambda.INSTANCE);
        cardLambda = ComposableLambdaKt.composableLambdaInstance(594183221, false, TenderHomeLambdas.cardContent);
        footerLambda = ComposableLambdaKt.composableLambdaInstance(1013694843, false, TenderFooterLambda.INSTANCE);
        itemLambda = ComposableLambdaKt.composableLambdaInstance(661547167, false, TenderItemLambdas.item);
        itemSubLambda = ComposableLambdaKt.composableLambdaInstance(1369338235, false, TenderItemLambdas.itemSub);
        adoptedIconLambda = ComposableLambdaKt.composableLambdaInstance(484218814, false, TenderAdoptedIconLambda.INSTANCE);
        sectionLambda = ComposableLambdaKt.composableLambdaInstance(1083416964, false, TenderFollowCountIconLambda.INSTANCE);
    }
}
