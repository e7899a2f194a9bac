/*
 * Captures the arguments of one feelListCompose call, covering an enabled switch, click and
 * long-click handlers, the item list with its item handler, header and footer slots, grid scroll
 * state and a divider switch, and replays that call on recomposition.
 */
package io.legado.app.ui.main.home;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final List items;
    public final Function1 onItemClick;
    public final Function2 header;
    public final Function0 onLongClick;
    public final Function2 footer;
    public final LazyStaggeredGridState gridState;
    public final boolean showDivider;
    public final int changed;
    /**
     * Tells feelListCompose which parameters were left at their defaults; it is passed on
     * untouched, unlike changed.
     */
    public final int defaultMask;

    public StaggeredGridLambda(boolean enabled, Function0 onClick, List items, Function1 onItemClick, Function2 header, Function0 onLongClick, Function2 footer, LazyStaggeredGridState gridState, boolean showDivider, int i, int i2) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.items = items;
        this.onItemClick = onItemClick;
        this.header = header;
        this.onLongClick = onLongClick;
        this.footer = footer;
        this.gridState = gridState;
        this.showDivider = showDivider;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        ((Number) p1).intValue();
        // The low bit forces the replayed call to run its body even if every captured value
        // matches the previous pass.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeComposeKt.feelListCompose(this.enabled, this.onClick, this.items, this.onItemClick, this.header, this.onLongClick, this.footer, this.gridState, this.showDivider, (Composer) p0, changedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
