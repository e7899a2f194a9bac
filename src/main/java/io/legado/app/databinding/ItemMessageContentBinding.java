/*
 * Builds one message row from item_message_content, exposing its content and creation-time texts.
 * inflate creates the row using the parent for layout params, attaches it only on request, then
 * finds both texts by id. The caller fills the texts through the fields.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.R;

/** A message in the message centre. */
public final class ItemMessageContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvContent;
    public final TextView tvCreateTime;

    public ItemMessageContentBinding(LinearLayout rootView, TextView tvContent, TextView tvCreateTime) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvCreateTime = tvCreateTime;
    }

    public static ItemMessageContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false always returns the new LinearLayout rather than the parent, so the
        // cast and lookups act on the row itself.
        View root = inflater.inflate(R.layout.item_message_content, parent, false);
        // addView uses the layout params produced during inflation; a null parent with
        // attachToParent true throws NullPointerException.
        if (attachToParent) parent.addView(root);
        return new ItemMessageContentBinding((LinearLayout) root,
                root.findViewById(R.id.tv_content),
                root.findViewById(R.id.tv_create_time));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
