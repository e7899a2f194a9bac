/*
 * Draws the filled plus icon with the label "关注" (follow) as the follow action's content. It goes
 * through one shared INSTANCE keyed 1856108301, the same key TenderDetailLambdas.followLambda
 * uses.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FollowIconLambda implements Function2 {
    public static final FollowIconLambda INSTANCE = new FollowIconLambda();

    public FollowIconLambda() {
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) changedValue).intValue();
        // When the low two bits of the flags are 2 and the composer can skip, nothing is drawn and
        // the group's previous content is kept.
        if (((intValue & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1856108301, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderDetailKt.lambda$1856108301.<anonymous> (TenderDetail.kt:126)");
            }
            IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.Filled.INSTANCE), "关注", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
