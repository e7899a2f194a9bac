/*
 * Draws a circular progress indicator centered in the Box whose scope it captures at construction.
 */
package io.legado.app.ui.main.book;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PublishTopicLoadingIndicator implements Function2 {
    /**
     * Scope of the enclosing Box, needed to call align; it only positions children of that Box.
     */
    public final BoxScopeInstance $boxScope;

    public PublishTopicLoadingIndicator(BoxScopeInstance boxScopeInstance) {
        this.$boxScope = boxScopeInstance;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // If nothing changed and skipping is allowed, the earlier indicator stays and this pass is
        // skipped.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1709896426, intValue, -1, "io.legado.app.ui.main.book.PublishTopicPage.<anonymous>.<anonymous> (PublishTopic.kt:111)");
            }
            // Centering uses the Box's own alignment, so the spinner stays mid-box whatever size
            // the box takes.
            ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(this.$boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()), 0L, 0.0f, 0L, 0, composer, 0, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
