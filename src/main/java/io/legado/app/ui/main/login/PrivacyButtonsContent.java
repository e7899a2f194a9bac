/*
 * Content of the two privacy dialog buttons: variant 0 draws an accept TextButton and any other
 * variant a decline one, both labeled from LoginComposables and wired to a PrivacyPolicyAction of
 * matching variant, sharing the accepted and dialogVisible states given to the constructor.
 */
package io.legado.app.ui.main.login;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: LoginCompose.kt */
public final class PrivacyButtonsContent implements Function2 {
    public final int variant;
    public final MutableState accepted;
    public final MutableState dialogVisible;

    public PrivacyButtonsContent(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.accepted = mutableState;
        this.dialogVisible = mutableState2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        if (this.variant != 0) {
            Composer composer = (Composer) obj;
            int changed = ((Number) obj2).intValue();
            // Runs the body unless the low two flag bits are 2 while the composer is skipping, the
            // inverse of the usual skip test; for example changed 0 always draws.
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1699426841, changed, -1, "io.legado.app.ui.main.login.LoginPage.<anonymous>.<anonymous>.<anonymous> (LoginCompose.kt:104)");
                }
                composer.startReplaceGroup(-1633490746);
                Object rememberedValue = composer.rememberedValue();
                // Unlike a keyed remember, the action is built only when nothing is stored, so it
                // keeps the MutableState objects captured on the first pass even if later passes
                // carry new ones.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new PrivacyPolicyAction(this.accepted, this.dialogVisible, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // Clicking runs the variant 1 action, which sets accepted to false and writes
                // false to the stored preference before hiding the dialog.
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, LoginComposables.declineText, composer, 805306374, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else {
            Composer composer2 = (Composer) obj;
            int changed2 = ((Number) obj2).intValue();
            if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1299085541, changed2, -1, "io.legado.app.ui.main.login.LoginPage.<anonymous>.<anonymous>.<anonymous> (LoginCompose.kt:95)");
                }
                composer2.startReplaceGroup(-1633490746);
                Object rememberedValue2 = composer2.rememberedValue();
                // Same remember-once rule as the decline branch; both branches use group key
                // -1633490746, and a given instance only ever takes one branch since variant is
                // final.
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new PrivacyPolicyAction(this.accepted, this.dialogVisible, 0);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                Function0 onClick2 = (Function0) rememberedValue2;
                composer2.endReplaceGroup();
                // Clicking runs the variant 0 action, which records acceptance in both state and
                // preferences.
                ButtonKt.TextButton(onClick2, null, false, null, null, null, null, null, null, LoginComposables.acceptText, composer2, 805306374, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
