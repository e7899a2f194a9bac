package io.legado.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import io.legado.app.ui.widget.recycler.LoadMoreView;

/** Binding whose root is a LoadMoreView, for adding it to a list as a header or footer. */
public final class ViewLoadMoreBinding implements ViewBinding {
    public final LoadMoreView rootView;

    private ViewLoadMoreBinding(LoadMoreView rootView) {
        this.rootView = rootView;
    }

    public static ViewLoadMoreBinding bind(View view) {
        return new ViewLoadMoreBinding((LoadMoreView) view);
    }

    @Override
    public LoadMoreView getRoot() {
        return this.rootView;
    }
}
