/*
 * Draws the auto-mirrored send icon, flipped in right-to-left layouts, with a fixed content
 * description. One static instance is shared because it captures no state.
 */
package io.legado.app.ui.main.book;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import io.legado.app.help.MangledCompose;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PublishReviewSendIcon implements Function2 {
    public static final PublishReviewSendIcon instance = new PublishReviewSendIcon();

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Reuses the earlier output when Compose reports no change and the composer allows
        // skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1162610044, intValue, -1, "io.legado.app.ui.main.book.ComposableSingletons$PublishReviewKt.lambda$1162610044.<anonymous> (PublishReview.kt:136)");
            }
            // The literal string is the content description that accessibility services announce
            // for this icon.
            MangledCompose.Icon_ww6aTOc(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), "发布", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
