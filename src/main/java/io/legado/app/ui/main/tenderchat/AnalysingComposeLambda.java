/*
 * Recomposition entry for AnalysingCompose: it calls AnalysingCompose again with the view model,
 * texts, flags, four callbacks and status captured at construction. The composer comes from the
 * first argument. The incoming int is read and discarded, and the saved flags2 is used instead.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.legado.app.api.tend.TendOuterClass;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnalysingComposeLambda implements Function2 {
    public final AnalysingViewModel viewModel;
    public final String title;
    public final String subtitle;
    /**
     * An ordinary int argument of AnalysingCompose, passed through untouched; it is not a changed
     * mask.
     */
    public final int flags;
    public final Function0 onStart;
    public final Function0 onPause;
    public final Function0 onCancel;
    public final Function0 onDone;
    public final TendOuterClass.AnalyseStatus status;
    /**
     * Changed mask of the original call; it is re-sent with its low force bit set.
     */
    public final int flags2;

    public AnalysingComposeLambda(AnalysingViewModel analysingViewModel, String str, String str2, int i, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, Function0 actionCallback4, TendOuterClass.AnalyseStatus analyseStatus, int i2) {
        this.viewModel = analysingViewModel;
        this.title = str;
        this.subtitle = str2;
        this.flags = i;
        this.onStart = actionCallback;
        this.onPause = actionCallback2;
        this.onCancel = actionCallback3;
        this.onDone = actionCallback4;
        this.status = analyseStatus;
        this.flags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the force bit, so saved flags2 of 4 becomes 5 before updateChangedFlags
        // adjusts it for the recomposition.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags2 | 1);
        Function0 actionCallback4 = this.onDone;
        TendOuterClass.AnalyseStatus analyseStatus = this.status;
        TenderAnalyseComposeKt.AnalysingCompose(this.viewModel, this.title, this.subtitle, this.flags, this.onStart, this.onPause, this.onCancel, actionCallback4, analyseStatus, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
