/*
 * Makes one call again to one of five text composables, each given the same String and the saved
 * flags with bit 1 set. kind 0 calls bookLables, 1 to 3 call titleText, contentText and hintText,
 * and any other kind calls labelText.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.legado.app.ui.main.tenderchat.TenderChatUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    public final int kind;
    public final String text;
    public final int changedFlags;

    /**
     * The parameters run text, flags, kind, in an order different from the fields, so callers must
     * put kind last.
     */
    public ComposableDispatcher(String str, int changedFlags, int kind) {
        this.kind = kind;
        this.text = str;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                BookReviewComposeKt.bookLables(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                TenderChatUi.titleText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 2:
                TenderChatUi.contentText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 3:
                TenderChatUi.hintText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Any kind outside 0 to 3 falls through to labelText.
            default:
                TenderChatUi.labelText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
