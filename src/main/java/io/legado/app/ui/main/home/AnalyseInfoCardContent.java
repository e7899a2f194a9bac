/*
 * Replays InnerTenderBookCard with arguments captured at construction, so the same card can be
 * drawn again with the original book info, position, read height and both callbacks. Only the
 * composer argument changes between calls, and the stored changed and defaults values are reused
 * on every replay.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.legado.app.api.tend.TendOuterClass;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnalyseInfoCardContent implements Function2 {
    public final TendOuterClass.AnalyseInfo analyseInfo;
    public final float finalReadHeight;
    public final int index;
    public final Function1 onItemAction;
    public final Function1 onItemClick;
    public final int changed;
    public final int defaults;

    public AnalyseInfoCardContent(TendOuterClass.AnalyseInfo analyseInfo, int i, float f, Function1 valueCallback, Function1 valueCallback2, int changed, int defaults) {
        this.analyseInfo = analyseInfo;
        this.index = i;
        this.finalReadHeight = f;
        this.onItemClick = valueCallback;
        this.onItemAction = valueCallback2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Integer) obj2).getClass();
        TendOuterClass.AnalyseInfo info = this.analyseInfo;
        int position = this.index;
        float readHeight = this.finalReadHeight;
        Function1 onItemClick = this.onItemClick;
        Function1 onItemAction = this.onItemAction;
        // Bit 0 is set on the stored flags before updateChangedFlags, so changed = 6 becomes 7.
        // defaults is passed through unchanged.
        TenderBookCardKt.InnerTenderBookCard(info, position, readHeight, onItemClick, onItemAction, p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
