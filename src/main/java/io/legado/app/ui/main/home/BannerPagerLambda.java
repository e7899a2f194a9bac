/*
 * Holds the arguments of one pagerTabIndicator call and repeats that call whenever it is invoked
 * with a Composer, so the same list, pager state, delay and fractions are drawn again on
 * recomposition.
 */
package io.legado.app.ui.main.home;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerPagerLambda implements Function2 {
    public final List banners;
    public final PagerState pagerState;
    public final long autoScrollDelay;
    public final float startFraction;
    public final float endFraction;
    public final int changed;

    public BannerPagerLambda(List list, PagerState pagerState, long j, float f, float f2, int i) {
        this.banners = list;
        this.pagerState = pagerState;
        this.autoScrollDelay = j;
        this.startFraction = f;
        this.endFraction = f2;
        this.changed = i;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        ((Number) p1).intValue();
        // Setting the low bit before updateChangedFlags marks this as a forced run, so
        // pagerTabIndicator does not skip its body on the captured values.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeComposeKt.pagerTabIndicator(this.banners, this.pagerState, this.autoScrollDelay, this.startFraction, this.endFraction, (Composer) p0, changedFlags);
        return Unit.INSTANCE;
    }
}
