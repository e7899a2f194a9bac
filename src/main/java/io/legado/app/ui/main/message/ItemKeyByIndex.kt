/*
 * Looks up the item at position p1 and returns key applied to it.
 */
package io.legado.app.ui.main.message

class ItemKeyByIndex(key: Function1<Any?, Any?>, items: List<Any?>) : Function1<Int, Any?> {
    private val key: Function1<Any?, Any?> = key
    private val items: List<Any?> = items
    override fun invoke(p1: Int): Any? {
        return key.invoke(items[p1])
    }
}
