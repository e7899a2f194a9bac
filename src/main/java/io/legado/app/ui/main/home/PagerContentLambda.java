/*
 * Captures every argument of one pagerTab call, including tab position, title, colors and font
 * weights, and repeats that call when invoked with a Composer during recomposition.
 */
package io.legado.app.ui.main.home;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerContentLambda implements Function2 {
    public final Modifier modifier;
    public final PagerState pagerState;
    public final int pageIndex;
    public final int pageCount;
    public final String title;
    public final long containerColor;
    public final long contentColor;
    public final long selectedColor;
    public final long unselectedColor;
    public final FontWeight selectedWeight;
    public final FontWeight unselectedWeight;
    /**
     * Flags for the leading parameters of pagerTab; changed1 holds those for the rest.
     */
    public final int changed;
    public final int changed1;

    public PagerContentLambda(Modifier modifier, PagerState pagerState, int pageIndex, int pageCount, String title, long containerColor, long contentColor, long selectedColor, long unselectedColor, FontWeight selectedWeight, FontWeight unselectedWeight, int i, int i2) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.title = title;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.selectedWeight = selectedWeight;
        this.unselectedWeight = unselectedWeight;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        ((Number) p1).intValue();
        // Only the first flag word gets the low bit, which marks the whole call as forced;
        // changed1 goes through updateChangedFlags without it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // pagerTab takes eleven values before the Composer, more than a single flags int covers,
        // so the flags travel as two ints in the same order as the parameters.
        HomeComposeKt.pagerTab(this.modifier, this.pagerState, this.pageIndex, this.pageCount, this.title, this.containerColor, this.contentColor, this.selectedColor, this.unselectedColor, this.selectedWeight, this.unselectedWeight, (Composer) p0, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
