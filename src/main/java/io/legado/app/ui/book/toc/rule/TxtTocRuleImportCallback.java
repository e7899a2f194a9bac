/*
 * Declares one callback method that takes a source string.
 */
package io.legado.app.ui.book.toc.rule;

public interface TxtTocRuleImportCallback {
    void onImport(String source);
}
