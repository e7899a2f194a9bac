/*
 * Turns a key function over items into one over indexes by looking up items[index]; an index out
 * of range fails in that list lookup.
 */
package io.legado.app.ui.main.book

class IndexedKeyFunction(private val key: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }

}
