/*
 * Draws the filled "add" icon with a fixed content description as stateless composable content.
 * The shared INSTANCE is wrapped by UserHomeComposables.followLambda under key -123193419, the
 * same key used in its trace event.
 */
package io.legado.app.ui.main.user;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.IconKt;
import io.legado.app.help.MangledCompose;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class FollowIconLambda implements kotlin.jvm.functions.Function2 {

    public static final FollowIconLambda INSTANCE = new FollowIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Reuses the previous output when nothing changed and the composer can skip.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-123193419, intValue, -1, "io.legado.app.ui.main.user.ComposableSingletons$UserHomeComposeKt.lambda$-123193419.<anonymous> (UserHomeCompose.kt:139)");
            }
            // Unlike the back icon, this one passes a content description, so accessibility
            // services can announce it.
            MangledCompose.Icon_ww6aTOc(AddKt.getAdd(Icons.Filled.INSTANCE), "关注", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
