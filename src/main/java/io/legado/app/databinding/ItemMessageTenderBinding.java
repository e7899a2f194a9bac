/*
 * Builds one tendered-answer row from item_message_tender, exposing the user's texts, a book
 * cover, the book's name and author, counts and a button. inflate creates the row against the
 * parent, attaches it only if asked, and then finds all nine children by id under the new root.
 * The fields give an adapter one handle per view, so binding data needs no further lookups.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import io.legado.app.ui.widget.image.CoverImageView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.R;

/** A tendered answer with its book in the tender messages list. */
public final class ItemMessageTenderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvUserName;
    public final TextView tvCreateTime;
    /**
     * A CoverImageView; a plain ImageView under novel_photo would throw ClassCastException in
     * inflate.
     */
    public final CoverImageView novelPhoto;
    public final TextView novelName;
    public final TextView novelAuth;
    public final TextView tvContent;
    public final TextView tvCommentNum;
    public final TextView tvTenderNum;
    /**
     * A Button among otherwise text and image views; like every field, its type is checked only
     * when inflate passes it to the constructor.
     */
    public final Button novelUrl;

    public ItemMessageTenderBinding(LinearLayout rootView, TextView tvUserName, TextView tvCreateTime, CoverImageView novelPhoto, TextView novelName, TextView novelAuth, TextView tvContent, TextView tvCommentNum, TextView tvTenderNum, Button novelUrl) {
        this.rootView = rootView;
        this.tvUserName = tvUserName;
        this.tvCreateTime = tvCreateTime;
        this.novelPhoto = novelPhoto;
        this.novelName = novelName;
        this.novelAuth = novelAuth;
        this.tvContent = tvContent;
        this.tvCommentNum = tvCommentNum;
        this.tvTenderNum = tvTenderNum;
        this.novelUrl = novelUrl;
    }

    public static ItemMessageTenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; whether to attach is decided on the next
        // line. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_message_tender, parent, false);
        if (attachToParent) parent.addView(root);
        // The arguments follow the constructor's order: user name, time, cover, book name, author,
        // content, comment count, tender count, button. Most are TextViews, so moving one of those
        // lookups would compile yet bind the wrong view. Each id missing from the layout leaves
        // its field null.
        return new ItemMessageTenderBinding((LinearLayout) root,
                root.findViewById(R.id.tv_user_name),
                root.findViewById(R.id.tv_create_time),
                root.findViewById(R.id.novel_photo),
                root.findViewById(R.id.novel_name),
                root.findViewById(R.id.novel_auth),
                root.findViewById(R.id.tv_content),
                root.findViewById(R.id.tv_comment_num),
                root.findViewById(R.id.tv_tender_num),
                root.findViewById(R.id.novel_url));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
