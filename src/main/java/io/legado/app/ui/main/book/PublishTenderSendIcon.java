/*
 * Draws the auto-mirrored send icon with a fixed content description, as a stateless composable
 * block shared through its INSTANCE. The work is skipped when the flags mark no change and the
 * composer may skip. Trace events surround the work only while tracing is active.
 */
package io.legado.app.ui.main.book;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PublishTenderSendIcon implements Function2 {
    public static final PublishTenderSendIcon INSTANCE = new PublishTenderSendIcon();

    public PublishTenderSendIcon() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1559099844, intValue, -1, "io.legado.app.ui.main.book.ComposableSingletons$PublishTenderKt.lambda$1559099844.<anonymous> (PublishTender.kt:160)");
            }
            // Same call shape as the back icon, differing only in the vector and the description
            // string.
            IconKt.Icon_ww6aTOc(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), "\u53d1\u5e03", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
