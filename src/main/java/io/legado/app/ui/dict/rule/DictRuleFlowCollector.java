/*
 * Collects each emitted rule list into the activity's adapter and passes the adapter's own
 * diffItemCallback, so the update is diffed against the items already shown.
 */
package io.legado.app.ui.dict.rule;

import java.util.List;

import kotlin.Unit;

public final class DictRuleFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final DictRuleActivity activity;

    public DictRuleFlowCollector(DictRuleActivity dictRuleActivity) {
        this.activity = dictRuleActivity;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // The cast assumes the flow emits List values; any other type throws ClassCastException
        // here.
        List list = (List) obj;
        int i = DictRuleActivity.$stable;
        DictRuleActivity dictRuleActivity = this.activity;
        dictRuleActivity.getAdapter().setItems(list, dictRuleActivity.getAdapter().diffItemCallback);
        return Unit.INSTANCE;
    }
}
