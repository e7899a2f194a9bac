/*
 * Collects each emitted list of RSS sources into the activity's adapter, then waits 100 ms before
 * accepting the next emission. Emissions are therefore applied at most about once per 100 ms.
 */
package io.legado.app.ui.rss.source.manage;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class RssSourceListCollector implements FlowCollector {
    public final RssSourceActivity activity;

    public RssSourceListCollector(RssSourceActivity rssSourceActivity) {
        this.activity = rssSourceActivity;
    }


    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        List list = (List) obj;
        int requestCode = RssSourceActivity.$stable;
        RssSourceActivity activity = this.activity;
        // The adapter's own diff callback is passed, so the adapter can update only the rows that
        // changed.
        activity.getAdapter().setItems(list, activity.getAdapter().diffItemCallback);
        Object result = kotlinx.coroutines.DelayKt.delay(100L, continuation);
        // delay returns the COROUTINE_SUSPENDED marker when it actually suspends; passing it up
        // makes the caller suspend too. Otherwise the emission finishes with Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
    }
}
