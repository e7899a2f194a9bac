/*
 * Handles two taps on a comment list fragment. One loads more comments unless the load-more view
 * reports a load in progress. The other sets the input hint, sets pageStep to 2 and shows the soft
 * keyboard on the input view.
 */
package io.legado.app.ui.comment;

import android.view.View;

import kotlin.reflect.KProperty;

import io.legado.app.utils.HtmlUtils;

public final class CommentListClickListener implements View.OnClickListener {

    // 0: load more comments, otherwise: start writing a comment
    public final int mode;
    public final CommentListFragment fragment;

    @Override
    public final void onClick(View view) {
        CommentListFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                KProperty[] uVarArr = CommentListFragment.delegatedProperties;
                // The isLoading check stops repeated taps from starting overlapping loads.
                if (!fragment.getLoadMoreView().isLoading) {
                    fragment.loadComments();
                }
                break;
            default:
                KProperty[] uVarArr2 = CommentListFragment.delegatedProperties;
                fragment.getBinding2().inputEdit.setHint("写评论");
                fragment.pageStep = 2;
                HtmlUtils.showSoftInput(fragment.getBinding2().inputView);
                break;
        }
    }

    public CommentListClickListener(CommentListFragment commentListFragment, int i) {
        this.mode = i;
        this.fragment = commentListFragment;
    }
}
