package io.legado.app.ui.book.findbook;

/**
 * Declares an empty interface for the answer screen; it has no methods.
 */
public interface FindbookAnswerListener {
}
