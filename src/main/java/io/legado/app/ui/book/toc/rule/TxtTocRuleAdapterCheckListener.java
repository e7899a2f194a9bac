/*
 * Reacts to a checkbox or switch in a rule row. It looks up the row's TxtTocRule by layout
 * position and, only for a user press, takes one of two paths. In the selection mode it adds the
 * rule to or removes it from the adapter's selectedRules and refreshes the activity's selection
 * display. In the other mode it sets the rule's enable flag and writes the rule through the
 * activity's DAO. The adapter's context is cast to TxtTocRuleActivity, so the adapter must be
 * hosted by that activity.
 */
package io.legado.app.ui.book.toc.rule;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import io.legado.app.base.adapter.ItemViewHolder;
import io.legado.app.data.entities.TxtTocRule;
import kotlin.collections.CollectionsKt;

public final class TxtTocRuleAdapterCheckListener implements CompoundButton.OnCheckedChangeListener {
    // 0: selection checkbox, otherwise: enable switch
    public final int mode;
    public final TxtTocRuleAdapter adapter;
    public final ItemViewHolder holder;

    public TxtTocRuleAdapterCheckListener(TxtTocRuleAdapter txtTocRuleAdapter, ItemViewHolder itemViewHolder, int i) {
        this.mode = i;
        this.adapter = txtTocRuleAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        TxtTocRuleAdapter txtTocRuleAdapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        switch (this.mode) {
            case 0:
                int i = TxtTocRuleAdapter.$stable;
                // getOrNull returns null when the layout position is outside items, such as -1 for
                // a row that is no longer laid out, so the change is dropped instead of throwing.
                TxtTocRule txtTocRule = CollectionsKt.getOrNull(txtTocRuleAdapter.items, holder.getLayoutPosition());
                // isPressed() tells a user tap apart from a setChecked call made while binding,
                // which would otherwise change the selection.
                if (txtTocRule != null && compoundButton.isPressed()) {
                    if (z) {
                        txtTocRuleAdapter.selectedRules.add(txtTocRule);
                    } else {
                        txtTocRuleAdapter.selectedRules.remove(txtTocRule);
                    }
                    ((TxtTocRuleActivity) txtTocRuleAdapter.context).updateSelection();
                    break;
                }
                break;
            default:
                int i2 = TxtTocRuleAdapter.$stable;
                TxtTocRule txtTocRule2 = CollectionsKt.getOrNull(txtTocRuleAdapter.items, holder.getLayoutPosition());
                if (txtTocRule2 != null && compoundButton.isPressed()) {
                    txtTocRule2.setEnable(z);
                    ((TxtTocRuleActivity) txtTocRuleAdapter.context).getDao().update(txtTocRule2);
                    break;
                }
                break;
        }
    }
}
