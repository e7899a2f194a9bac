package io.legado.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a ConstraintLayout root and its RecyclerView. Both references are fixed when
 * constructed, and getRoot returns the root unchanged.
 */
public final class ActivityFuyouMessageLikeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView listView;

    public ActivityFuyouMessageLikeBinding(ConstraintLayout rootView, RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
