/*
 * Singleton composable body that draws the filled ThumbUp icon at 20 dp with a fixed content
 * description string. TenderHistoryLambdas wraps it under key 1086904517, which is also its trace
 * key.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ThumbUpKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThumbUpIconLambda implements Function2
{
    public static final ThumbUpIconLambda INSTANCE = new ThumbUpIconLambda();

    public ThumbUpIconLambda() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // Only when the low two bits of the flags are 2 and the composer is skipping does it jump
        // to the group end; flags 0 or 1 always draw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1086904517, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderHistoryKt.lambda$1086904517.<anonymous> (TenderHistory.kt:839)");
            }
            // The content description string becomes the icon's accessibility label, and the 20 dp
            // size Modifier fixes its bounds.
            IconKt.Icon_ww6aTOc(ThumbUpKt.getThumbUp(Icons.Filled.INSTANCE), "\u70b9\u8d5e", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
