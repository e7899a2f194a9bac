/*
 * Binds a fragment_explore view: a list, a title bar and an empty-message text under a
 * ConstraintLayout. bind casts the view it receives and finds each child by id, so the caller must
 * pass a view inflated from fragment_explore. Fragment code then works through these fields.
 */
package io.legado.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.recycler.RecyclerViewAtPager2;

/** Binding of fragment_explore. */
public final class FragmentExploreBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerViewAtPager2 rvFind;
    public final TitleBar titleBar;
    /**
     * A separate view from rvFind, so showing or hiding one has no effect on the other.
     */
    public final TextView tvEmptyMsg;

    public FragmentExploreBinding(ConstraintLayout rootView, RecyclerViewAtPager2 rvFind, TitleBar titleBar,
            TextView tvEmptyMsg) {
        this.rootView = rootView;
        this.rvFind = rvFind;
        this.titleBar = titleBar;
        this.tvEmptyMsg = tvEmptyMsg;
    }

    public static FragmentExploreBinding bind(View root) {
        // A missing id leaves its field null instead of failing at bind time.
        return new FragmentExploreBinding((ConstraintLayout) root, root.findViewById(R.id.rv_find),
                root.findViewById(R.id.title_bar), root.findViewById(R.id.tv_empty_msg));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
