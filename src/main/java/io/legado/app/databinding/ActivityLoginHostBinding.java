package io.legado.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding holding only a root ConstraintLayout. getRoot returns exactly the view passed to the
 * constructor.
 */
public final class ActivityLoginHostBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityLoginHostBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
