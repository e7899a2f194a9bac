/*
 * Wraps the root of the activity_login_host layout and exposes no child views, so getRoot is the
 * only way into it.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

public final class ActivityLoginHostBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityLoginHostBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityLoginHostBinding inflate(LayoutInflater inflater) {
        // The layout is inflated detached, with a null parent and attachToRoot false. Its root
        // must be a ConstraintLayout, or the cast throws.
        return new ActivityLoginHostBinding((ConstraintLayout) inflater.inflate(R.layout.activity_login_host, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
