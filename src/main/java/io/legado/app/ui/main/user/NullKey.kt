package io.legado.app.ui.main.user

object NullKey : (Any?) -> Any? {
    /**
     * Returns null for every item, so no item gets a key of its own.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
