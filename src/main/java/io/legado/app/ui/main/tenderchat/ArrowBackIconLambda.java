/*
 * Draws the auto-mirrored back-arrow icon as a composable body shared through a single INSTANCE,
 * with no content description or modifier. Its trace key -788386948 matches the key used when
 * TenderDetailLambdas.backLambda wraps it.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrowBackIconLambda implements Function2 {
    public static final ArrowBackIconLambda INSTANCE = new ArrowBackIconLambda();

    public ArrowBackIconLambda() {
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) changedValue).intValue();
        // Drawing is skipped only when the low two bits of the changed flags equal 2 and the
        // composer allows skipping; in that case skipToGroupEnd keeps the earlier output.
        if (((intValue & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-788386948, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderDetailKt.lambda$-788386948.<anonymous> (TenderDetail.kt:115)");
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
