/*
 * Supplies lazily created values for RssSourceActivity, with initKind choosing which one. Kind 0
 * builds the list adapter and any other kind finds the SearchView in the title bar. The binding is
 * read at call time, so the search-view kind must not run before the activity's layout exists.
 */
package io.legado.app.ui.rss.source.manage;

import androidx.appcompat.widget.SearchView;

import io.legado.app.R;

public final class RssSourceLazyInit implements kotlin.jvm.functions.Function0 {
    public final int initKind;
    public final RssSourceActivity activity;

    public RssSourceLazyInit(RssSourceActivity activity, int initKind) {
        this.initKind = initKind;
        this.activity = activity;
    }


    @Override
    public final Object invoke() {
        RssSourceActivity activity = this.activity;
        switch (this.initKind) {
            case 0:
                // Reading $stable has no effect on the value returned.
                int rssSourceActivity = RssSourceActivity.$stable;
                // The activity is passed as both constructor arguments.
                return new RssSourceAdapter(activity, activity);
            default:
                rssSourceActivity = RssSourceActivity.$stable;
                // findViewById returns null if the title bar has no view with this ID, and the
                // cast then yields null.
                return (SearchView) activity.getBinding().titleBar.findViewById(R.id.search_view);

        }
    }
}
