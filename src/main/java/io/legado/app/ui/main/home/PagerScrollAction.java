/*
 * Starts a coroutine in the stored scope that runs PagerScrollToPageAction for the stored pager
 * state and page. invoke returns at once, without waiting for the scroll.
 */
package io.legado.app.ui.main.home;

import androidx.compose.foundation.pager.PagerState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagerScrollAction implements Function0 {
    // selects which scroll coroutine is launched
    public final int kind;
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int page;

    /**
     * Parameters come in the order scope, pager state, page, then kind, though kind is assigned
     * first.
     */
    public PagerScrollAction(CoroutineScope coroutineScope, PagerState pagerState, int i, int i2) {
        this.kind = i2;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
        this.page = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both branches launch with an empty extra context and default start. The lambda
                // ignores its scope argument and passes only the continuation to a new
                // PagerScrollToPageAction, built once per launch.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> new PagerScrollToPageAction(this.pagerState, this.page).invoke((Continuation) c));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> new PagerScrollToPageAction(this.pagerState, this.page).invoke((Continuation) c));
                return Unit.INSTANCE;
        }
    }
}
