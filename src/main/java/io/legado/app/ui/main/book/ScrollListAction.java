/*
 * Launches a coroutine on a lazy list from a click. Variant 0 starts a ScrollToTopTask and any
 * other variant starts a ScrollToTopCoroutine, each built with the list state and a null second
 * argument. The coroutine runs in the scope given at construction, so it is cancelled along with
 * that scope.
 */
package io.legado.app.ui.main.book;

import androidx.compose.foundation.lazy.LazyListState;

import io.legado.app.ui.main.tenderchat.ScrollToTopCoroutine;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;

public final class ScrollListAction implements Function0 {
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final LazyListState listState;

    public ScrollListAction(kotlinx.coroutines.CoroutineScope scope, LazyListState lazyListState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A fresh task is made per call, so each tap launches its own coroutine even if an
                // earlier one is still running.
                ScrollToTopTask scrollToTopTask = new ScrollToTopTask(this.listState, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scrollToTopTask);
                return Unit.INSTANCE;
            default:
                ScrollToTopCoroutine scrollToTopCoroutine = new ScrollToTopCoroutine(this.listState, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scrollToTopCoroutine);
                return Unit.INSTANCE;
        }
    }
}
