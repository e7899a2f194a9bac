/*
 * Reports whether a lazy list has been scrolled, as a Function0 returning a Boolean. The value is
 * read from the list state at call time, so each call reflects the current position.
 */
package io.legado.app.ui.main.book;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

public final class ListScrolledCheck implements Function0 {
    public final int variant;
    public final LazyListState listState;
    public final float threshold;

    public ListScrolledCheck(LazyListState lazyListState, float threshold, int variant) {
        this.variant = variant;
        this.listState = lazyListState;
        this.threshold = threshold;
    }

    // True once the list has moved away from its first item or scrolled past the threshold.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LazyListState lazyListState = this.listState;
                // The int offset is compared with the float threshold. With threshold 10f, index 0
                // and offset 12 give true, while index 0 and offset 10 give false.
                return lazyListState.getFirstVisibleItemIndex() != 0 || lazyListState.getFirstVisibleItemScrollOffset() > this.threshold;
            default:
                LazyListState lazyListState2 = this.listState;
                return lazyListState2.getFirstVisibleItemIndex() != 0 || lazyListState2.getFirstVisibleItemScrollOffset() > this.threshold;
        }
    }
}
