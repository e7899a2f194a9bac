/*
 * Draws the auto-mirrored back arrow icon, which flips in right-to-left layouts, with a fixed
 * content description. One static instance is shared because it captures no state.
 */
package io.legado.app.ui.main.book;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import io.legado.app.help.MangledCompose;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PublishReviewBackIcon implements Function2 {
    public static final PublishReviewBackIcon instance = new PublishReviewBackIcon();

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips drawing when Compose reports no change and the composer allows skipping, which
        // leaves the earlier icon in place.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-71453525, intValue, -1, "io.legado.app.ui.main.book.ComposableSingletons$PublishReviewKt.lambda$-71453525.<anonymous> (PublishReview.kt:126)");
            }
            // The literal string is the content description that accessibility services read out
            // for this icon.
            MangledCompose.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
