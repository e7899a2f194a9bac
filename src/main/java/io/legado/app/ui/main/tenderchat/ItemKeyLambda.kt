/*
 * Maps a list index to its item's key; a null key throws.
 */
package io.legado.app.ui.main.tenderchat

class ItemKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(items[i])!!
}
