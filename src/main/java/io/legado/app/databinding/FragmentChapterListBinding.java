/*
 * Binds a fragment_chapter_list view: two image views, an info row, a fast-scroll list and a text
 * view under a ConstraintLayout. bind takes the fragment's already inflated view, casts the root
 * and finds the five children by id. The final fields keep these references for the fragment, and
 * getRoot returns the ConstraintLayout root.
 */
package io.legado.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;

/** Binding of fragment_chapter_list. */
public final class FragmentChapterListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * ivChapterBottom and ivChapterTop share a type and differ only by the ids iv_chapter_bottom
     * and iv_chapter_top looked up in bind.
     */
    public final AppCompatImageView ivChapterBottom;
    public final AppCompatImageView ivChapterTop;
    public final LinearLayout llChapterBaseInfo;
    public final FastScrollRecyclerView recyclerView;
    public final TextView tvCurrentChapterInfo;

    public FragmentChapterListBinding(ConstraintLayout rootView, AppCompatImageView ivChapterBottom,
            AppCompatImageView ivChapterTop, LinearLayout llChapterBaseInfo,
            FastScrollRecyclerView recyclerView, TextView tvCurrentChapterInfo) {
        this.rootView = rootView;
        this.ivChapterBottom = ivChapterBottom;
        this.ivChapterTop = ivChapterTop;
        this.llChapterBaseInfo = llChapterBaseInfo;
        this.recyclerView = recyclerView;
        this.tvCurrentChapterInfo = tvCurrentChapterInfo;
    }

    public static FragmentChapterListBinding bind(View root) {
        // Lookups follow the constructor's order: bottom image, top image, info row, list, text.
        // If any id is missing from the layout, its field is null, and a child of another type
        // throws ClassCastException.
        return new FragmentChapterListBinding((ConstraintLayout) root, root.findViewById(R.id.iv_chapter_bottom),
                root.findViewById(R.id.iv_chapter_top), root.findViewById(R.id.ll_chapter_base_info),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.tv_current_chapter_info));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
