/*
 * Turns an index into a key by applying key to that item.
 */
package io.legado.app.ui.main.home

class ItemKeyLambda4(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}
