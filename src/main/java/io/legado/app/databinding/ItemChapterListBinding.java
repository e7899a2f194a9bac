/*
 * Builds one chapter row from item_chapter_list, whose whole layout is a single TextView used as
 * the root. inflate performs no child lookups.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

/** Binding of item_chapter_list, one chapter's row. */
public final class ItemChapterListBinding implements ViewBinding {
    public final TextView rootView;

    private ItemChapterListBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public static ItemChapterListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated result is cast straight to TextView, so the layout's top element must be a
        // TextView.
        return new ItemChapterListBinding((TextView) inflater.inflate(R.layout.item_chapter_list, parent, attachToParent));
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
