/*
 * Binds a dialog_privacy_view view with two buttons, a text view and a toolbar under a
 * ConstraintLayout. bind casts the view it is given and finds the four children by id, so the
 * caller must already have inflated this layout. The fields give the dialog code fixed handles to
 * those views.
 */
package io.legado.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

/** Binding of dialog_privacy_view. */
public final class DialogPrivacyViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * btAgrees and btRefuse share a type, so their roles depend only on bt_agrees and bt_refuse in
     * bind.
     */
    public final Button btAgrees;
    public final Button btRefuse;
    public final TextView textView;
    public final Toolbar toolBar;

    public DialogPrivacyViewBinding(ConstraintLayout rootView, Button btAgrees, Button btRefuse,
            TextView textView, Toolbar toolBar) {
        this.rootView = rootView;
        this.btAgrees = btAgrees;
        this.btRefuse = btRefuse;
        this.textView = textView;
        this.toolBar = toolBar;
    }

    /**
     * Argument order here must follow the constructor's, which takes both Buttons first, then the
     * TextView and the Toolbar.
     */
    public static DialogPrivacyViewBinding bind(View view) {
        return new DialogPrivacyViewBinding((ConstraintLayout) view, view.findViewById(R.id.bt_agrees),
                view.findViewById(R.id.bt_refuse), view.findViewById(R.id.text_view), view.findViewById(R.id.tool_bar));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
