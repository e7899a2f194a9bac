/*
 * Draws the auto-mirrored send icon with a fixed content description for the topic screen, as a
 * stateless composable block reached through INSTANCE. It skips when the flags mark no change and
 * the composer may skip. Trace events are recorded only while tracing is on.
 */
package io.legado.app.ui.main.book;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import io.legado.app.help.MangledCompose;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PublishTopicSendIcon implements Function2 {
    public static final PublishTopicSendIcon INSTANCE = new PublishTopicSendIcon();

    public PublishTopicSendIcon() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1460233998, intValue, -1, "io.legado.app.ui.main.book.ComposableSingletons$PublishTopicKt.lambda$1460233998.<anonymous> (PublishTopic.kt:95)");
            }
            // Passes to MangledCompose.Icon_ww6aTOc the same arguments that the tender send icon
            // gives IconKt.Icon_ww6aTOc.
            MangledCompose.Icon_ww6aTOc(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), "\u53d1\u5e03", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
