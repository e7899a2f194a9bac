/*
 * Draws a circular progress indicator centred inside its enclosing box, as a composable content
 * block that skips its work when its flags and the composer both allow reuse. The box scope
 * captured at construction supplies align, so the indicator is placed relative to that particular
 * box.
 */
package io.legado.app.ui.main.book;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CenteredProgressContent implements Function2 {
    /**
     * Must be the scope of the box the indicator sits in, because align only positions content
     * within that box.
     */
    public final BoxScopeInstance boxScope;

    public CenteredProgressContent(BoxScopeInstance boxScopeInstance) {
        this.boxScope = boxScopeInstance;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(490082889, intValue, -1, "io.legado.app.ui.main.book.PublishTenderPage.<anonymous>.<anonymous> (PublishTender.kt:410)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Alignment center = Alignment.Companion.getCenter();
            // The modifier is the only non-default argument, built from an empty Modifier aligned
            // to Center.
            ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(this.boxScope.align(companion, center), 0L, 0.0f, 0L, 0, composer, 0, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
