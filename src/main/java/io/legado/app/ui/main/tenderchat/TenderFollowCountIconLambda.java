/*
 * Shows the ic_author drawable as a composable image with a fixed height of 20 dp, cropped to fill
 * its bounds. It keeps no state, so the single static INSTANCE can serve every call.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import io.legado.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TenderFollowCountIconLambda implements Function2 {

    public static final TenderFollowCountIconLambda INSTANCE = new TenderFollowCountIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the changed flags equal to 2 mean no input changed. If the composer
        // also allows skipping, the whole group is skipped and the image emitted earlier stays in
        // place.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end sit behind the same check, so a trace section is opened and
            // closed only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1083416964, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderHomeKt.lambda$1083416964.<anonymous> (TenderHome.kt:489)");
            }
            // Only the height is constrained, so the width follows the painter's size. Crop
            // scaling fills that box and clips any overflow. The string literal is the image's
            // accessibility description.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_author, composer, 0), "关注数", SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), null, ContentScale.Companion.getCrop(), 0.0f, null, composer, 25008, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
