/*
 * Declares an empty interface for the message screen; it has no methods.
 */
package io.legado.app.ui.book.findbook.message;

public interface FuyouMessageListener {
}
