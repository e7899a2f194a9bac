/*
 * Maps a list index to contentType applied to the item at that index.
 */
package io.legado.app.ui.main.book

class IndexedMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
