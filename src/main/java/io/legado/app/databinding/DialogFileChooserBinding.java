/*
 * Binds a dialog_file_chooser view: two RecyclerViews, a toolbar and an accent OK button under a
 * LinearLayout. bind takes a view the caller has already inflated, casts it and finds the four
 * children by id. The fields then serve as fixed handles for the dialog code.
 */
package io.legado.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.ui.widget.text.AccentBgTextView;

/** Binding of dialog_file_chooser. */
public final class DialogFileChooserBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * rvFile and rvPath are both RecyclerView, so only their ids in bind keep them apart.
     */
    public final RecyclerView rvFile;
    public final RecyclerView rvPath;
    public final Toolbar toolBar;
    public final AccentBgTextView tvOk;

    public DialogFileChooserBinding(LinearLayout rootView, RecyclerView rvFile, RecyclerView rvPath,
            Toolbar toolBar, AccentBgTextView tvOk) {
        this.rootView = rootView;
        this.rvFile = rvFile;
        this.rvPath = rvPath;
        this.toolBar = toolBar;
        this.tvOk = tvOk;
    }

    /**
     * No inflation happens here; passing a view from another layout throws on the LinearLayout
     * cast or yields null fields.
     */
    public static DialogFileChooserBinding bind(View root) {
        return new DialogFileChooserBinding((LinearLayout) root, root.findViewById(R.id.rv_file),
                root.findViewById(R.id.rv_path), root.findViewById(R.id.tool_bar), root.findViewById(R.id.tv_ok));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
