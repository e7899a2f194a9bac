/*
 * Usable wherever an (Int) -> Any? lambda is expected; out-of-range indexes throw.
 */
package io.legado.app.ui.main.tenderchat

/**
 * 把列表下标映射为该项的 key
 */
class LazyItemKeyLambda(val key: (Any?) -> Any?, val items: List<Any?>): (Int)-> Any? {
    override fun invoke(index: Int): Any? =
        key(items[index])
}
