/*
 * Maps a list index to a key by applying key to that item.
 */
package io.legado.app.ui.main.home

internal class ItemKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
