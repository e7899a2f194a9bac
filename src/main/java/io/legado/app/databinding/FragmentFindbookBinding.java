/*
 * Binds a fragment_findbook view: a list, a title bar and four TextViews under a ConstraintLayout.
 * bind takes the already inflated view, casts the root and finds the six children by id. Fragment
 * code reaches every view through the resulting fields.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.recycler.RecyclerViewAtPager2;
import androidx.viewbinding.ViewBinding;
import io.legado.app.R;

/** The find-book list: search bar, four tabs and the posts. */
public final class FragmentFindbookBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerViewAtPager2 rvFindbook;
    public final TitleBar titleBar;
    /**
     * The four TextViews share one type, so the constructor fills them purely by position;
     * tvReadfeel is found under tv_readfeel, not a tv_findbook_ id.
     */
    public final TextView tvFindbookHot;
    public final TextView tvFindbookNight;
    public final TextView tvFindbookReward;
    public final TextView tvReadfeel;

    public FragmentFindbookBinding(ConstraintLayout rootView, RecyclerViewAtPager2 rvFindbook, TitleBar titleBar, TextView tvFindbookHot, TextView tvFindbookNight, TextView tvFindbookReward, TextView tvReadfeel) {
        this.rootView = rootView;
        this.rvFindbook = rvFindbook;
        this.titleBar = titleBar;
        this.tvFindbookHot = tvFindbookHot;
        this.tvFindbookNight = tvFindbookNight;
        this.tvFindbookReward = tvFindbookReward;
        this.tvReadfeel = tvReadfeel;
    }

    public static FragmentFindbookBinding bind(View root) {
        // The lookups follow the constructor's order: list, title bar, hot, night, reward,
        // readfeel. Moving one TextView lookup still compiles but attaches a field to another tab.
        return new FragmentFindbookBinding((ConstraintLayout) root,
                root.findViewById(R.id.rv_findbook),
                root.findViewById(R.id.title_bar),
                root.findViewById(R.id.tv_findbook_hot),
                root.findViewById(R.id.tv_findbook_night),
                root.findViewById(R.id.tv_findbook_reward),
                root.findViewById(R.id.tv_readfeel));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
