/*
 * Declares an empty interface with no methods, serving only as a type marker.
 */
package io.legado.app.ui.book.toc.rule;

public interface TxtTocRuleMarker {
}
