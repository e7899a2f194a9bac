/*
 * Keeps a modifier, a style number and a click callback, and calls
 * TenderChatUi.TenderHistorySelect with them again when invoked. It sends $$changed | 1 through
 * updateChangedFlags, so 8 becomes 9 first.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TenderSectionContent implements Function2
{
    public final int $style;
    public final Modifier $modifier;
    public final Function1 $onClick;
    public final int $$changed;

    public TenderSectionContent(Modifier modifier, int style, Function1 onClick, int changed) {
        this.$style = style;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        TenderChatUi.TenderHistorySelect(this.$modifier, this.$style, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
