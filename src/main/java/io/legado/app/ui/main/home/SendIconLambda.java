/*
 * Draws the auto-mirrored filled send icon as a composable lambda with no state of its own, shared
 * through one static instance.
 */
package io.legado.app.ui.main.home;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import io.legado.app.help.MangledCompose;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendIconLambda implements Function2 {
    /**
     * The lambda has no fields, so one object serves every caller.
     */
    public static final SendIconLambda instance = new SendIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // With no reported change and a composer that allows skipping, the icon keeps its last
        // composition.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1024364600, changed, -1, "io.legado.app.ui.main.home.ComposableSingletons$BookReviewDetailKt.lambda$-1024364600.<anonymous> (BookReviewDetail.kt:674)");
            }
            // The icon comes from Icons.AutoMirrored, so it flips with the layout direction.
            MangledCompose.Icon_ww6aTOc(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
