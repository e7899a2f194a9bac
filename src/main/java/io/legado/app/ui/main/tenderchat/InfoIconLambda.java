/*
 * Singleton composable body that draws the filled Info icon at 20 dp with a fixed content
 * description string. TenderHistoryLambdas registers it under key 2073265180, which is also its
 * trace key.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoIconLambda implements Function2
{
    public static final InfoIconLambda INSTANCE = new InfoIconLambda();

    public InfoIconLambda() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // Skips drawing only when the low two bits of the flags are 2 and the composer is
        // skipping. For example, flags 6 (low bits 2) during a skipping pass jump straight to the
        // group end.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2073265180, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderHistoryKt.lambda$2073265180.<anonymous> (TenderHistory.kt:823)");
            }
            // The size Modifier fixes the icon at a 20 dp square, and the string argument serves
            // as its accessibility label.
            IconKt.Icon_ww6aTOc(InfoKt.getInfo(Icons.Filled.INSTANCE), "\u6295\u8bc9", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
