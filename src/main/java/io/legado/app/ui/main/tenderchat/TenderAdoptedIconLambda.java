/*
 * Stateless composable that draws the ic_author drawable at a height of 24 dp, cropped, with a
 * fixed content description. TenderComposableSingletons wraps its single instance as
 * adoptedIconLambda.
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

public final class TenderAdoptedIconLambda implements Function2 {
    public static final TenderAdoptedIconLambda INSTANCE = new TenderAdoptedIconLambda();

    public TenderAdoptedIconLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) num).intValue();
        // Drawing is skipped when the changed mask's low two bits are 2 and the composer permits
        // skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(484218814, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderHomeKt.lambda$484218814.<anonymous> (TenderHome.kt:459)");
            }
            // Only the height is fixed; the width is left to the image's own sizing. The painter
            // resource is resolved through the composer, so it is looked up during composition.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_author, composer, 0), "采纳数", SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), null, ContentScale.Companion.getCrop(), 0.0f, null, composer, 25008, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
