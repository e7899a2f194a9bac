/*
 * Binds a dialog_logout_view view, exposing its button, text and toolbar under a ConstraintLayout.
 * bind receives a view inflated elsewhere, casts it to the root type and looks up the three
 * children by id. Callers keep the binding to reach those views later.
 */
package io.legado.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

/** Binding of dialog_logout_view. */
public final class DialogLogoutViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btLogout;
    public final TextView textView;
    public final Toolbar toolBar;

    public DialogLogoutViewBinding(ConstraintLayout rootView, Button btLogout, TextView textView, Toolbar toolBar) {
        this.rootView = rootView;
        this.btLogout = btLogout;
        this.textView = textView;
        this.toolBar = toolBar;
    }

    /**
     * findViewById searches from the given view downward and returns null for any id not found
     * there.
     */
    public static DialogLogoutViewBinding bind(View view) {
        return new DialogLogoutViewBinding((ConstraintLayout) view, view.findViewById(R.id.bt_logout),
                view.findViewById(R.id.text_view), view.findViewById(R.id.tool_bar));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
