/*
 * Receives int indices from a flow and calls the load-more callback once an index equals the size
 * of the captured item list, unless the no-more flag was set at construction.
 */
package io.legado.app.ui.main.home;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoadMoreCollector<T> implements FlowCollector {
    public final boolean noMore;
    public final List<? extends T> items;
    public final Function0 onLoadMore;

    public LoadMoreCollector(boolean z, List<? extends T> list, Function0 actionCallback) {
        this.noMore = z;
        this.items = list;
        this.onLoadMore = actionCallback;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object index, Continuation continuation) {
        int value = ((Number) index).intValue();
        // With 10 items, an emitted 10 triggers a load, while 9 or 11 do not. When noMore is true,
        // nothing is ever loaded.
        if (!this.noMore && value == this.items.size()) {
            this.onLoadMore.invoke();
        }
        return Unit.INSTANCE;
    }
}
