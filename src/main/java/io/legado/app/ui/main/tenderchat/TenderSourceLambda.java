/*
 * Recomposition entry shared by TenderInfoCard and TendPageList. classId 0 calls TenderInfoCard
 * with target cast to SourceInfo; any other value calls TendPageList with target cast to
 * TenderHomeViewModel. action and callback are kept as the common Function supertype and cast in
 * each branch. flags is an ordinary int argument of both targets, while changedFlags, with its low
 * force bit set, becomes the changed mask.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.legado.app.api.tend.TendOuterClass;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class TenderSourceLambda implements Function2 {
    // selects which composable this shared lambda recomposes
    public final int classId;
    /**
     * Declared as Object because it is a SourceInfo for classId 0 and a TenderHomeViewModel
     * otherwise; a mismatch fails the cast in invoke.
     */
    public final Object target;
    public final boolean expanded;
    public final Function action;
    public final Function callback;
    /**
     * Passed through unchanged as the int argument placed just before the composer.
     */
    public final int flags;
    /**
     * Changed mask of the original call; for example 0 is re-sent as 1.
     */
    public final int changedFlags;

    /**
     * action and callback must implement Function0 when classId is 0 and Function1
     * otherwise, or the cast in invoke fails.
     */
    public TenderSourceLambda(Object obj, boolean z, Function action, Function callback, int i, int i2, int i3) {
        // The last int selects the branch, the first is flags and the second changedFlags.
        this.classId = i3;
        this.target = obj;
        this.expanded = z;
        this.action = action;
        this.callback = callback;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 actionCallback = (Function0) this.callback;
                int i = this.flags;
                // The same boolean field is passed in the second position to both targets.
                TenderHomeKt.TenderInfoCard((TendOuterClass.SourceInfo) this.target, this.expanded, (Function0) this.action, actionCallback, i, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 valueCallback = (Function1) this.callback;
                int i = this.flags;
                // action and callback are cast to Function1 here, the opposite of case 0.
                TenderHomeKt.TendPageList((TenderHomeViewModel) this.target, this.expanded, (Function1) this.action, valueCallback, i, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
