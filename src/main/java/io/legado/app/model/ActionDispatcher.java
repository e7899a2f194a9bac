/*
 * Wraps an optional no-argument callback as a Kotlin Function0 whose integer kind decides how the
 * callback runs and what comes back. Kinds 0, 1, 2, 4 and 5 run it only if non-null and return
 * Unit; kind 3 hands it to ActionRunner.runAction and returns that result.
 */
package io.legado.app.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.legado.app.ui.file.HandleFileActivity;

public final class ActionDispatcher implements Function0 {
    public final Function0 action;
    public final int kind;

    public ActionDispatcher(Function0 actionCallback, int kind) {
        this.kind = kind;
        this.action = actionCallback;
    }

    @Override
    public final Object invoke() {
        Object result;
        Unit unitValue = Unit.INSTANCE;
        Function0 actionCallback = this.action;
        // kind selects which wrapped callback this instance stands for
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 4:
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                result = unitValue;
                break;
            case 3:
                // The callback is passed as is, null included, and runAction's return value is
                // returned instead of Unit.
                return ActionRunner.runAction(actionCallback);
            case 5:
                int requestCode = HandleFileActivity.REQUEST_CODE;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                result = unitValue;
                break;
            // Unlike the listed kinds, this branch does not check for null, so a null callback
            // throws NullPointerException here.
            default:
                actionCallback.invoke();
                result = unitValue;
                break;
        }
        return result;
    }
}
