/*
 * A shared one-argument function that ignores its argument and always returns null.
 */
package io.legado.app.ui.main.tenderchat

object NullFunction1 : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
