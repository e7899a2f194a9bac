/*
 * Captures an enabled flag and a click handler for noDataRetryCard and replays that call with a
 * Composer on recomposition.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;
    public final int defaultMask;

    public ToggleLambda(boolean enabled, Function0 onClick, int i, int i2) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        ((Number) p1).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaultMask is forwarded as given while changed gets the low bit, so the card is drawn
        // again with the same defaults it first used.
        HomeComposeKt.noDataRetryCard(this.enabled, this.onClick, (Composer) p0, changedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
