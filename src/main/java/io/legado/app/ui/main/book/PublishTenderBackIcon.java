/*
 * Draws the auto-mirrored back-arrow icon with a fixed content description, as a stateless
 * composable block shared through its INSTANCE. It skips drawing when its flags mark no change and
 * the composer is skipping. Trace events bracket the work only while tracing runs.
 */
package io.legado.app.ui.main.book;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PublishTenderBackIcon implements Function2 {
    /**
     * PublishTenderLambdas wraps this single instance under the key 705514549, the same key used
     * in the trace call below.
     */
    public static final PublishTenderBackIcon INSTANCE = new PublishTenderBackIcon();

    public PublishTenderBackIcon() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(705514549, intValue, -1, "io.legado.app.ui.main.book.ComposableSingletons$PublishTenderKt.lambda$705514549.<anonymous> (PublishTender.kt:130)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u8fd4\u56de", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
