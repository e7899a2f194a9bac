/*
 * Declares one callback method that is handed a TxtTocRule.
 */
package io.legado.app.ui.book.toc.rule;

import io.legado.app.data.entities.TxtTocRule;

public interface TxtTocRuleCallback {
    void onRuleSelected(TxtTocRule rule);
}
