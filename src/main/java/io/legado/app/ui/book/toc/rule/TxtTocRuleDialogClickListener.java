/*
 * Handles taps on a rule row's buttons in the dialog: one mode opens a TxtTocRuleEditDialog for
 * the row's rule, and the other deletes the rule through the dialog's DAO. The rule is looked up
 * in the adapter's items by the holder's layout position at tap time, not at bind time, so the
 * lookup follows the row after items move.
 */
package io.legado.app.ui.book.toc.rule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.legado.app.base.adapter.ItemViewHolder;
import io.legado.app.base.adapter.RecyclerAdapter;
import io.legado.app.data.entities.TxtTocRule;
import io.legado.app.utils.FragmentExtensionsKt;

import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;

public final class TxtTocRuleDialogClickListener implements View.OnClickListener {
    // 0: edit rule, otherwise: delete rule
    public final int mode;
    public final TxtTocRuleDialog.TocRegexAdapter adapter;
    public final ItemViewHolder holder;
    public final TxtTocRuleDialog dialog;

    /**
     * Passing the adapter first builds the delete handler (mode 1); the constructor that takes the
     * dialog first builds the edit handler.
     */
    public TxtTocRuleDialogClickListener(TxtTocRuleDialog.TocRegexAdapter tocRegexAdapter, ItemViewHolder itemViewHolder, TxtTocRuleDialog txtTocRuleDialog) {
        this.mode = 1;
        this.adapter = tocRegexAdapter;
        this.holder = itemViewHolder;
        this.dialog = txtTocRuleDialog;
    }

    public TxtTocRuleDialogClickListener(TxtTocRuleDialog txtTocRuleDialog, TxtTocRuleDialog.TocRegexAdapter tocRegexAdapter, ItemViewHolder itemViewHolder) {
        this.mode = 0;
        this.dialog = txtTocRuleDialog;
        this.adapter = tocRegexAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TxtTocRuleDialog txtTocRuleDialog = this.dialog;
        RecyclerAdapter recyclerAdapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        switch (this.mode) {
            case 0:
                int i = TxtTocRuleDialog.TocRegexAdapter.$stable;
                TxtTocRule selectedRule = (TxtTocRule) CollectionsKt.getOrNull(recyclerAdapter.items, holder.getLayoutPosition());
                // A position with no item still opens the editor, with a null id in place of the
                // rule's id.
                FragmentExtensionsKt.showDialogFragment(txtTocRuleDialog, new TxtTocRuleEditDialog(selectedRule != null ? Long.valueOf(selectedRule.getId()) : null));
                break;
            default:
                int i2 = TxtTocRuleDialog.TocRegexAdapter.$stable;
                TxtTocRule txtTocRule = (TxtTocRule) CollectionsKt.getOrNull(recyclerAdapter.items, holder.getLayoutPosition());
                // Unlike edit, delete does nothing when the position has no item.
                if (txtTocRule != null) {
                    KProperty[] uVarArr = TxtTocRuleDialog.delegatedProperties;
                    txtTocRuleDialog.getDao().delete(txtTocRule);
                    break;
                }
                break;
        }
    }
}
