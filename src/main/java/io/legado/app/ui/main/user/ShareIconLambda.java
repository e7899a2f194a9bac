/*
 * Draws the filled share icon with a fixed content description as stateless composable content.
 * The shared INSTANCE is wrapped by UserHomeComposables.shareLambda under key 1760849114, which
 * matches the trace key below.
 */
package io.legado.app.ui.main.user;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.material3.IconKt;
import io.legado.app.help.MangledCompose;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ShareIconLambda implements kotlin.jvm.functions.Function2 {

    public static final ShareIconLambda INSTANCE = new ShareIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the group when inputs are unchanged and skipping is allowed.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1760849114, intValue, -1, "io.legado.app.ui.main.user.ComposableSingletons$UserHomeComposeKt.lambda$1760849114.<anonymous> (UserHomeCompose.kt:145)");
            }
            MangledCompose.Icon_ww6aTOc(ShareKt.getShare(Icons.Filled.INSTANCE), "分享", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
