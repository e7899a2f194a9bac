/*
 * Turns a list index into the key of the element there.
 */
package io.legado.app.ui.main.home

class ItemKeyLambda2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
