/*
 * A no-argument getter bound to one LazyListState, whose selector picks which of nine helper
 * functions computes a value from that list state. The result is returned boxed as Object, so each
 * caller must cast it to the type its helper produces.
 */
package io.legado.app.ui.main.home;

import androidx.compose.foundation.lazy.LazyListState;

import io.legado.app.ui.main.message.LoadMoreOnScroll;
import io.legado.app.ui.main.message.MessageListPosition;
import io.legado.app.ui.main.message.ScrollLoadMoreEffect;
import io.legado.app.ui.main.message.TrackListEndCoroutine;
import io.legado.app.ui.main.tenderchat.TenderListLoadEffect;
import io.legado.app.ui.main.tenderchat.VisibleItemReporter;
import io.legado.app.ui.main.user.NovelScrollWatcher;
import io.legado.app.ui.main.user.SourceScrollWatcher;

import kotlin.jvm.functions.Function0;

public final class LazyListStateAccessor implements Function0 {
    /**
     * Selectors 0 through 7 choose the listed helpers; any other value, including 8 or a negative,
     * falls through to SourceScrollWatcher.visibleEndIndex.
     */
    public final int classId;
    public final LazyListState listState;

    public LazyListStateAccessor(LazyListState lazyListState, int i) {
        this.classId = i;
        this.listState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached here: each call hands the current list state to the helper again.
        switch (this.classId) {
            case 0:
                return LoadMoreScrollCollector.nextItemIndex(this.listState);
            case 1:
                return LoadMoreOnScroll.lastVisibleIndex(this.listState);
            case 2:
                return TrackListEndCoroutine.totalItemsCount(this.listState);
            case 3:
                return MessageListPosition.lastVisibleItemIndex(this.listState);
            case 4:
                return ScrollLoadMoreEffect.lastVisibleIndex(this.listState);
            case 5:
                return VisibleItemReporter.visibleItems(this.listState);
            case 6:
                return TenderListLoadEffect.computeLastVisibleIndex(this.listState);
            case 7:
                return NovelScrollWatcher.visibleEndIndex(this.listState);
            default:
                return SourceScrollWatcher.visibleEndIndex(this.listState);
        }
    }
}
