/*
 * Declares an empty interface for the local import screen; it has no methods.
 */
package io.legado.app.ui.book.import_.local;

public interface ImportLocalListener {
}
