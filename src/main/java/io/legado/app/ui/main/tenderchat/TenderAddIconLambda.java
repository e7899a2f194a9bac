/*
 * Stateless composable that draws the filled Add icon with a fixed content description.
 * TenderComposableSingletons wraps its single instance as addIconLambda, using the same key as the
 * trace call here.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TenderAddIconLambda implements Function2 {
    public static final TenderAddIconLambda INSTANCE = new TenderAddIconLambda();

    public TenderAddIconLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) num).intValue();
        // The icon is skipped when the changed mask's low two bits are 2 and the composer permits
        // skipping; otherwise it is drawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(132542931, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderHomeKt.lambda$132542931.<anonymous> (TenderHome.kt:141)");
            }
            // Unlike the back icon, a content description is passed, so accessibility services can
            // announce this icon.
            IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.Filled.INSTANCE), "自定义", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
