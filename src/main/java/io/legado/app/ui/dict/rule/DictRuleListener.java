/*
 * Declares no members, so implementing it adds no methods and no behavior.
 */
package io.legado.app.ui.dict.rule;

public interface DictRuleListener {
}
