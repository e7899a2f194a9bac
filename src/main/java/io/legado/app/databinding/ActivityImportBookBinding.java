/*
 * Wraps the activity_import_book layout so an activity can reach its list and path label without
 * looking them up again. inflate builds the view tree once, finds both children by id and hands
 * them to the private constructor. getRoot then returns the top LinearLayout for the activity to
 * show.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;

/** Binding of activity_import_book. */
public final class ActivityImportBookBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FastScrollRecyclerView recyclerView;
    public final TextView tvPath;

    /**
     * Private, so inflate is the only way to get an instance.
     */
    private ActivityImportBookBinding(LinearLayout rootView, FastScrollRecyclerView recyclerView, TextView tvPath) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvPath = tvPath;
    }

    public static ActivityImportBookBinding inflate(LayoutInflater inflater) {
        // A null parent with false gives a detached tree; the root's layout_* attributes are not
        // resolved against any parent here.
        View root = inflater.inflate(R.layout.activity_import_book, null, false);
        return new ActivityImportBookBinding((LinearLayout) root, root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.tv_path));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
