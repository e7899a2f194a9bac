/*
 * Holds the views of activity_fuyou_message under a ConstraintLayout root: three TextViews, three
 * LinearLayouts and a RecyclerView, all found by id in inflate and passed to the constructor by
 * position; getRoot returns the root.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.R;

/** The message centre: the counts and rows of the three lists, then the messages. */
public final class ActivityFuyouMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The three TextViews and the three LinearLayouts each run loved, readed, tender in both the
     * constructor and inflate; a swap within a trio would compile and bind the wrong view.
     */
    public final TextView bvLoved;
    public final TextView bvReaded;
    public final TextView bvTender;
    public final LinearLayout llLoved;
    public final LinearLayout llReaded;
    public final LinearLayout llTendered;
    public final RecyclerView recyclerView;

    public ActivityFuyouMessageBinding(ConstraintLayout rootView, TextView bvLoved, TextView bvReaded, TextView bvTender, LinearLayout llLoved, LinearLayout llReaded, LinearLayout llTendered, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bvLoved = bvLoved;
        this.bvReaded = bvReaded;
        this.bvTender = bvTender;
        this.llLoved = llLoved;
        this.llReaded = llReaded;
        this.llTendered = llTendered;
        this.recyclerView = recyclerView;
    }

    public static ActivityFuyouMessageBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_fuyou_message, null, false);
        // findViewById gives null for an id the layout lacks, which would leave that field null.
        return new ActivityFuyouMessageBinding((ConstraintLayout) root,
                root.findViewById(R.id.bv_loved),
                root.findViewById(R.id.bv_readed),
                root.findViewById(R.id.bv_tender),
                root.findViewById(R.id.ll_loved),
                root.findViewById(R.id.ll_readed),
                root.findViewById(R.id.ll_tendered),
                root.findViewById(R.id.recycler_view));
    }

    /**
     * Returns the ConstraintLayout that inflate created.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
