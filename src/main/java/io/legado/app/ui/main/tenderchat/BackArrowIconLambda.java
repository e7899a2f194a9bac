/*
 * Draws the filled auto-mirrored back-arrow icon without a content description. It is a shared
 * singleton composable body that TenderHistoryLambdas wraps under key 475794708, the same key it
 * traces with.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackArrowIconLambda implements Function2
{
    /**
     * The body holds no state, so one shared instance serves every use.
     */
    public static final BackArrowIconLambda INSTANCE = new BackArrowIconLambda();

    public BackArrowIconLambda() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // Draws unless the low two bits of the changed flags equal 2 while the composer is
        // skipping. Flags 2 during a skipping pass go to skipToGroupEnd and keep the earlier
        // output, while flags 0 always draw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Tracing brackets the icon call only while a trace is running, and the start and end
            // calls must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(475794708, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderHistoryKt.lambda$475794708.<anonymous> (TenderHistory.kt:442)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
