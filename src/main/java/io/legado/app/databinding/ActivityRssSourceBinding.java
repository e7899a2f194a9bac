/*
 * Collects the views of activity_rss_source: a fast-scroll list, a SelectActionBar and a TitleBar,
 * all under a LinearLayout root. inflate builds a detached tree, finds the three children by id
 * and stores them in final fields. Callers then read those fields and use getRoot as the content
 * view.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.ui.widget.SelectActionBar;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;

/** Binding of activity_rss_source. */
public final class ActivityRssSourceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FastScrollRecyclerView recyclerView;
    public final SelectActionBar selectActionBar;
    public final TitleBar titleBar;

    /**
     * Parameter order must match the findViewById calls in inflate, since the fields are filled by
     * position.
     */
    public ActivityRssSourceBinding(LinearLayout rootView, FastScrollRecyclerView recyclerView,
            SelectActionBar selectActionBar, TitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.selectActionBar = selectActionBar;
        this.titleBar = titleBar;
    }

    public static ActivityRssSourceBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_rss_source, null, false);
        // Each lookup searches the whole inflated subtree; a missing id leaves the matching field
        // null.
        return new ActivityRssSourceBinding((LinearLayout) root, root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.select_action_bar), root.findViewById(R.id.title_bar));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
