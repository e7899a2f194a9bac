/*
 * Maps any index to a null key after reading that list element.
 */
package io.legado.app.ui.main.home

internal class ItemKeyLambda(
    val items: List<*>,
) : (Int) -> Any? {
    // 取出对应项后，所有项的类型都为 null
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
