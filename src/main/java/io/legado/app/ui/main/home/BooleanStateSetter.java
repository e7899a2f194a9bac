/*
 * A no-argument callback that writes a fixed boolean into a captured MutableState. The selector
 * passed at construction chooses the value, so one class can serve as either a show or a hide
 * action.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.MutableState;

import io.legado.app.ui.main.tenderchat.TenderChatUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0<Unit> {
    public final int classId;
    public final MutableState state;

    public BooleanStateSetter(MutableState state, int i) {
        this.classId = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState this_remember = this.state;
        // Selectors 1, 4 and 5, and any value not listed (8 or above, or negative), write true;
        // selectors 0, 2, 3, 6 and 7 write false. For example, AlertDialogContent uses 2, so its
        // button hides the dialog.
        switch (this.classId) {
            case 0:
                this_remember.setValue(false);
                return unit;
            case 1:
                this_remember.setValue(true);
                return unit;
            case 2:
                this_remember.setValue(false);
                return unit;
            case 3:
                this_remember.setValue(false);
                return unit;
            case 4:
                this_remember.setValue(true);
                return unit;
            case 5:
                this_remember.setValue(true);
                return unit;
            case 6:
                this_remember.setValue(false);
                return unit;
            case 7:
                this_remember.setValue(false);
                return unit;
            default:
                float f = TenderChatUi.ScrollThreshold;
                this_remember.setValue(true);
                return unit;
        }
    }
}
