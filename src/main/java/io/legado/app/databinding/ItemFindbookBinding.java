/*
 * Builds one find-book post row from item_findbook and exposes its content and labels texts.
 * inflate creates the row against the parent, attaches it only when asked and then finds both
 * texts by id under the new root. Adapters read the fields to fill each row.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.R;

/** A find-book post in the list. */
public final class ItemFindbookBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvContent;
    public final TextView tvLabels;

    public ItemFindbookBinding(LinearLayout rootView, TextView tvContent, TextView tvLabels) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLabels = tvLabels;
    }

    public static ItemFindbookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent's type
        // without attaching, so the cast always sees the row's own LinearLayout.
        View root = inflater.inflate(R.layout.item_findbook, parent, false);
        // Attaching happens here instead of inside inflate; parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) parent.addView(root);
        return new ItemFindbookBinding((LinearLayout) root,
                root.findViewById(R.id.tv_content),
                root.findViewById(R.id.tv_labels));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
