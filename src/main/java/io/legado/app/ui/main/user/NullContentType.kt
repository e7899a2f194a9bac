package io.legado.app.ui.main.user

object NullContentType : (Any?) -> Any? {
    /**
     * Returns null for every item, so all items report the same content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
