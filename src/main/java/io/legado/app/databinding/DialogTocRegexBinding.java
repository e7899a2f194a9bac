/*
 * Binds a dialog_toc_regex view: a RecyclerView, a toolbar and cancel and OK texts under a
 * LinearLayout. bind takes a view the caller has already inflated, casts the root and finds the
 * four children by id. The resulting final fields let the dialog reach those views without further
 * lookups.
 */
package io.legado.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.ui.widget.text.AccentTextView;

/** Binding of dialog_toc_regex. */
public final class DialogTocRegexBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final Toolbar toolBar;
    public final TextView tvCancel;
    public final AccentTextView tvOk;

    public DialogTocRegexBinding(LinearLayout rootView, RecyclerView recyclerView, Toolbar toolBar,
            TextView tvCancel, AccentTextView tvOk) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    /**
     * A view not inflated from dialog_toc_regex fails the LinearLayout cast or leaves fields null.
     * tvOk is an AccentTextView, so a plain TextView under tv_ok throws ClassCastException here.
     */
    public static DialogTocRegexBinding bind(View root) {
        return new DialogTocRegexBinding((LinearLayout) root, root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.tool_bar), root.findViewById(R.id.tv_cancel),
                root.findViewById(R.id.tv_ok));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
