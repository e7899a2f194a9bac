package io.legado.app.ui.book.toc.rule;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

public final class TxtTocRuleFlowCollector implements FlowCollector {
    public final TxtTocRuleActivity activity;

    public TxtTocRuleFlowCollector(TxtTocRuleActivity txtTocRuleActivity) {
        this.activity = txtTocRuleActivity;
    }

    @Override
    public final Object emit(Object obj, q9.d_2 continuation) {
        List list = (List) obj;
        int i = TxtTocRuleActivity.$stable;
        TxtTocRuleActivity txtTocRuleActivity = this.activity;
        // Each emitted list is shown with the adapter's current selection passed along, then the
        // selection display is refreshed.
        txtTocRuleActivity.getAdapter().setItems(list, txtTocRuleActivity.getAdapter().selectedItems);
        txtTocRuleActivity.updateSelection();
        return n9.d0_2.a;
    }
}
