package io.legado.app.ui.main.book;

import androidx.compose.foundation.lazy.LazyListState;

import io.legado.app.ui.main.tenderchat.ScrollToTopCoroutine;

/**
 * Each call builds a fresh task bound to listState and passes it with the captured scope. Nothing
 * is returned but the unit value.
 */
public final class ScrollListAction implements y9.a_2 {
    public final int variant;
    public final kotlinx.coroutines.w scope;
    public final LazyListState listState;

    public ScrollListAction(kotlinx.coroutines.w scope, LazyListState lazyListState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 uses this package's ScrollToTopTask; any other value uses the
                // tenderchat ScrollToTopCoroutine.
                ScrollToTopTask scrollToTopTask = new ScrollToTopTask(this.listState, null);
                kotlinx.coroutines.z_2.w(this.scope, null, null, scrollToTopTask, 3);
                return n9.d0_2.a;
            default:
                ScrollToTopCoroutine scrollToTopCoroutine = new ScrollToTopCoroutine(this.listState, null);
                kotlinx.coroutines.z_2.w(this.scope, null, null, scrollToTopCoroutine, 3);
                return n9.d0_2.a;
        }
    }
}
