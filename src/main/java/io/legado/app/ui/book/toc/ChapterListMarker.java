/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package io.legado.app.ui.book.toc;

public interface ChapterListMarker {
}
