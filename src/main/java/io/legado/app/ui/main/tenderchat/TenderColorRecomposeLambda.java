/*
 * Re-runs TenderChatUi.LoadingIndicator with the two colours captured from an earlier call, which
 * lets Compose restart that composable on its own.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TenderColorRecomposeLambda implements Function2 {
    public final long textColor;
    public final long brushColor;
    public final int changed;

    public TenderColorRecomposeLambda(long textColor, long brushColor, int changed) {
        this.textColor = textColor;
        this.brushColor = brushColor;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int changedFlags = this.changed;
        // Bit 0 is set on the saved flags before updateChangedFlags, so the restarted call is not
        // skipped. The incoming changedValue is not read.
        TenderChatUi.LoadingIndicator(this.textColor, this.brushColor, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
