/*
 * Replays HomeSection.ReviewScreen with the tender id, the optional cooldown and limit, five
 * callbacks and the change flags, all captured at construction. invoke supplies the composer it
 * receives and rebuilds the flags, so the screen can be drawn again without the caller passing its
 * arguments a second time.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeSectionContent implements Function2 {
    public final Long $cooldownMs;
    public final Integer $maxDbLimit;
    public final Function1 $onBookSelected;
    public final Function0 $onClick;
    public final Function1 $onDismiss;
    public final Function1 $onDraftChanged;
    public final Function1 $onDraftRemoved;
    public final long $tenderId;
    public final int $changed;

    /**
     * invoke forwards the stored values positionally in this constructor order, so the order here
     * must stay aligned with ReviewScreen's parameters whatever the field names say. cooldownMs
     * and maxDbLimit are boxed and may be null.
     */
    public HomeSectionContent(long j, Long l, Integer num, Function1 valueCallback, Function1 valueCallback2, Function0 actionCallback, Function1 valueCallback3, Function1 valueCallback4, int changed) {
        this.$tenderId = j;
        this.$cooldownMs = l;
        this.$maxDbLimit = num;
        this.$onBookSelected = valueCallback;
        this.$onDraftRemoved = valueCallback2;
        this.$onClick = actionCallback;
        this.$onDraftChanged = valueCallback3;
        this.$onDismiss = valueCallback4;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Integer) obj2).getClass();
        long j = this.$tenderId;
        Long l = this.$cooldownMs;
        Integer num = this.$maxDbLimit;
        Function1 valueCallback = this.$onBookSelected;
        Function1 valueCallback2 = this.$onDraftRemoved;
        Function0 actionCallback = this.$onClick;
        Function1 valueCallback3 = this.$onDraftChanged;
        Function1 valueCallback4 = this.$onDismiss;
        // Bit 0 is set before updateChangedFlags, so a stored value of 0 becomes 1.
        HomeSection.ReviewScreen(j, l, num, valueCallback, valueCallback2, actionCallback, valueCallback3, valueCallback4, p0, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
