/*
 * Binds a dialog_toc_regex_edit view: a toolbar and three ThemeEditText inputs inside a
 * FrameLayout. bind does not inflate; it casts the view it receives and finds each child by id.
 * Editing code reads and writes the inputs through the stored fields.
 */
package io.legado.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.lib.theme.view.ThemeEditText;

/** Binding of dialog_toc_regex_edit. */
public final class DialogTocRegexEditBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Toolbar toolBar;
    public final ThemeEditText tvRuleExample;
    public final ThemeEditText tvRuleName;
    public final ThemeEditText tvRuleRegex;

    public DialogTocRegexEditBinding(FrameLayout rootView, Toolbar toolBar, ThemeEditText tvRuleExample,
            ThemeEditText tvRuleName, ThemeEditText tvRuleRegex) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.tvRuleExample = tvRuleExample;
        this.tvRuleName = tvRuleName;
        this.tvRuleRegex = tvRuleRegex;
    }

    /**
     * The three ThemeEditText lookups are passed in the constructor's order: example, name, regex.
     * Swapping two ids would compile but bind each field to the wrong input.
     */
    public static DialogTocRegexEditBinding bind(View root) {
        return new DialogTocRegexEditBinding((FrameLayout) root, root.findViewById(R.id.tool_bar),
                root.findViewById(R.id.tv_rule_example), root.findViewById(R.id.tv_rule_name),
                root.findViewById(R.id.tv_rule_regex));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
