/*
 * Handles checked-state changes in the dialog's rule list. In mode 0, a press that checks a row
 * stores that rule's name as the dialog's selectedRuleName and rebinds every row with the upSelect
 * payload. In the other mode, a press sets the row rule's enable flag to the new state and saves
 * the rule through the dialog's DAO. Rows are resolved from the adapter's items by layout position
 * at the moment of the change.
 */
package io.legado.app.ui.book.toc.rule;

import android.widget.CompoundButton;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import io.legado.app.base.adapter.ItemViewHolder;
import io.legado.app.base.adapter.RecyclerAdapter;
import io.legado.app.data.entities.TxtTocRule;

import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class TxtTocRuleDialogCheckListener implements CompoundButton.OnCheckedChangeListener {
    // 0: select rule, otherwise: enable switch
    public final int mode;
    public final TxtTocRuleDialog.TocRegexAdapter adapter;
    public final ItemViewHolder holder;
    public final TxtTocRuleDialog dialog;

    /**
     * Argument order selects the mode: passing the adapter first builds the enable-switch handler
     * (mode 1).
     */
    public TxtTocRuleDialogCheckListener(TxtTocRuleDialog.TocRegexAdapter tocRegexAdapter, ItemViewHolder itemViewHolder, TxtTocRuleDialog txtTocRuleDialog) {
        this.mode = 1;
        this.adapter = tocRegexAdapter;
        this.holder = itemViewHolder;
        this.dialog = txtTocRuleDialog;
    }

    /**
     * Passing the dialog first builds the rule-selection handler (mode 0).
     */
    public TxtTocRuleDialogCheckListener(TxtTocRuleDialog txtTocRuleDialog, TxtTocRuleDialog.TocRegexAdapter tocRegexAdapter, ItemViewHolder itemViewHolder) {
        this.mode = 0;
        this.dialog = txtTocRuleDialog;
        this.adapter = tocRegexAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        TxtTocRuleDialog txtTocRuleDialog = this.dialog;
        RecyclerAdapter recyclerAdapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        switch (this.mode) {
            case 0:
                int i = TxtTocRuleDialog.TocRegexAdapter.$stable;
                // A press that unchecks is ignored, so the current choice is replaced only when
                // another row is checked.
                if (compoundButton.isPressed() && z) {
                    // If the position has no item, selectedRuleName is set to null rather than
                    // left unchanged.
                    TxtTocRule txtTocRule = (TxtTocRule) CollectionsKt.getOrNull(recyclerAdapter.items, holder.getLayoutPosition());
                    txtTocRuleDialog.selectedRuleName = txtTocRule != null ? txtTocRule.getName() : null;
                    // Every row is sent the upSelect payload, so the old selection is unchecked too.
                    recyclerAdapter.notifyItemRangeChanged(0, recyclerAdapter.getItemCount(), BundleKt.bundleOf(new Pair("upSelect", null)));
                    break;
                }
                break;
            default:
                int i2 = TxtTocRuleDialog.TocRegexAdapter.$stable;
                // Unlike mode 0, both checking and unchecking are acted on here, and a position
                // with no item is skipped.
                if (compoundButton.isPressed()) {
                    TxtTocRule txtTocRule2 = (TxtTocRule) CollectionsKt.getOrNull(recyclerAdapter.items, holder.getLayoutPosition());
                    if (txtTocRule2 != null) {
                        txtTocRule2.setEnable(z);
                        KProperty[] uVarArr = TxtTocRuleDialog.delegatedProperties;
                        txtTocRuleDialog.getDao().update(txtTocRule2);
                        break;
                    }
                }
                break;
        }
    }
}
