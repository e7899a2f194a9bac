/*
 * Click handler that writes the privacy choice in three steps: the accepted state, the
 * privacyPolicyOk preference, then hiding the dialog. Variant 0 writes true; every other variant
 * writes false.
 */
package io.legado.app.ui.main.login;

import androidx.compose.runtime.MutableState;

import io.legado.app.help.config.AppConfig;
import io.legado.app.utils.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyPolicyAction implements Function0 {
    public final int variant;
    public final MutableState accepted;
    public final MutableState dialogVisible;

    public PrivacyPolicyAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.accepted = mutableState;
        this.dialogVisible = mutableState2;
    }

    @Override
    public Object invoke() {
        if (this.variant != 0) {
            // Both branches set dialogVisible to false, so the dialog closes whichever choice is
            // made; only the boolean written differs.
            this.accepted.setValue(Boolean.FALSE);
            DialogUtils.putPrefBoolean(AppConfig.INSTANCE, "privacyPolicyOk", false);
            this.dialogVisible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        } else {
            this.accepted.setValue(Boolean.TRUE);
            DialogUtils.putPrefBoolean(AppConfig.INSTANCE, "privacyPolicyOk", true);
            this.dialogVisible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
