/*
 * Packs one call to one of seven composables into a Function2, so the call can be made again later
 * with a new Composer. kind picks the target, and first, second and third carry its three
 * arguments in order. The five-argument constructor takes kind last. The four-argument one fixes
 * kind at 5 and stores its arguments in the slots that case 5 reads. Every case passes the saved
 * flags, with bit 1 set, through updateChangedFlags.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.legado.app.api.tend.TendOuterClass;
import io.legado.app.ui.main.message.MessageComposeKt;
import io.legado.app.ui.main.tenderchat.TenderAnalyseComposeKt;
import io.legado.app.ui.main.tenderchat.TenderChatUi;
import io.legado.app.ui.main.tenderchat.TenderDetailKt;
import io.legado.app.ui.main.tenderchat.TenderDetailViewModel;
import io.legado.app.ui.main.tenderchat.TenderHomeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ComposableDispatch implements Function2 {
    public final int kind;
    /**
     * The runtime types of first, second and third depend on kind; a mismatch shows up as a
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * These are the flags of the original call; invoke ORs in 1 before passing them through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public ComposableDispatch(Object first, Object second, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The cases differ only in the target and how the three slots are cast.
        switch (kind) {
            case 0:
                BookReviewComposeKt.bookReviewCard((TendOuterClass.FeelSimple) this.first, (Function1) this.second, (Function1) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                MessageComposeKt.inputDialog((String) this.first, (Function1) this.second, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 2:
                MessageComposeKt.confirmDialog((String) this.first, (Function0) this.second, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 3:
                TenderAnalyseComposeKt.analyzingCard((AnalyzingRoute) this.first, (Function0) this.second, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 4:
                TenderDetailKt.sourceInfoCard((Modifier) this.first, (TendOuterClass.SourceInfo) this.second, (TenderDetailViewModel) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 5:
                // Case 5 reads second before first, which matches the four-argument constructor:
                // it puts the Function1 in second and the AnalyseInfo in first.
                TenderChatUi.analyseInfoCard((Function1) this.second, (TendOuterClass.AnalyseInfo) this.first, (String) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Any kind outside 0 to 5, such as 6 or -1, calls homeTopBar.
            default:
                TenderHomeKt.homeTopBar((Function0) this.first, (Function1) this.second, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind to 5 so invoke reaches analyseInfoCard; request goes to second, item to first and
     * persistentState to third.
     */
    public ComposableDispatch(Function1 request, TendOuterClass.AnalyseInfo item, String persistentState, int flags) {
        this.kind = 5;
        this.second = request;
        this.first = item;
        this.third = persistentState;
        this.changedFlags = flags;
    }
}
