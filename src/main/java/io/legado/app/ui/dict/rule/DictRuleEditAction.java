/*
 * Wraps one of two dialog callbacks as a no-argument Kotlin function, chosen by actionType: 0
 * closes the dialog, and any other value hands the view model's rule back to the dialog.
 */
package io.legado.app.ui.dict.rule;

import kotlin.Unit;

public final class DictRuleEditAction implements kotlin.jvm.functions.Function0 {
    public final DictRuleEditDialog dialog;
    public final int actionType;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionType) {
            case 0:
                kotlin.reflect.KProperty[] properties = DictRuleEditDialog.delegatedProperties;
                // Uses the state-loss-tolerant dismiss, so closing still goes through if the host
                // has already saved its instance state.
                this.dialog.dismissAllowingStateLoss();
                return unit;
            default:
                kotlin.reflect.KProperty[] properties2 = DictRuleEditDialog.delegatedProperties;
                DictRuleEditDialog dictRuleEditDialog = this.dialog;
                // Passes the view model's rule field to the dialog's setRule, which keeps the view
                // model as the source of the value.
                dictRuleEditDialog.setRule(dictRuleEditDialog.getViewModel().rule);
                return unit;
        }
    }

    public DictRuleEditAction(DictRuleEditDialog dictRuleEditDialog, int i) {
        this.actionType = i;
        this.dialog = dictRuleEditDialog;
    }
}
