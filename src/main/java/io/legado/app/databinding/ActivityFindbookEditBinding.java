/*
 * Holds the views of activity_findbook_edit: inflate inflates the layout with no parent, casts its
 * root to LinearLayout, finds the other nine views by id and passes them to the constructor in
 * order; getRoot returns the root.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.LabelsBar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.R;

/** Publishing a find-book post: its text, type, labels and reward. */
public final class ActivityFindbookEditBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btNight;
    public final Button btReward;
    public final LabelsBar lbKind;
    public final LinearLayout llReward;
    /**
     * tieFindbook is a ThemeEditText, so the view with id tie_findbook must be one, or the call in
     * inflate throws ClassCastException.
     */
    public final ThemeEditText tieFindbook;
    public final TextView tvGrains;
    /**
     * The multiplier views are declared 1, 10, 5, and inflate passes tv_multiply_1, tv_multiply_10
     * and tv_multiply_5 in that same order; reordering only one side would silently swap these
     * TextViews.
     */
    public final TextView tvMultiply1;
    public final TextView tvMultiply10;
    public final TextView tvMultiply5;

    /**
     * Four parameters are TextViews and two are Buttons, so only their positions keep them apart.
     */
    public ActivityFindbookEditBinding(LinearLayout rootView, Button btNight, Button btReward, LabelsBar lbKind, LinearLayout llReward, ThemeEditText tieFindbook, TextView tvGrains, TextView tvMultiply1, TextView tvMultiply10, TextView tvMultiply5) {
        this.rootView = rootView;
        this.btNight = btNight;
        this.btReward = btReward;
        this.lbKind = lbKind;
        this.llReward = llReward;
        this.tieFindbook = tieFindbook;
        this.tvGrains = tvGrains;
        this.tvMultiply1 = tvMultiply1;
        this.tvMultiply10 = tvMultiply10;
        this.tvMultiply5 = tvMultiply5;
    }

    public static ActivityFindbookEditBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_findbook_edit, null, false);
        return new ActivityFindbookEditBinding((LinearLayout) root,
                root.findViewById(R.id.bt_night),
                root.findViewById(R.id.bt_reward),
                root.findViewById(R.id.lb_kind),
                root.findViewById(R.id.ll_reward),
                root.findViewById(R.id.tie_findbook),
                root.findViewById(R.id.tv_grains),
                root.findViewById(R.id.tv_multiply_1),
                root.findViewById(R.id.tv_multiply_10),
                root.findViewById(R.id.tv_multiply_5));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
