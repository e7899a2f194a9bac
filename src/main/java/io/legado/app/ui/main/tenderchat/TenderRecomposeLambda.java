/*
 * Recomposition entry for InitPage. It discards the incoming int and calls InitPage with the saved
 * flags as the changed mask, with the low force bit set.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TenderRecomposeLambda implements Function2 {
    /**
     * Changed mask of the original InitPage call; for example 2 is re-sent as 3 before
     * updateChangedFlags adjusts it.
     */
    public final int flags;

    public TenderRecomposeLambda(int i) {
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        TenderAnalyseComposeKt.InitPage(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
