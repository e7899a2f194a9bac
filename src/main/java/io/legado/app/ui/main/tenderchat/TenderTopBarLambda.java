/*
 * Restarts one of two composables with the arguments captured at construction: kind 0 re-invokes
 * TenderChatUi.ChannelNameBar and kind 1 re-invokes TenderRowUi.TitledRow. Each constructor fixes
 * kind and fills the shared fields in its own way. invoke then casts scrollBehavior back to the
 * type that its kind stored, so each field must only be read in the role its constructor gave it.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TenderTopBarLambda implements Function2 {
    public final int kind;
    public final String title;
    public final int flag;
    public final Modifier modifier;
    // Holds a TopAppBarScrollBehavior in kind 0 and the second text in kind 1.
    public final Object scrollBehavior;
    public final Function0 onBack;
    public final int changed;

    /**
     * Builds a kind 0 restarter, where changed holds the caller's changed flags and flag is passed
     * through to ChannelNameBar unchanged.
     */
    public TenderTopBarLambda(String title, int flag, Modifier modifier, TopAppBarScrollBehavior scrollBehavior, Function0 onBack, int changed) {
        this.kind = 0;
        this.title = title;
        this.flag = flag;
        this.modifier = modifier;
        this.scrollBehavior = scrollBehavior;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int mode = this.kind;
        Composer composer = (Composer) composerValue;
        switch (mode) {
            case 0: {
                int flagValue = this.flag;
                // Bit 0 is set on the saved flags, so the restarted top bar runs instead of being
                // skipped.
                TenderChatUi.ChannelNameBar(this.title, flagValue, this.modifier, (TopAppBarScrollBehavior) this.scrollBehavior, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // In kind 1, flag carries the changed flags and changed carries the defaults mask.
                TenderRowUi.TitledRow(this.title, (String) this.scrollBehavior, this.modifier, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1), this.changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind 1 restarter. text goes into scrollBehavior, and flag and changed are stored as
     * given, matching the roles invoke gives them.
     */
    public TenderTopBarLambda(String title, String text, Modifier modifier, Function0 onBack, int flag, int changed) {
        this.kind = 1;
        this.title = title;
        this.scrollBehavior = text;
        this.modifier = modifier;
        this.onBack = onBack;
        this.flag = flag;
        this.changed = changed;
    }
}
