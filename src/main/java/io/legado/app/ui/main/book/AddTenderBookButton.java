/*
 * Renders a clickable icon button as a composable content block. When the incoming flags mark the
 * call as unchanged and the composer is skipping, it skips the whole group. Otherwise it opens a
 * replace group, emits IconButton with onClick and an icon lambda, and closes the group. Trace
 * events are recorded only while a trace is in progress.
 */
package io.legado.app.ui.main.book;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Content of the add-book card: an icon button that calls onClick and takes its icon from
 * AddBookIconComposable.
 */
public final class AddTenderBookButton implements Function2 {
    public final Function0 onClick;

    public AddTenderBookButton(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips only when the low two bits equal 2 and the composer reports it may skip; any other
        // value, such as one with the lowest bit set, re-emits the button.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(206051676, intValue, -1, "io.legado.app.ui.main.book.AddTenderBookCard.<anonymous> (PublishReview.kt:386)");
            }
            composer.startReplaceGroup(977409623);
            // A new icon lambda is built on each run, and it calls AddBookIconComposable with
            // flags 0.
            IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) (c, ch) -> { AddBookIconComposableKt.AddBookIconComposable((Composer) c, 0); return Unit.INSTANCE; }, composer, 196608, 30);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
