/*
 * Holds the arguments of one BookMessageItem call and calls TenderChatUi.BookMessageItem again
 * with those same values whenever it is invoked with a Composer, so the composition can restart
 * that call from this saved closure.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.legado.app.api.tend.TendOuterClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnalyseInfoContent implements Function2
{
    public final TendOuterClass.AnalyseInfo $info;
    public final boolean $isLast;
    public final int $$changed;
    public final Modifier $modifier;
    public final Function1 $onClick;

    public AnalyseInfoContent(TendOuterClass.AnalyseInfo info, boolean isLast, Modifier modifier, Function1 onClick, int changed) {
        this.$info = info;
        this.$isLast = isLast;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    /**
     * The Integer argument is only cast and its value is never read. Bit 0 is ORed into the stored
     * $$changed before updateChangedFlags, so a stored 4 reaches BookMessageItem as flags built
     * from 5.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        TenderChatUi.BookMessageItem(this.$info, this.$isLast, this.$modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
