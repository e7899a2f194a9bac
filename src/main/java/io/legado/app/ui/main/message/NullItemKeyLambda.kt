/*
 * Key function that returns null for every item it is given.
 */
package io.legado.app.ui.main.message

object NullItemKeyLambda : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
