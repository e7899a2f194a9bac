/*
 * Gives the activity_remote_book screen direct access to its RefreshProgressBar and fast-scroll
 * list. inflate creates the tree detached from any parent, finds both children by id and passes
 * them to the private constructor. getRoot returns the LinearLayout the activity puts on screen.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.ui.widget.anima.RefreshProgressBar;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;

/** Binding of activity_remote_book. */
public final class ActivityRemoteBookBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RefreshProgressBar progressBar;
    public final FastScrollRecyclerView recyclerView;

    /**
     * Only reachable through inflate, which guarantees all three references come from the same
     * inflated tree.
     */
    private ActivityRemoteBookBinding(LinearLayout rootView, RefreshProgressBar progressBar,
            FastScrollRecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public static ActivityRemoteBookBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_remote_book, null, false);
        // The cast throws ClassCastException if the layout's top element is not a LinearLayout;
        // each child's type is inferred from the constructor parameter and is checked the same
        // way.
        return new ActivityRemoteBookBinding((LinearLayout) root, root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.recycler_view));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
