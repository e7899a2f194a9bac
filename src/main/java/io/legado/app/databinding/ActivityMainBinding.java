/*
 * Holds the two children of activity_main that an activity works with: the ViewPager2 and the
 * themed bottom navigation. inflate builds a detached tree, looks up both children by id and
 * returns them together with the root. getRoot narrows ViewBinding's View return type to
 * LinearLayout.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.lib.theme.view.ThemeBottomNavigationVIew;

/** Binding of activity_main: the pages above, the bottom navigation below. */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ThemeBottomNavigationVIew bottomNavigationView;
    public final ViewPager2 viewPagerMain;

    /**
     * Public, unlike some sibling bindings, so callers may also build one from views they already
     * hold.
     */
    public ActivityMainBinding(LinearLayout rootView, ThemeBottomNavigationVIew bottomNavigationView, ViewPager2 viewPagerMain) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.viewPagerMain = viewPagerMain;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // findViewById returns null for an id it cannot find, so a layout lacking
        // bottom_navigation_view or view_pager_main yields a binding with a null field rather than
        // failing here.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((LinearLayout) root, root.findViewById(R.id.bottom_navigation_view),
                root.findViewById(R.id.view_pager_main));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
