/*
 * Singleton composable body that draws the filled auto-mirrored back arrow with no content
 * description, traced under key -702327038. Its drawing matches BackArrowIconLambda; only that key
 * and the trace label differ.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TenderHomeBackArrowLambda implements Function2
{
    public static final TenderHomeBackArrowLambda INSTANCE = new TenderHomeBackArrowLambda();

    public TenderHomeBackArrowLambda() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // Draws unless the low two bits of the flags are 2 and the composer is skipping, in which
        // case skipToGroupEnd keeps the earlier icon.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-702327038, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderHomeKt.lambda$-702327038.<anonymous> (TenderHome.kt:132)");
            }
            // No content description is passed, so the icon itself gives accessibility services no
            // label.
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
