/*
 * Turns a boolean event into a state change plus a callback, with kind choosing between counting
 * and one-shot behaviour. The shared MutableState holds an integer for kind 0 and a boolean for
 * every other kind.
 */
package io.legado.app.ui.main.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleAction implements Function1<Boolean, Unit> {
    // 0 adjusts a counter, otherwise runs the action and clears a flag
    public final int kind;
    public final Function0 onAction;
    public final MutableState counter;

    public BooleanToggleAction(Function0 actionCallback, MutableState mutableState, int i) {
        this.kind = i;
        this.onAction = actionCallback;
        this.counter = mutableState;
    }

    @Override
    public final Unit invoke(Boolean p0) {
        boolean booleanValue = p0;
        switch (this.kind) {
            case 0: {
                MutableState counter = this.counter;
                if (booleanValue) {
                    // The increment happens before onAction runs. For example, a value of 2
                    // becomes 3 on true, and false brings it back to 2 without running onAction.
                    counter.setValue(((Number) counter.getValue()).intValue() + 1);
                    this.onAction.invoke();
                } else {
                    counter.setValue(((Number) counter.getValue()).intValue() - 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                // A false input does nothing here; true runs onAction first and then resets the
                // flag to false.
                if (booleanValue) {
                    this.onAction.invoke();
                    this.counter.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
