/*
 * Re-invokes TenderChatUi.UserChatItemBubble with the text and boolean captured from an earlier
 * call, so Compose can restart that bubble by itself.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TenderTextRecomposeLambda implements Function2 {
    public final String text;
    public final boolean flag;
    public final int changed;

    /**
     * Parameter order differs from how the values are used: changed comes first here, yet it is
     * passed last to the bubble.
     */
    public TenderTextRecomposeLambda(int changed, String text, boolean flag) {
        this.text = text;
        this.flag = flag;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int changedFlags = this.changed;
        // Setting bit 0 of the saved flags makes the restarted bubble run rather than skip. The
        // changedValue argument is not read.
        TenderChatUi.UserChatItemBubble(this.text, this.flag, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
