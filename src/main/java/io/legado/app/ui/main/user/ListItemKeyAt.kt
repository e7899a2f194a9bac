/*
 * Maps a list index to its item, then through the key function.
 */
package io.legado.app.ui.main.user

class ListItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
