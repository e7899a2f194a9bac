/*
 * Builds one liked-text row from item_message_like: a time, the content and like and comment
 * counts. inflate creates the row against the parent, attaches it only when attachToParent is
 * true, then finds the four TextViews by id. An adapter fills the row through the fields.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.R;

/** A liked text in the likes-received list. */
public final class ItemMessageLikeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvCreateTime;
    public final TextView tvContent;
    public final TextView tvLikeNum;
    public final TextView tvCommentNum;

    public ItemMessageLikeBinding(LinearLayout rootView, TextView tvCreateTime, TextView tvContent, TextView tvLikeNum, TextView tvCommentNum) {
        this.rootView = rootView;
        this.tvCreateTime = tvCreateTime;
        this.tvContent = tvContent;
        this.tvLikeNum = tvLikeNum;
        this.tvCommentNum = tvCommentNum;
    }

    public static ItemMessageLikeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the row is not yet attached.
        View root = inflater.inflate(R.layout.item_message_like, parent, false);
        if (attachToParent) parent.addView(root);
        // All four children are TextViews, so the constructor fills them by position: time,
        // content, like count, comment count. Reordering these lookups would compile but show
        // values in the wrong places.
        return new ItemMessageLikeBinding((LinearLayout) root,
                root.findViewById(R.id.tv_create_time),
                root.findViewById(R.id.tv_content),
                root.findViewById(R.id.tv_like_num),
                root.findViewById(R.id.tv_comment_num));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
