/*
 * Draws the auto-mirrored back-arrow icon with a fixed content description for the topic screen,
 * as a stateless composable block reached through INSTANCE. It skips drawing when its flags mark
 * no change and the composer is skipping. Trace events surround the work only while tracing runs.
 */
package io.legado.app.ui.main.book;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PublishTopicBackIcon implements Function2 {
    /**
     * PublishTopicLambdas wraps this instance under the key -572998017, matching the trace call
     * below.
     */
    public static final PublishTopicBackIcon INSTANCE = new PublishTopicBackIcon();

    public PublishTopicBackIcon() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-572998017, intValue, -1, "io.legado.app.ui.main.book.ComposableSingletons$PublishTopicKt.lambda$-572998017.<anonymous> (PublishTopic.kt:87)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u8fd4\u56de", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
