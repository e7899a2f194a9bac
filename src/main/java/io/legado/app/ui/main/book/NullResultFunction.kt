/*
 * A shared function object that ignores its argument and always returns null, typed as Void?.
 */
package io.legado.app.ui.main.book

object NullResultFunction : (Any?) -> Void? {
    override fun invoke(p1: Any?): Void? {
        return null
    }
}
