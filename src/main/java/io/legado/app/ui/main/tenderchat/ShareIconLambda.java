/*
 * Draws the filled share icon with the label "分享" (share) for the share action. It goes through
 * one shared INSTANCE keyed 1033512516, which TenderDetailLambdas.shareLambda wraps.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareIconLambda implements Function2 {
    public static final ShareIconLambda INSTANCE = new ShareIconLambda();

    public ShareIconLambda() {
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) changedValue).intValue();
        // Output is reused through skipToGroupEnd only when the flags' low two bits equal 2 and
        // the composer is skipping. Otherwise the icon is emitted between optional trace calls.
        if (((intValue & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1033512516, intValue, -1, "io.legado.app.ui.main.tenderchat.ComposableSingletons$TenderDetailKt.lambda$1033512516.<anonymous> (TenderDetail.kt:130)");
            }
            IconKt.Icon_ww6aTOc(ShareKt.getShare(Icons.Filled.INSTANCE), "分享", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
