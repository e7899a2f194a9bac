/*
 * Handles clicks on the find-book screen, with one listener per control told apart by tabIndex.
 * Index 0 asks the fragment for more items unless a load is already running. Indexes 1, 2 and 3,
 * and any other value, switch tabs: reset every tab's style, highlight the chosen label, set the
 * filter label, reset the list and load again. The fragment's selectedTab field is the shared
 * state, so clicking the tab that is already selected does nothing.
 */
package io.legado.app.ui.main.findbook;

import android.util.TypedValue;
import android.view.View;

import kotlin.reflect.KProperty;
import io.legado.app.lib.theme.ThemeColorsKt;

public final class FindBookTabClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and picks the switch branch in onClick; values other than 0 to 3 all
     * take the default branch.
     */
    public final int tabIndex;
    public final FindBookFragment fragment;

    public FindBookTabClickListener(FindBookFragment findBookFragment, int i) {
        this.tabIndex = i;
        this.fragment = findBookFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FindBookFragment findBookFragment = this.fragment;
        switch (this.tabIndex) {
            case 0:
                // The isLoading check stops a second request from starting while a load is still
                // running, so repeated clicks do not overlap.
                if (!findBookFragment.getLoadMoreView().isLoading) {
                    findBookFragment.loadMore();
                    break;
                }
                break;
            case 1:
                if (findBookFragment.selectedTab != 1) {
                    // Resets the style of every tab first, so only the tab highlighted next stands
                    // out.
                    findBookFragment.updateTabStyles();
                    // Only the chosen label gets the primary text color and 16sp size;
                    // updateTabStyles has already reset the others.
                    findBookFragment.getBinding().tvFindbookHot.setTextColor(ThemeColorsKt.getPrimaryTextColor(findBookFragment));
                    findBookFragment.getBinding().tvFindbookHot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                    // This tab passes null instead of a label string, unlike tabs 2 to 4.
                    findBookFragment.filter.setLabels(null);
                    // The filter label is set before resetList and loadMore, so the reload runs
                    // with the new label in place.
                    findBookFragment.resetList();
                    findBookFragment.loadMore();
                    // selectedTab is set last; a second click on this tab then fails the check
                    // above and does nothing.
                    findBookFragment.selectedTab = 1;
                    break;
                }
                break;
            case 2:
                if (findBookFragment.selectedTab != 2) {
                    findBookFragment.updateTabStyles();
                    findBookFragment.getBinding().tvFindbookNight.setTextColor(ThemeColorsKt.getPrimaryTextColor(findBookFragment));
                    findBookFragment.getBinding().tvFindbookNight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                    findBookFragment.filter.setLabels("采书夜话");
                    findBookFragment.resetList();
                    findBookFragment.loadMore();
                    findBookFragment.selectedTab = 2;
                    break;
                }
                break;
            case 3:
                if (findBookFragment.selectedTab != 3) {
                    findBookFragment.updateTabStyles();
                    findBookFragment.getBinding().tvFindbookReward.setTextColor(ThemeColorsKt.getPrimaryTextColor(findBookFragment));
                    findBookFragment.getBinding().tvFindbookReward.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                    findBookFragment.filter.setLabels("找书悬赏");
                    findBookFragment.resetList();
                    findBookFragment.loadMore();
                    findBookFragment.selectedTab = 3;
                    break;
                }
                break;
            // Any index other than 0 to 3 lands here; for example, 4 and 7 both select the
            // tvReadfeel tab and record selectedTab as 4.
            default:
                if (findBookFragment.selectedTab != 4) {
                    findBookFragment.updateTabStyles();
                    findBookFragment.getBinding().tvReadfeel.setTextColor(ThemeColorsKt.getPrimaryTextColor(findBookFragment));
                    findBookFragment.getBinding().tvReadfeel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                    findBookFragment.filter.setLabels("读后感");
                    findBookFragment.resetList();
                    findBookFragment.loadMore();
                    findBookFragment.selectedTab = 4;
                    break;
                }
                break;
        }
    }
}
