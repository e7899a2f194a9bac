/*
 * Draws a filled downward-arrow icon held to 18 dp high, as a stateless composable body reached
 * through its single INSTANCE. It uses the usual skip check: flags whose low two bits are 2,
 * together with a skipping composer, reuse the prior output. Otherwise it emits the icon, between
 * trace start and end calls that run only while tracing is active.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandIconLambda implements Function2 {
    public static final ExpandIconLambda INSTANCE = new ExpandIconLambda();

    public ExpandIconLambda() {
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) changedValue).intValue();
        if (((intValue & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2016995555, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderHistoryKt.lambda$-2016995555.<anonymous> (TenderHistory.kt:1002)");
            }
            // Only the height is constrained here, and no content description is given, unlike the
            // follow and share icons.
            IconKt.Icon_ww6aTOc(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), null, SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18)), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
