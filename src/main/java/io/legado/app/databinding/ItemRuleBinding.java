/*
 * Keeps the views of one item_rule row (a name checkbox, an enable switch, and edit and delete
 * labels), each looked up by id once, so an adapter can bind a row without searching it again.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

/** Binding of item_rule, the row of the rule and source lists. */
public final class ItemRuleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox cbName;
    public final SwitchCompat swtEnabled;
    public final TextView tvEdit;
    public final TextView tvDelete;

    /**
     * Private, so every instance comes from inflate and its fields come from one inflated view
     * tree.
     */
    private ItemRuleBinding(LinearLayout rootView, CheckBox cbName, SwitchCompat swtEnabled,
            TextView tvEdit, TextView tvDelete) {
        this.rootView = rootView;
        this.cbName = cbName;
        this.swtEnabled = swtEnabled;
        this.tvEdit = tvEdit;
        this.tvDelete = tvDelete;
    }

    public static ItemRuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rule, parent, attachToParent);
        // Each view is found by its id under the root; a missing id leaves its field null, and a
        // root that is not a LinearLayout makes the cast throw ClassCastException.
        return new ItemRuleBinding((LinearLayout) root, root.findViewById(R.id.cb_name),
                root.findViewById(R.id.swt_enabled), root.findViewById(R.id.tv_edit),
                root.findViewById(R.id.tv_delete));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
