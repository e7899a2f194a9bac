/*
 * Scrolls the fragment's chapter list on click, through its layout manager, to the first row, the
 * last row or the row at the fragment's chapterIndex, as chosen by the mode fixed at construction.
 * Every jump uses offset 0, so the target row is aligned with the start edge of the list.
 */
package io.legado.app.ui.book.toc;

import android.view.View;

import kotlin.reflect.KProperty;

public final class ChapterListScrollListener implements View.OnClickListener {
    // 0: scroll to top, 1: scroll to bottom, otherwise: scroll to current chapter
    public final int mode;
    public final ChapterListFragment fragment;

    public ChapterListScrollListener(ChapterListFragment chapterListFragment, int i) {
        this.mode = i;
        this.fragment = chapterListFragment;
    }

    @Override
    public final void onClick(View view) {
        ChapterListFragment chapterListFragment = this.fragment;
        switch (this.mode) {
            case 0:
                KProperty[] uVarArr = ChapterListFragment.delegatedProperties;
                chapterListFragment.getLayoutManager().scrollToPositionWithOffset(0, 0);
                break;
            case 1:
                KProperty[] uVarArr2 = ChapterListFragment.delegatedProperties;
                // Skipped for an empty list, where getItemCount() - 1 would be -1; with 120 items
                // the target is position 119.
                if (chapterListFragment.getAdapter().getItemCount() > 0) {
                    chapterListFragment.getLayoutManager().scrollToPositionWithOffset(chapterListFragment.getAdapter().getItemCount() - 1, 0);
                    break;
                }
                break;
            default:
                KProperty[] uVarArr3 = ChapterListFragment.delegatedProperties;
                // chapterIndex is passed without a range check, so it must be a valid adapter
                // position.
                chapterListFragment.getLayoutManager().scrollToPositionWithOffset(chapterListFragment.chapterIndex, 0);
                break;
        }
    }
}
