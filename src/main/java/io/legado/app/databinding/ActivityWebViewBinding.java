/*
 * Binds activity_web_view, whose root is a FrameLayout holding the title bar, progress bar,
 * VisibleWebView and a second FrameLayout. inflate builds the tree detached, resolves all five
 * children by id and passes them on in constructor order. getRoot exposes the outer FrameLayout as
 * the view to display.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.ui.rss.read.VisibleWebView;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.anima.RefreshProgressBar;

/** Binding of activity_web_view. */
public final class ActivityWebViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * A plain FrameLayout, distinct from rootView even though both have the same type.
     */
    public final FrameLayout customWebView;
    /**
     * Typed as ConstraintLayout; if the layout declares ll_view as another type, the lookup in
     * inflate fails with ClassCastException.
     */
    public final ConstraintLayout llView;
    public final RefreshProgressBar progressBar;
    public final TitleBar titleBar;
    public final VisibleWebView webView;

    /**
     * Six arguments of mixed types; swapping two of the same type, such as the two FrameLayouts,
     * would compile but bind the wrong views.
     */
    public ActivityWebViewBinding(FrameLayout rootView, FrameLayout customWebView, ConstraintLayout llView,
            RefreshProgressBar progressBar, TitleBar titleBar, VisibleWebView webView) {
        this.rootView = rootView;
        this.customWebView = customWebView;
        this.llView = llView;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_web_view, null, false);
        // Lookups run over the detached tree, so the children are already reachable before the
        // root is attached anywhere.
        return new ActivityWebViewBinding((FrameLayout) root, root.findViewById(R.id.custom_web_view),
                root.findViewById(R.id.ll_view), root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.title_bar), root.findViewById(R.id.web_view));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
