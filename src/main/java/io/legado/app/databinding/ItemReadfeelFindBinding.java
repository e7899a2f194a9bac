/*
 * Keeps the views of one row inflated from item_readfeel_find, each found by id once at inflation,
 * so a list adapter can fill in texts and set the tender button's click handler without searching
 * the row again.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.R;

/** An answer in the list of a find-book post. */
public final class ItemReadfeelFindBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvContent;
    public final TextView tvBest;
    public final LinearLayout bookInfo;
    public final TextView tvBookName;
    public final TextView tvBookAuthor;
    public final Button btnTender;

    public ItemReadfeelFindBinding(LinearLayout rootView, TextView tvContent, TextView tvBest, LinearLayout bookInfo, TextView tvBookName, TextView tvBookAuthor, Button btnTender) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvBest = tvBest;
        this.bookInfo = bookInfo;
        this.tvBookName = tvBookName;
        this.tvBookAuthor = tvBookAuthor;
        this.btnTender = btnTender;
    }

    /**
     * The parent is passed only for its layout parameters, and the root is added to it by hand
     * when attachToParent is true, so the returned binding always wraps the row itself; parent may
     * be null only when attachToParent is false.
     */
    public static ItemReadfeelFindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_readfeel_find, parent, false);
        if (attachToParent) parent.addView(root);
        // The cast throws ClassCastException if the layout's root is not a LinearLayout, and an id
        // missing from the layout leaves its field null.
        return new ItemReadfeelFindBinding((LinearLayout) root,
                root.findViewById(R.id.tv_content),
                root.findViewById(R.id.tv_best),
                root.findViewById(R.id.book_info),
                root.findViewById(R.id.tv_book_name),
                root.findViewById(R.id.tv_book_author),
                root.findViewById(R.id.btn_tender));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
