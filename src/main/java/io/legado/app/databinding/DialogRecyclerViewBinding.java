/*
 * Holds the eight views of dialog_recycler_view: a fast-scroll list, a loading indicator, a
 * toolbar, a message line and three footer texts. No factory is defined, so every reference
 * arrives through the public constructor from the caller. getRoot returns the stored LinearLayout
 * through the plain View type of ViewBinding.
 */
package io.legado.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.legado.app.ui.widget.anima.RotateLoading;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;
import io.legado.app.ui.widget.text.AccentTextView;

/** Binding of dialog_recycler_view, built by ViewHelper.bindRecyclerDialog. */
public final class DialogRecyclerViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FastScrollRecyclerView recyclerView;
    public final RotateLoading rotateLoading;
    public final Toolbar toolBar;
    public final TextView tvCancel;
    public final AccentTextView tvFooterLeft;
    public final TextView tvMsg;
    public final AccentTextView tvOk;

    /**
     * All eight views are taken as given; nothing here checks that they come from one tree or are
     * non-null.
     */
    public DialogRecyclerViewBinding(LinearLayout rootView, FastScrollRecyclerView recyclerView,
            RotateLoading rotateLoading, Toolbar toolBar, TextView tvCancel,
            AccentTextView tvFooterLeft, TextView tvMsg, AccentTextView tvOk) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rotateLoading = rotateLoading;
        this.toolBar = toolBar;
        this.tvCancel = tvCancel;
        this.tvFooterLeft = tvFooterLeft;
        this.tvMsg = tvMsg;
        this.tvOk = tvOk;
    }

    /**
     * Declared as View rather than LinearLayout, so callers needing LinearLayout methods read
     * rootView directly.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
