/*
 * Restarts HomeSection.ReplyInputBox with the stored focus manager, text, index, both callbacks,
 * modifier and changed mask when Compose re-runs its group. The constructor's parameters and the
 * call in invoke share one order, so a field added to one must be added to the other at the same
 * position.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusFieldComposable implements Function2 {
    public final FocusManager focusManager;
    public final String text;
    public final int index;
    public final Function0 onSearch;
    public final Function1 onChange;
    public final Modifier modifier;
    public final int changedFlags;

    public FocusFieldComposable(FocusManager focusManager, String str, int i,
                                Function0 onSearch, Function1 onChange, Modifier modifier, int i2) {
        this.focusManager = focusManager;
        this.text = str;
        this.index = i;
        this.onSearch = onSearch;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is set on the mask captured at creation before updateChangedFlags normalizes it;
        // for example, a stored 2 becomes 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FocusManager focusManager = this.focusManager;
        Function1 onChange = this.onChange;
        HomeSection.ReplyInputBox(focusManager, this.text, this.index, this.onSearch, onChange, this.modifier, composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
