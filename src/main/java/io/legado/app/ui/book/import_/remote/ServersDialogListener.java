/*
 * Declares an empty interface for the server dialog; it has no methods.
 */
package io.legado.app.ui.book.import_.remote;

public interface ServersDialogListener {
}
