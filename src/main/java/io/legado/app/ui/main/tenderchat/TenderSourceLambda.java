package io.legado.app.ui.main.tenderchat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.legado.app.api.tend.TendOuterClass;

import core.CommentToggleAction;
import core.UnitValue;
import functions.ActionCallback;
import functions.TwoArgCallback;
import functions.ValueCallback;

/**
 * classId 0 recomposes TenderInfoCard with a SourceInfo target. Any other value recomposes
 * TendPageList with a TenderHomeViewModel target.
 */
public final class TenderSourceLambda implements TwoArgCallback {
    // selects which composable this shared lambda recomposes
    public final int classId;
    public final Object target;
    public final boolean expanded;
    public final CommentToggleAction action;
    public final CommentToggleAction callback;
    public final int flags;
    public final int changedFlags;

    /**
     * action and callback must implement ActionCallback when classId is 0 and ValueCallback
     * otherwise, or the cast in invoke fails.
     */
    public TenderSourceLambda(Object obj, boolean z, CommentToggleAction action, CommentToggleAction callback, int i, int i2, int i3) {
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
                // changedFlags becomes the change mask with bit 0 forced, while flags is passed on
                // as an ordinary argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ActionCallback actionCallback = (ActionCallback) this.callback;
                int i = this.flags;
                TenderHomeKt.TenderInfoCard((TendOuterClass.SourceInfo) this.target, this.expanded, (ActionCallback) this.action, actionCallback, i, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ValueCallback valueCallback = (ValueCallback) this.callback;
                int i = this.flags;
                // action and callback are cast to ValueCallback here, the opposite of case 0.
                TenderHomeKt.TendPageList((TenderHomeViewModel) this.target, this.expanded, (ValueCallback) this.action, valueCallback, i, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
