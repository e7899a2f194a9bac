/*
 * Draws the filled info icon as a composable lambda with no state of its own, shared through one
 * static instance.
 */
package io.legado.app.ui.main.home;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoIconLambda implements Function2 {
    public static final InfoIconLambda instance = new InfoIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // With no reported change and a composer that allows skipping, the icon keeps its last
        // composition.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1442785023, changed, -1, "io.legado.app.ui.main.home.ComposableSingletons$BookReviewDetailKt.lambda$-1442785023.<anonymous> (BookReviewDetail.kt:195)");
            }
            // This icon calls the material3 IconKt directly with an empty-string second argument,
            // while the back and send icons go through MangledCompose with null.
            IconKt.Icon_ww6aTOc(InfoKt.getInfo(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
