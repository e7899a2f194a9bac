/*
 * Wraps two reads of a LazyStaggeredGridState as a Function0, with mode choosing which one. Mode 0
 * returns StaggeredGridItemSource.collector$lambda$0 for the grid state, and any other mode
 * returns StaggeredGridLoadMoreJob.shouldLoadMore for it.
 */
package io.legado.app.ui.main.home;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import kotlin.jvm.functions.Function0;

public final class StaggeredGridStateAction implements Function0 {
    public final int mode;
    public final LazyStaggeredGridState gridState;

    public StaggeredGridStateAction(LazyStaggeredGridState lazyStaggeredGridState, int i) {
        this.mode = i;
        this.gridState = lazyStaggeredGridState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return StaggeredGridItemSource.collector$lambda$0(this.gridState);
            // Any mode other than 0 takes this branch.
            default:
                return StaggeredGridLoadMoreJob.shouldLoadMore(this.gridState);
        }
    }
}
