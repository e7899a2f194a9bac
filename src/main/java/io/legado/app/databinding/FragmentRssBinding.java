/*
 * Binds a fragment_rss view: a list and a title bar under a ConstraintLayout. bind casts the view
 * it receives and finds both children by id. The fields stay fixed for the life of the binding.
 */
package io.legado.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.recycler.RecyclerViewAtPager2;

/** Binding of fragment_rss. */
public final class FragmentRssBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerViewAtPager2 recyclerView;
    public final TitleBar titleBar;

    public FragmentRssBinding(ConstraintLayout rootView, RecyclerViewAtPager2 recyclerView, TitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public static FragmentRssBinding bind(View root) {
        // The caller must pass a view inflated from fragment_rss; otherwise the cast throws or the
        // fields are null.
        return new FragmentRssBinding((ConstraintLayout) root, root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.title_bar));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
