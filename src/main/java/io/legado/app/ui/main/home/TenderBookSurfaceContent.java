/*
 * A composable body that draws one book card by calling InnerTenderBookCard with the book, its
 * position and two callbacks captured at construction. Unlike AnalyseInfoCardContent, it passes a
 * fixed 0.0f read height, 0 change flags and a defaults value of 4, and it runs the skip check
 * first.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import io.legado.app.api.tend.TendOuterClass;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TenderBookSurfaceContent implements Function2 {
    public final TendOuterClass.AnalyseInfo $book;
    public final int $index;
    public final Function1 $onLongPress;
    public final Function1 $onSelect;

    public TenderBookSurfaceContent(TendOuterClass.AnalyseInfo analyseInfo, int i, Function1 valueCallback, Function1 valueCallback2) {
        this.$book = analyseInfo;
        this.$index = i;
        this.$onSelect = valueCallback;
        this.$onLongPress = valueCallback2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $this$invoke = (Composer) obj;
        int it = ((Number) obj2).intValue();
        // When the low two bits of it are 2 and the composer may skip, the card is not redrawn.
        if ((it & 3) == 2 && $this$invoke.getSkipping()) {
            $this$invoke.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-825024128, it, -1, "io.legado.app.ui.main.home.TenderBookCard.<anonymous> (TenderBookCard.kt:98)");
            }
            // onSelect and onLongPress go into the same argument positions that
            // AnalyseInfoCardContent fills with onItemClick and onItemAction.
            TenderBookCardKt.InnerTenderBookCard(this.$book, this.$index, 0.0f, this.$onSelect, this.$onLongPress, $this$invoke, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
