/*
 * Binds activity_txt_toc_rule, a LinearLayout holding a fast-scroll list and a SelectActionBar.
 * inflate creates the tree once with no parent, finds both children by id and keeps them with the
 * root. Later code reads the fields instead of calling findViewById again.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.ui.widget.SelectActionBar;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;

/** Binding of activity_txt_toc_rule. */
public final class ActivityTxtTocRuleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FastScrollRecyclerView recyclerView;
    public final SelectActionBar selectActionBar;

    /**
     * Public, so a caller can also assemble the binding from existing views without inflating.
     */
    public ActivityTxtTocRuleBinding(LinearLayout rootView, FastScrollRecyclerView recyclerView,
            SelectActionBar selectActionBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.selectActionBar = selectActionBar;
    }

    public static ActivityTxtTocRuleBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root's layout_* attributes are not applied until the tree is
        // attached elsewhere.
        View root = inflater.inflate(R.layout.activity_txt_toc_rule, null, false);
        return new ActivityTxtTocRuleBinding((LinearLayout) root, root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.select_action_bar));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
