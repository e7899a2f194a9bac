/*
 * Receives each emitted list of visible staggered-grid items and keeps at most one running
 * coroutine per visible index. For each index that is neither in ids nor in jobs, it launches a
 * FeelReportCoroutine in scope. Then it cancels and drops every job whose index is no longer
 * visible. The same jobs map and ids set are handed to each launched coroutine, so they share that
 * state with this collector.
 */
package io.legado.app.ui.main.home;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class StaggeredGridItemCollector implements FlowCollector {
    /**
     * Maps an item index to its launched Job; an entry is removed as soon as its index leaves the
     * visible list.
     */
    public final Map jobs;
    public final Set ids;
    public final CoroutineScope scope;
    public final List items;
    public final Function2 onAdd;
    public final Function2 onRemove;

    public StaggeredGridItemCollector(Map map, Set set, CoroutineScope scope, List list, Function2 onAdd, Function2 onRemove) {
        this.jobs = map;
        this.ids = set;
        this.scope = scope;
        this.items = list;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Map map;
        Iterator it = ((List) obj).iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            map = this.jobs;
            if (!hasNext) {
                break;
            }
            LazyStaggeredGridItemInfo lazyStaggeredGridItemInfo = (LazyStaggeredGridItemInfo) it.next();
            int index = lazyStaggeredGridItemInfo.getIndex();
            Set set = this.ids;
            // Example: visible indexes [3, 4], ids {3}, jobs empty; only index 4 gets a new
            // coroutine. An index dropped from jobs earlier gets a new coroutine when it becomes
            // visible again, unless ids holds it.
            if (!set.contains(new Integer(index)) && map.get(new Integer(lazyStaggeredGridItemInfo.getIndex())) == null) {
                map.put(new Integer(lazyStaggeredGridItemInfo.getIndex()), BuildersKt.launch$default(this.scope, null, null, new FeelReportCoroutine(this.items, lazyStaggeredGridItemInfo, this.onAdd, this.onRemove, set, map, null), 3));
            }
        }
        Iterable iterable = (List) obj;
        // collectionSizeOrDefault sizes the list to the emitted list, so no resizing occurs while
        // the indexes are copied.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            arrayList.add(new Integer(((LazyStaggeredGridItemInfo) it2.next()).getIndex()));
        }
        // collect keys first so the map is not modified while iterating its key set
        ArrayList staleKeys = new ArrayList();
        for (Object key : (Iterable) map.keySet()) {
            // Example: jobs keys {2, 4} and visible [4, 5]; key 2 is marked stale, while 5 already
            // received a job in the first loop.
            if (!arrayList.contains(new Integer(((Number) key).intValue()))) {
                staleKeys.add(key);
            }
        }
        Iterator it3 = staleKeys.iterator();
        while (it3.hasNext()) {
            int intValue = ((Number) it3.next()).intValue();
            Job job = (Job) map.get(new Integer(intValue));
            if (job != null) {
                job.cancel(null);
            }
            // The entry is removed even when its value is null, so the map never keeps a key for
            // an index that is no longer visible.
            map.remove(new Integer(intValue));
        }
        // emit never suspends; it finishes all launches and cancellations before returning.
        return Unit.INSTANCE;
    }
}
