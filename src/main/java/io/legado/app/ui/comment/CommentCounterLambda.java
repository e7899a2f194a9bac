/*
 * Wraps a Compose MutableIntState in a one-argument function that either subtracts the Integer it
 * receives from the state or overwrites the state with it, returning Unit in both cases.
 */
package io.legado.app.ui.comment;

import androidx.compose.runtime.MutableIntState;

import io.legado.app.ui.main.book.PublishTenderKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CommentCounterLambda implements Function1 {

    // 0: subtract the value from the state, otherwise: set the state to the value
    public final int mode;

    public final MutableIntState state;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableIntState mutableIntState = state;
        int mode = this.mode;
        // A null or non-Integer argument throws here, before the state is touched.
        int iIntValue = ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                // For example, a state of 10 and an argument of 3 leave 7; the result is not kept
                // from going below zero.
                mutableIntState.setIntValue(mutableIntState.getIntValue() - iIntValue);
                return unit;
            default:
                float spacing = PublishTenderKt.itemSpacing;
                mutableIntState.setIntValue(iIntValue);
                return unit;
        }
    }

    public CommentCounterLambda(MutableIntState mutableIntState, int i) {
        this.mode = i;
        this.state = mutableIntState;
    }
}
