/*
 * Receives each rule list emitted by a flow and pushes it into the activity's adapter, finishing
 * each emission with Unit.
 */
package io.legado.app.ui.book.toc.rule;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class TxtTocRuleFlowCollector implements FlowCollector {
    public final TxtTocRuleActivity activity;

    public TxtTocRuleFlowCollector(TxtTocRuleActivity txtTocRuleActivity) {
        this.activity = txtTocRuleActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each emitted value must be a List; any other type fails this cast with a
        // ClassCastException.
        List list = (List) obj;
        int i = TxtTocRuleActivity.$stable;
        TxtTocRuleActivity txtTocRuleActivity = this.activity;
        // Each emitted list is shown through the adapter's diff callback, then the selection
        // display is refreshed.
        txtTocRuleActivity.getAdapter().setItems(list, txtTocRuleActivity.getAdapter().diffItemCallback);
        txtTocRuleActivity.updateSelection();
        // Returns Unit without suspending, so the next value can be emitted straight away.
        return Unit.INSTANCE;
    }
}
