/*
 * Declares an empty interface with no methods or constants.
 */
package io.legado.app.ui.main.findbook;

public interface FindBookAction {}
