/*
 * Holds the views of activity_file_manage under a ConstraintLayout root: two lists, the
 * fast-scrolling recyclerView and rvPath, plus a title bar, all found by id in inflate and passed
 * to the constructor in order.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;

/** Binding of activity_file_manage. */
public final class ActivityFileManageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FastScrollRecyclerView recyclerView;
    public final RecyclerView rvPath;
    public final TitleBar titleBar;

    public ActivityFileManageBinding(ConstraintLayout rootView, FastScrollRecyclerView recyclerView,
            RecyclerView rvPath, TitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rvPath = rvPath;
        this.titleBar = titleBar;
    }

    public static ActivityFileManageBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_file_manage, null, false);
        // The title bar's id is titleBar, unlike the snake_case ids of the lists; each argument's
        // position must match the constructor parameter it fills.
        return new ActivityFileManageBinding((ConstraintLayout) root, root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.rv_path), root.findViewById(R.id.titleBar));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
