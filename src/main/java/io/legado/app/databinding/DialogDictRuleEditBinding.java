/*
 * Binds an already inflated dialog_dict_rule_edit view, giving its editor code a toolbar and three
 * ThemeEditText fields. bind does not inflate; it casts the given view to FrameLayout and finds
 * each child by id under it. The binding keeps those references for as long as the caller holds
 * it.
 */
package io.legado.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.lib.theme.view.ThemeEditText;

/** Binding of dialog_dict_rule_edit. */
public final class DialogDictRuleEditBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Toolbar toolBar;
    public final ThemeEditText tvRuleName;
    public final ThemeEditText tvShowRule;
    public final ThemeEditText tvUrlRule;

    public DialogDictRuleEditBinding(FrameLayout rootView, Toolbar toolBar, ThemeEditText tvRuleName,
            ThemeEditText tvShowRule, ThemeEditText tvUrlRule) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.tvRuleName = tvRuleName;
        this.tvShowRule = tvShowRule;
        this.tvUrlRule = tvUrlRule;
    }

    /**
     * The caller supplies a view inflated from dialog_dict_rule_edit; any other view fails the
     * FrameLayout cast or leaves fields null. The three ThemeEditText arguments share one type, so
     * their order here must match the constructor's.
     */
    public static DialogDictRuleEditBinding bind(View root) {
        return new DialogDictRuleEditBinding((FrameLayout) root, root.findViewById(R.id.tool_bar),
                root.findViewById(R.id.tv_rule_name), root.findViewById(R.id.tv_show_rule),
                root.findViewById(R.id.tv_url_rule));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
