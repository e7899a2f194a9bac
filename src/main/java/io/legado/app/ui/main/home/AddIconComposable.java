/*
 * Draws a filled Add icon with a fixed content description as a stateless composable body.
 * INSTANCE is the single shared object, and postReviewIconLambda wraps it under the same integer
 * key that it passes to traceEventStart.
 */
package io.legado.app.ui.main.home;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddIconComposable implements Function2 {
    public static final AddIconComposable INSTANCE = new AddIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $this$invoke = (Composer) obj;
        int it = ((Number) obj2).intValue();
        // When the low two bits of the change flags are 2 (for example it = 2 or 6) and the
        // composer reports it may skip, the icon group is left as it was; any other value, such as
        // 3, draws the icon.
        if ((it & 3) == 2 && $this$invoke.getSkipping()) {
            $this$invoke.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1083237867, it, -1, "io.legado.app.ui.main.home.ComposableSingletons$HomeComposeKt.lambda$1083237867.<anonymous> (HomeCompose.kt:214)");
            }
            IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.Filled.INSTANCE), "发表书评", null, 0L, $this$invoke, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
