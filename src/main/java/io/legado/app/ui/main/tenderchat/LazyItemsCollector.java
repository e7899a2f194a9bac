/*
 * Tracks which lazy-list items are visible and keeps at most one reportItemViewed coroutine per
 * visible index that is not in seenIndices. The jobs map and seenIndices are shared with
 * reportItemViewed, which receives both. On each emission, new jobs are started first; then jobs
 * for indices no longer visible are cancelled and removed. For example, if 3, 4 and 5 are visible
 * and jobs holds 2 and 3, jobs start for 4 and 5 if they are unseen, and the job for 2 is
 * cancelled.
 */
package io.legado.app.ui.main.tenderchat;

import androidx.compose.foundation.lazy.LazyListItemInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class LazyItemsCollector implements FlowCollector {
    /**
     * Keyed by boxed Integer item index; an absent entry means no job is running for that index.
     */
    public final Map jobs;
    /**
     * Indices in this set never get a new job, however often they scroll back into view.
     */
    public final Set seenIndices;
    public final CoroutineScope scope;
    public final TenderHistoryViewModel viewModel;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Iterable iterable = (List) obj;
        // start a job for each visible item that has neither been seen nor is already running
        for (LazyListItemInfo item : (Iterable<LazyListItemInfo>) iterable) {
            if (!this.seenIndices.contains(Integer.valueOf(item.getIndex()))) {
                if (this.jobs.get(Integer.valueOf(item.getIndex())) == null) {
                    // The job is stored under its index right away, so a later emission that still
                    // shows this index finds it and does not start a duplicate.
                    this.jobs.put(Integer.valueOf(item.getIndex()), BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, cont) -> ReportItemViewedCoroutineKt.reportItemViewed(this.viewModel, item, this.seenIndices, this.jobs, (Continuation) cont)));
                }
            }
        }
        // Only the indices of the current emission are kept; the stale check below compares job
        // keys against them.
        ArrayList visibleIndices = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LazyListItemInfo item2 : (Iterable<LazyListItemInfo>) iterable) {
            visibleIndices.add(Integer.valueOf(item2.getIndex()));
        }
        // Stale keys are gathered first and removed in a second loop, because removing from jobs
        // while iterating its keySet could throw ConcurrentModificationException.
        ArrayList staleIndices = new ArrayList();
        for (Object key : this.jobs.keySet()) {
            int intValue = ((Number) key).intValue();
            if (!visibleIndices.contains(Integer.valueOf(intValue))) {
                staleIndices.add(key);
            }
        }
        // cancel jobs of items that scrolled out of view
        for (Number number : (ArrayList<Number>) staleIndices) {
            int intValue = number.intValue();
            Job job = (Job) this.jobs.get(Integer.valueOf(intValue));
            if (job != null) {
                job.cancel(null);
            }
            // The entry is removed even if its job was null, so the index can be launched again if
            // it returns to view while still unseen.
            this.jobs.remove(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }

    public LazyItemsCollector(Map map, Set set, CoroutineScope scope, TenderHistoryViewModel tenderHistoryViewModel) {
        this.jobs = map;
        this.seenIndices = set;
        this.scope = scope;
        this.viewModel = tenderHistoryViewModel;
    }
}
