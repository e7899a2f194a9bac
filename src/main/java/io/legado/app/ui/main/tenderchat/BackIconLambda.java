/*
 * Stateless composable that draws the auto-mirrored back-arrow icon with no content description.
 * It skips its group when Compose reports nothing changed.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {
    /**
     * A single shared instance is enough because the class holds no fields.
     */
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    public BackIconLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) num).intValue();
        // Skips the icon only when the changed mask's low two bits are 2 and the composer permits
        // skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1861890847, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderAnalyseComposeKt.lambda$-1861890847.<anonymous> (TenderAnalyseCompose.kt:388)");
            }
            // The null content description leaves the icon unlabelled for accessibility services;
            // the trailing ints are the changed and default masks.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
