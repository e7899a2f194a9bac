/*
 * Composable body that draws a center-aligned top app bar. Its title slot is a remembered
 * TitleTextLambda built from the stored title and subtitle; every other bar parameter is left at
 * its default.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.legado.app.ui.book.source.debug.TitleTextLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnalysingAppBarLambda implements Function2 {
    public final String title;
    public final String subtitle;

    public AnalysingAppBarLambda(String str, String str2) {
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) num).intValue();
        // When the low two bits of the changed mask are 2 and the composer allows skipping,
        // nothing has changed, so the whole group is skipped rather than rebuilt.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are only called while a composition trace is running, and always
            // as a pair around the bar.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(501913799, intValue, -1, "io.legado.app.ui.main.tenderchat.AnalysingCompose.<anonymous> (TenderAnalyseCompose.kt:522)");
            }
            // rememberComposableLambda keeps one title lambda per key across recompositions,
            // updating only its captured title and subtitle; the last two ints are the changed and
            // default masks for the bar.
            AppBarKt.CenterAlignedTopAppBar_GHTll3U(ComposableLambdaKt.rememberComposableLambda(-927595902, true, new TitleTextLambda(2, this.title, this.subtitle), composer, 54), null, null, null, 0.0f, null, null, null, composer, 6, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
