/*
 * Wraps a per-item content-type function as an index lookup over a fixed list.
 */
package io.legado.app.ui.main.tenderchat

internal class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
