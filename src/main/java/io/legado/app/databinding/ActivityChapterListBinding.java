/*
 * Holds the views of activity_chapter_list: inflate builds the layout without a parent, casts its
 * root to LinearLayout and looks up the title bar and view pager by id; getRoot hands back that
 * root.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import io.legado.app.R;
import io.legado.app.ui.widget.TitleBar;

/** Binding of activity_chapter_list. */
public final class ActivityChapterListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBar titleBar;
    public final ViewPager viewPager;

    public ActivityChapterListBinding(LinearLayout rootView, TitleBar titleBar, ViewPager viewPager) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    public static ActivityChapterListBinding inflate(LayoutInflater inflater) {
        // With no parent given, the caller must attach the returned root itself; findViewById
        // gives null for an id the layout lacks.
        View root = inflater.inflate(R.layout.activity_chapter_list, null, false);
        return new ActivityChapterListBinding((LinearLayout) root, root.findViewById(R.id.title_bar),
                root.findViewById(R.id.view_pager));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
