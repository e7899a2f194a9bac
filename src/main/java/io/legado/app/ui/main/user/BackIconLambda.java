/*
 * Draws the filled, auto-mirrored back-arrow icon as stateless composable content. The shared
 * INSTANCE is wrapped once by UserHomeComposables.backLambda under the same integer key that
 * appears in its trace event.
 */
package io.legado.app.ui.main.user;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import io.legado.app.help.MangledCompose;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class BackIconLambda implements kotlin.jvm.functions.Function2 {

    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips recomposition when the changed flags report no change and the composer is in
        // skipping mode.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1620921143, intValue, -1, "io.legado.app.ui.main.user.ComposableSingletons$UserHomeComposeKt.lambda$-1620921143.<anonymous> (UserHomeCompose.kt:126)");
            }
            // A null content description leaves the arrow unlabeled for accessibility.
            // Auto-mirroring flips the arrow in right-to-left layouts.
            MangledCompose.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
