/*
 * A single shared function object that ignores its argument and always returns null.
 */
package io.legado.app.ui.main.message

object NullVoidLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
