/*
 * Restarts HomeSection.DotIndicator with a stored index and count when Compose re-runs its group.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntArgsComposable implements Function2 {
    public final int index;
    public final int changedFlags;
    public final int count;

    /**
     * Parameters come in the order index, count, changed mask, which differs from the field
     * declaration order.
     */
    public IntArgsComposable(int i, int i2, int i3) {
        this.index = i;
        this.count = i2;
        this.changedFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, so a stored 0 goes on as 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.index;
        HomeSection.DotIndicator(i, this.count, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
