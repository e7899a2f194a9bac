package io.legado.app.ui.comment;

import androidx.compose.runtime.MutableIntState;

import io.legado.app.ui.main.book.PublishTenderKt;

import n9.d0_2;

import y9.k_2;

/**
 * Int callback that writes to a MutableIntState through setIntValue, so composables reading it see
 * the new value.
 */
public final class CommentCounterLambda implements k_2 {

    // 0: subtract the value from the state, otherwise: set the state to the value
    public final int mode;

    public final MutableIntState state;

    @Override
    public final Object invoke(Object obj) {
        d0_2 unit = d0_2.a;
        MutableIntState mutableIntState = state;
        int mode = this.mode;
        int iIntValue = ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                // Plain int subtraction: a value larger than the state makes it negative.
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
