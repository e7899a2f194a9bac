/*
 * Restarts HomeSection.LikeButton with the stored enabled flag, click callback, modifier and both
 * masks when Compose re-runs its group.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlagComposable implements Function2 {
    public final boolean enabled;
    public final Function1 onClick;
    public final Modifier modifier;
    public final int changedFlags;
    public final int flags;

    public FlagComposable(boolean enabled, Function1 callback, Modifier modifier, int changedFlags, int flags) {
        this.enabled = enabled;
        this.onClick = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Only changedFlags gets bit 0 and goes through updateChangedFlags; flags reaches
        // LikeButton unchanged as its last argument. For example, a stored changedFlags of 4
        // becomes 5 before normalization, while a flags value of 2 arrives as 2.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        int i = this.flags;
        HomeSection.LikeButton(this.enabled, this.onClick, modifier, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
