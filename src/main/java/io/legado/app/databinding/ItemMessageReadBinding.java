/*
 * Builds one read-answer row from item_message_read with six TextViews: user name, read count,
 * time, content, comment count and tender count. inflate creates the row with the parent's layout
 * params, adds it to the parent only on request, then finds each text by id. Callers fill the row
 * by writing to the fields.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.R;

/** A read answer in the reads list. */
public final class ItemMessageReadBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvUserName;
    public final TextView tvReadNum;
    public final TextView tvCreateTime;
    public final TextView tvContent;
    public final TextView tvCommentNum;
    public final TextView tvTenderNum;

    public ItemMessageReadBinding(LinearLayout rootView, TextView tvUserName, TextView tvReadNum, TextView tvCreateTime, TextView tvContent, TextView tvCommentNum, TextView tvTenderNum) {
        this.rootView = rootView;
        this.tvUserName = tvUserName;
        this.tvReadNum = tvReadNum;
        this.tvCreateTime = tvCreateTime;
        this.tvContent = tvContent;
        this.tvCommentNum = tvCommentNum;
        this.tvTenderNum = tvTenderNum;
    }

    public static ItemMessageReadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the row's LinearLayout, which the
        // cast below needs.
        View root = inflater.inflate(R.layout.item_message_read, parent, false);
        if (attachToParent) parent.addView(root);
        // Six TextView arguments are matched by position alone, so these lookups must follow the
        // constructor's order: name, read count, time, content, comment count, tender count.
        // Swapping two still compiles but puts data in the wrong views. A missing id leaves its
        // field null.
        return new ItemMessageReadBinding((LinearLayout) root,
                root.findViewById(R.id.tv_user_name),
                root.findViewById(R.id.tv_read_num),
                root.findViewById(R.id.tv_create_time),
                root.findViewById(R.id.tv_content),
                root.findViewById(R.id.tv_comment_num),
                root.findViewById(R.id.tv_tender_num));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
