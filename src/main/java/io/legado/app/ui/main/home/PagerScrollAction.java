package io.legado.app.ui.main.home;

import androidx.compose.foundation.pager.PagerState;

import io.legado.app.ui.main.tenderchat.PagerScrollToPageEffect;
import kotlinx.coroutines.w;
import kotlinx.coroutines.z_2;
import n9.d0_2;
import y9.a_2;

/**
 * Scroll-to-page callback. The target page is fixed at construction, so each page needs its own
 * instance.
 */
public final class PagerScrollAction implements a_2 {
    // selects which scroll coroutine is launched
    public final int kind;
    public final w scope;
    public final PagerState pagerState;
    public final int page;

    /**
     * The page comes before the kind in the parameter list.
     */
    public PagerScrollAction(w coroutineScope, PagerState pagerState, int i, int i2) {
        this.kind = i2;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
        this.page = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                z_2.w(this.scope, null, null, new PagerScrollToPageAction(this.pagerState, this.page, null), 3);
                return d0_2.a;
            // Any kind other than 0 uses the effect variant.
            default:
                z_2.w(this.scope, null, null, new PagerScrollToPageEffect(this.pagerState, this.page, null), 3);
                return d0_2.a;
        }
    }
}
