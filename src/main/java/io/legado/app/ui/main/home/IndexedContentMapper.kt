/*
 * Maps a list position to the content type of the item stored there.
 */
package io.legado.app.ui.main.home

class IndexedContentMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    
    override operator fun invoke(p1: Int): Any? {
        return contentType.invoke(items.get(p1))
    }
}
